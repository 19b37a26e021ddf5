// Stand-in for the saved state of a sliding panel (AndroidX / Material Components): only what this app's code uses.
package panel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class PanelSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(2);

    public PanelSavedState(Parcelable superState) {
        super(superState);
    }

    public PanelSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
