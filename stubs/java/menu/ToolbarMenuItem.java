// Stand-in for AppCompat's toolbar menu item: only what this app's code uses.
package menu;

public class ToolbarMenuItem {
    public boolean collapsed;

    /** Collapses the item's action view; true if it was not collapsed already. */
    public boolean collapseActionView() {
        if (collapsed) {
            return false;
        }
        collapsed = true;
        return true;
    }
}
