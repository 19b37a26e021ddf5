// Stand-in for the saved state of a bottom sheet (AndroidX / Material Components): only what this app's code uses.
package sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class SheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(6);

    public SheetSavedState(Parcelable superState) {
        super(superState);
    }

    public SheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
