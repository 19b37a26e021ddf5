// Stand-in for AppCompat's list popup window: only what this app's code uses.
package widget;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A popup window whose content is a list. */
public class ListPopup {
    public final PopupWindow popup;
    public final ListView list;

    public ListPopup(Context context) {
        popup = new PopupWindow(context);
        list = new ListView(context);
        popup.setContentView(list);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
