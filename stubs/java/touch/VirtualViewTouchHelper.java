// Stand-in for AndroidX ExploreByTouchHelper: only what this app's code uses.
package touch;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.NodeInfoWrapper;

import java.util.ArrayList;

/** Exposes parts of the host view as virtual accessibility nodes. */
public abstract class VirtualViewTouchHelper extends View.AccessibilityDelegate {
    private final View host;
    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            if (virtualViewId == View.NO_ID) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                host.onInitializeAccessibilityNodeInfo(info);
                ArrayList ids = new ArrayList();
                collectVisibleVirtualViews(ids);
                for (Object id : ids) {
                    info.addChild(host, (Integer) id);
                }
                return info;
            }
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
            info.setSource(host, virtualViewId);
            info.setParent(host);
            populateVirtualViewNode(virtualViewId, new NodeInfoWrapper(info));
            return info;
        }
    };

    public VirtualViewTouchHelper(View host) {
        this.host = host;
        host.setAccessibilityDelegate(this);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    public abstract void collectVisibleVirtualViews(ArrayList virtualViewIds);

    public abstract void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node);
}
