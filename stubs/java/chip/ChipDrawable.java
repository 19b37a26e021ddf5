// Stand-in for Material Components' ChipDrawable: only what this app's code uses.
package chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import textdrawable.TextSizeDelegate;

public class ChipDrawable extends Drawable implements TextSizeDelegate {
    public boolean closeIconVisible;
    public boolean shouldDrawText;
    public CharSequence text;

    // The text size changed: the host view lays out again and this drawable redraws.
    @Override
    public void onSizeChange() {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            ((View) callback).requestLayout();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing.
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
