// Stand-in for the saved state of a text field (AndroidX / Material Components): only what this app's code uses.
package textfield;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class TextFieldSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(7);

    public TextFieldSavedState(Parcelable superState) {
        super(superState);
    }

    public TextFieldSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
