package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Looks up the chip's listener on each change, so swapping the listener needs no re-registration.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.chip.onCheckedChangeListenerInternal;
        // With no listener set, the change is dropped.
        if(listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
