// Stand-in for the saved state of a custom view (AndroidX / Material Components): only what this app's code uses.
package custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class CustomSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(8);

    public CustomSavedState(Parcelable superState) {
        super(superState);
    }

    public CustomSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
