// Stand-in for Material Components' TextDrawableHelper: only what this app's code uses.
package textdrawable;

import java.lang.ref.WeakReference;

public class TextMeasureHelper {
    // Set when the text must be measured again.
    public boolean textWidthDirty;
    public final WeakReference<TextSizeDelegate> delegate;

    public TextMeasureHelper(TextSizeDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }
}
