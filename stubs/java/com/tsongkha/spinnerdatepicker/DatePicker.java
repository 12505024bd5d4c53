// Stand-in for SpinnerDatePicker's DatePicker (com.github.drawers:SpinnerDatePicker, not served):
// day, month and year spinners kept within a min and max date. The spinner fields keep the
// library's private names, which the app reaches by reflection (ArabicDatePickerDialogImprover).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker e;
    private final NumberPicker f;
    private final NumberPicker g;
    private final String[] m = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
    private final Calendar min;
    private final Calendar max;
    private final Calendar current;

    DatePicker(Context context, Calendar min, Calendar max, Calendar current) {
        super(context);
        this.min = min;
        this.max = max;
        this.current = current;
        e = new NumberPicker(context);
        f = new NumberPicker(context);
        g = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[] {e, f, g}) {
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        e.setOnValueChangedListener((picker, old, value) -> set(Calendar.DAY_OF_MONTH, value));
        f.setOnValueChangedListener((picker, old, value) -> set(Calendar.MONTH, value));
        g.setOnValueChangedListener((picker, old, value) -> set(Calendar.YEAR, value));
        updateSpinners();
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    private void set(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        } else {
            // A month or year change keeps the day where that month has it, else its last day.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        updateSpinners();
        notifyDateChanged();
    }

    private void updateSpinners() {
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
        int year = getYear();
        int month = getMonth();
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        int firstDay = minYear && month == firstMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxYear && month == lastMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);

        g.setMinValue(min.get(Calendar.YEAR));
        g.setMaxValue(max.get(Calendar.YEAR));
        g.setValue(year);
        f.setDisplayedValues(null);
        f.setMinValue(firstMonth);
        f.setMaxValue(lastMonth);
        f.setDisplayedValues(Arrays.copyOfRange(m, firstMonth, lastMonth + 1));
        f.setValue(month);
        e.setMinValue(firstDay);
        e.setMaxValue(lastDay);
        e.setValue(getDayOfMonth());
    }

    /**
     * Only an accessibility event is sent here; the library's picker also passes the new year,
     * month and day to its date-changed listener, and this stub has no such listener.
     */
    private void notifyDateChanged() {
        sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}
