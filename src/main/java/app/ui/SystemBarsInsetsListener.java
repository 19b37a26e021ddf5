package app.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * The activities' window-insets listener: kind 1 is MainActivity, 2 PreviewActivity and 3
 * SettingsActivity. Each pads its root view by the system bars.
 */
public final class SystemBarsInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
