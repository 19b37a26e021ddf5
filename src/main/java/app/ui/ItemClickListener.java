/*
 * Routes an adapter item click by kind. Kind 0 opens the preview screen for the chosen profile
 * file, and kind 1 applies a spinner dropdown choice and closes the popup. Any other kind applies
 * a dropdown text field choice and forwards it to that field's own item listener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zebra.igqrprint.MainActivity;
import com.zebra.igqrprint.PreviewActivity;

import java.io.File;

import textfield.DropdownTextView;

import widget.ListPopup;
import widget.SpinnerDropdownPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.owner;
                // position indexes profileFiles directly, so the array must line up with the rows
                // shown; the path and a FROM_MAIN flag travel as extras.
                File file = activity.profileFiles[position];
                Intent intent = new Intent(activity, PreviewActivity.class);
                intent.putExtra("FILE_NAME", file.getPath());
                intent.putExtra("FROM_MAIN", true);
                activity.startActivity(intent);
                return;
            case 1:
                SpinnerDropdownPopup dialog = (SpinnerDropdownPopup) this.owner;
                dialog.spinner.setSelection(position);
                // The spinner's listener is called only when one is set, using the item id from
                // the popup's adapter at the same position.
                if (dialog.spinner.getOnItemClickListener() != null) {
                    dialog.spinner.performItemClick(itemView, position, dialog.adapter.getItemId(position));
                }
                dialog.dismiss();
                return;
            default:
                View selectedView = null;
                DropdownTextView popup = (DropdownTextView) this.owner;
                Object item;
                // A negative position means no row was given, so the item falls back to the modal
                // list's current selection, or null when the popup is hidden.
                if (position < 0) {
                    ListPopup modal = popup.modalPopup;
                    item = !modal.popup.isShowing() ? null : modal.list.getSelectedItem();
                } else {
                    item = popup.getAdapter().getItem(position);
                }
                DropdownTextView.applySelection(popup, item);
                AdapterView.OnItemClickListener onItemClickListener = popup.getOnItemClickListener();
                ListPopup listPopup = popup.modalPopup;
                if (onItemClickListener != null) {
                    // When the click lacks a view or a position, all three values are rebuilt from
                    // the popup list; with the popup hidden they become null, -1 and
                    // Long.MIN_VALUE.
                    if (itemView == null || position < 0) {
                        if (listPopup.popup.isShowing()) {
                            selectedView = listPopup.list.getSelectedView();
                        }
                        position = !listPopup.popup.isShowing() ? -1 : listPopup.list.getSelectedItemPosition();
                        id = !listPopup.popup.isShowing() ? Long.MIN_VALUE : listPopup.list.getSelectedItemId();
                        itemView = selectedView;
                    }
                    onItemClickListener.onItemClick(listPopup.list, itemView, position, id);
                }
                // The popup is dismissed whether or not a listener was set.
                listPopup.dismiss();
                return;
        }
    }
}
