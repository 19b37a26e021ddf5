// Stand-in for the saved state of a RecyclerView (AndroidX / Material Components): only what this app's code uses.
package recycler;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class RecyclerSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(3);

    public RecyclerSavedState(Parcelable superState) {
        super(superState);
    }

    public RecyclerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
