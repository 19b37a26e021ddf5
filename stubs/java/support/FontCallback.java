// Stand-in for AndroidX ResourcesCompat.FontCallback / Material's font callback: only what this app's code uses.
package support;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean sync);
}
