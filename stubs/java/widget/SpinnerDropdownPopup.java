// Stand-in for AppCompat's spinner drop-down popup: only what this app's code uses.
package widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The drop-down list of a spinner. spinner is any AdapterView: android.widget.Spinner refuses an
 * item-click listener, so a ListView (or another AdapterView) stands in where one is needed.
 */
public class SpinnerDropdownPopup extends ListPopup {
    public final AdapterView<?> spinner;
    public final ListAdapter adapter;

    public SpinnerDropdownPopup(Context context, AdapterView<?> spinner, ListAdapter adapter) {
        super(context);
        this.spinner = spinner;
        this.adapter = adapter;
        list.setAdapter(adapter);
    }
}
