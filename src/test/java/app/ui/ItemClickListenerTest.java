package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import textfield.DropdownTextView;
import widget.ListPopup;
import widget.SpinnerDropdownPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ItemClickListenerTest {
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("a", "b", "c"));
    final List<Object> clicks = new ArrayList<>();
    final AdapterView.OnItemClickListener record = (p, v, pos, id) -> clicks.addAll(List.of(p, v == null ? "-" : v, pos, id));
    final View row = new View(activity);

    void click(int kind, ListPopup popup, Object owner, View view, int position) {
        popup.popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        new ItemClickListener(kind, owner).onItemClick(null, view, position, 9);
        assertFalse(popup.popup.isShowing());
    }

    // Selects and dismisses; the click goes on only to a spinner with a listener.
    @Test
    public void spinnerSelectsForwardsAndDismisses() {
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(adapter);
        SpinnerDropdownPopup popup = new SpinnerDropdownPopup(activity, spinner, adapter);
        click(1, popup, popup, row, 2);
        assertEquals(2, spinner.getSelectedItemPosition());
        ListView list = new ListView(activity);
        list.setOnItemClickListener(record);
        popup = new SpinnerDropdownPopup(activity, list, adapter);
        click(1, popup, popup, row, 1);
        assertEquals(List.of(list, row, 1, 1L), clicks);
    }

    // Applies the row's item; with no row or index, forwards the popup list's selection (-1, Long.MIN_VALUE when hidden).
    @Test
    public void dropdownAppliesForwardsAndDismisses() {
        DropdownTextView d = new DropdownTextView(activity);
        d.setAdapter(adapter);
        d.setOnItemClickListener(record);
        click(2, d.modalPopup, d, row, 1);
        assertEquals("b", d.getText().toString());
        ReflectionHelpers.callInstanceMethod(AdapterView.class, d.modalPopup.list, "setNextSelectedPositionInt", ClassParameter.from(int.class, 2));
        click(2, d.modalPopup, d, row, -1);
        assertEquals("c", d.getText().toString());
        new ItemClickListener(2, d).onItemClick(null, null, -1, 0);
        assertEquals("", d.getText().toString());
        new ItemClickListener(2, d).onItemClick(null, null, 1, 1);
        assertEquals("b", d.getText().toString());
        ListView l = d.modalPopup.list;
        assertEquals(List.of(l, row, 1, 9L, l, "-", 2, 2L, l, "-", -1, Long.MIN_VALUE, l, "-", -1, Long.MIN_VALUE), clicks);
    }
}
