// Stand-in for Material's drop-down text field: only what this app's code uses.
package textfield;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import widget.ListPopup;

public class DropdownTextView extends AutoCompleteTextView {
    public final ListPopup modalPopup;

    public DropdownTextView(Context context) {
        super(context);
        modalPopup = new ListPopup(context);
    }

    /** The popup lists the view's adapter. */
    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        modalPopup.list.setAdapter(adapter);
    }

    /** Puts the item's text in the view without starting a new filter pass. */
    public static void applySelection(DropdownTextView view, Object item) {
        CharSequence text = view.getAdapter() instanceof Filterable
                ? view.convertSelectionToString(item)
                : item == null ? "" : item.toString();
        view.setText(text, false);
        view.setSelection(view.getText().length());
    }
}
