package app.parcel;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    static final EmptySavedState E = EmptySavedState.EMPTY;

    // The state written as a tagged Parcelable, or only its own contents.
    static Parcel parcel(Parcelable s, boolean tagged) {
        Parcel p = Parcel.obtain();
        if (tagged) p.writeParcelable(s, 0); else s.writeToParcel(p, 0);
        p.setDataPosition(0);
        return p;
    }

    // Kinds 0 to 8: each state comes back as its own type through both overloads; arrays are typed.
    @Test
    public void savedStatesComeBackAsTheirOwnType() {
        Parcelable[] states = {E, new layout.LayoutSavedState(E), new panel.PanelSavedState(E),
            new recycler.RecyclerSavedState(E), new expandable.ExpandableSavedState(E),
            new widget.WidgetSavedState(E), new sheet.SheetSavedState(E),
            new textfield.TextFieldSavedState(E), new custom.CustomSavedState(E)};
        for (int k = 0; k < states.length; k++) {
            Class type = states[k].getClass();
            MultiParcelCreator c = new MultiParcelCreator(k);
            assertEquals(type, parcel(states[k], true).readParcelable(getClass().getClassLoader()).getClass());
            assertEquals(type, c.createFromParcel(parcel(states[k], false)).getClass());
            assertEquals(type, c.newArray(1).getClass().getComponentType());
        }
    }

    // Kind 0 refuses a non-null super state in both overloads.
    @Test
    public void emptyStateRejectsASuperState() {
        MultiParcelCreator c = new MultiParcelCreator(0);
        assertThrows(IllegalStateException.class, () -> c.createFromParcel(parcel(new Bundle(), true)));
        assertThrows(IllegalStateException.class, () -> c.createFromParcel(parcel(new Bundle(), true), null));
    }
}
