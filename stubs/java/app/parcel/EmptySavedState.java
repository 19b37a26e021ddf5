// Stand-in for AndroidX customview's AbsSavedState.EMPTY_STATE: only what this app's code uses.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** The saved state of a view with nothing to save. */
public final class EmptySavedState extends AbsSavedState {
    public static final EmptySavedState EMPTY = new EmptySavedState();
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(0);

    private EmptySavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    // It has no super state of its own: writes a null one, which is what CREATOR reads back.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(null, flags);
    }
}
