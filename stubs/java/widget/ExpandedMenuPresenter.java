// Stand-in for AppCompat's toolbar expanded-menu presenter: only what this app's code uses.
package widget;

import menu.ToolbarMenuItem;

public class ExpandedMenuPresenter {
    public ToolbarMenuItem currentExpandedItem;
}
