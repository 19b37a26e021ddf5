// Stand-in for the saved state of an expandable widget (AndroidX / Material Components): only what this app's code uses.
package expandable;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class ExpandableSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(4);

    public ExpandableSavedState(Parcelable superState) {
        super(superState);
    }

    public ExpandableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
