/*
 * Acts as one Parcelable creator shared by several saved-state types. The kind value fixed at
 * construction decides which type to build or which array to allocate. Both createFromParcel
 * overloads map the same kind numbers to the same classes, and the one-argument overload passes a
 * null class loader instead of the caller's. Kind 0 yields a shared empty state, kinds 1 to 7 each
 * build one specific saved state from the parcel, and any other value falls through to
 * CustomSavedState.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import custom.CustomSavedState;

import expandable.ExpandableSavedState;

import layout.LayoutSavedState;

import panel.PanelSavedState;

import recycler.RecyclerSavedState;

import sheet.SheetSavedState;

import textfield.TextFieldSavedState;

import widget.WidgetSavedState;

public final class MultiParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the target type in every switch below; any value outside 0 to 7, negatives included,
     * maps to CustomSavedState.
     */
    public final int kind;

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the parcel to hold a null parcelable where a super state would
                // sit; a non-null value is rejected with IllegalStateException rather than
                // silently dropped.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // The same shared EMPTY instance is returned on every read, so no new object is
                // created for kind 0.
                return EmptySavedState.EMPTY;
            case 1:
                return new LayoutSavedState(parcel, classLoader);
            case 2:
                return new PanelSavedState(parcel, classLoader);
            case 3:
                return new RecyclerSavedState(parcel, classLoader);
            case 4:
                return new ExpandableSavedState(parcel, classLoader);
            case 5:
                return new WidgetSavedState(parcel, classLoader);
            case 6:
                return new SheetSavedState(parcel, classLoader);
            case 7:
                return new TextFieldSavedState(parcel, classLoader);
            default:
                return new CustomSavedState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // With no class loader argument, the super-state check reads with a null loader,
                // as do all the constructors below.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return EmptySavedState.EMPTY;
            case 1:
                return new LayoutSavedState(parcel, null);
            case 2:
                return new PanelSavedState(parcel, null);
            case 3:
                return new RecyclerSavedState(parcel, null);
            case 4:
                return new ExpandableSavedState(parcel, null);
            case 5:
                return new WidgetSavedState(parcel, null);
            case 6:
                return new SheetSavedState(parcel, null);
            case 7:
                return new TextFieldSavedState(parcel, null);
            default:
                return new CustomSavedState(parcel, null);
        }
    }

    public MultiParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array element type follows the same kind mapping as createFromParcel, so an array
        // for kind 3 holds what kind 3 creates; i is the requested length.
        switch (this.kind) {
            case 0:
                return new EmptySavedState[i];
            case 1:
                return new LayoutSavedState[i];
            case 2:
                return new PanelSavedState[i];
            case 3:
                return new RecyclerSavedState[i];
            case 4:
                return new ExpandableSavedState[i];
            case 5:
                return new WidgetSavedState[i];
            case 6:
                return new SheetSavedState[i];
            case 7:
                return new TextFieldSavedState[i];
            default:
                return new CustomSavedState[i];
        }
    }
}
