// Stand-in for the saved state of an AppCompat widget (AndroidX / Material Components): only what this app's code uses.
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

public class WidgetSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(5);

    public WidgetSavedState(Parcelable superState) {
        super(superState);
    }

    public WidgetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
