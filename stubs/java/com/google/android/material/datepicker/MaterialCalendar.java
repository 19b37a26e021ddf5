// Stand-in for Material's MaterialCalendar: only what this app's code uses.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    /** Which selector (1 or 2) the calendar shows. */
    public int calendarSelector;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
