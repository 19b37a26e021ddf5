// Stand-in for Material Components' TextDrawableHelper.TextDrawableDelegate: only what this app's code uses.
package textdrawable;

public interface TextSizeDelegate {
    void onSizeChange();
}
