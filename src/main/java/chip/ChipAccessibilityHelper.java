package chip;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.zebra.igqrprint.R;

import touch.VirtualViewTouchHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVisibleVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is the chip body and is always listed. Id 1 is the close icon.
        virtualViewIds.add(0);
        // The close icon is exposed only when the chip has one, the drawable shows it, and a
        // click listener is set.
        if(this.chip.hasCloseIcon()) {
            ChipDrawable drawable = this.chip.chipDrawable;
            if(drawable != null && drawable.closeIconVisible && this.chip.onCloseIconClickListener != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo info = node.info;
        if(virtualViewId == 1) {
            CharSequence closeIconDescription = this.chip.getCloseIconContentDescription();
            if(closeIconDescription != null) {
                info.setContentDescription(closeIconDescription);
            }
            else {
                CharSequence text = this.chip.getText();
                // With no explicit description, the chip text is formatted into a string resource.
                // Empty text becomes "", and trim drops leftover spaces.
                info.setContentDescription(this.chip.getContext().getString(R.string.chip_close_icon_description, (TextUtils.isEmpty(text) ? "" : text)).trim());
            }
            info.setBoundsInParent(Chip.getCloseIconTouchBounds(this.chip));
            node.addAction(NodeAction.CLICK);
            info.setEnabled(this.chip.isEnabled());
            return;
        }
        // Every id other than 1 gets an empty description and the empty bounds.
        info.setContentDescription("");
        info.setBoundsInParent(Chip.EMPTY_BOUNDS);
    }
}
