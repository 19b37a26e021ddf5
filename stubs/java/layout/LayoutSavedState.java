// Stand-in for the saved state of a layout (AndroidX / Material Components): only what this app's code uses.
package layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class LayoutSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(1);

    public LayoutSavedState(Parcelable superState) {
        super(superState);
    }

    public LayoutSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
