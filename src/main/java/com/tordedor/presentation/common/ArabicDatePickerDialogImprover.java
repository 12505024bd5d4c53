/*
 * Reaches into the spinner date picker library through reflection. It takes the picker object out
 * of the dialog, then three NumberPicker spinners and a String array of month labels out of that
 * picker. It gives the first and third spinners a two-digit formatter, overwrites the month labels
 * with US short names, and finally calls two of the picker's private methods so the changes show.
 * All of this runs once, inside the constructor, and the dialog is kept in a public field.
 */
package com.tordedor.presentation.common;

import android.widget.NumberPicker;

import com.tordedor.presentation.profile.authenticated.CustomTwoDigitFormatter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Replaces the digit formatters and month names of the library date picker with
 * western ones via reflection on the library's private fields and methods.
 */
public class ArabicDatePickerDialogImprover {

    public final DatePickerDialog dialog;

    public ArabicDatePickerDialogImprover(DatePickerDialog dialog) {
        this.dialog = dialog;
        try {
            // Fields are found by exact private name; if a name is absent, getDeclaredField throws
            // NoSuchFieldException and every later step is skipped by the catch below.
            Field fieldDatePicker = DatePickerDialog.class.getDeclaredField("d");
            fieldDatePicker.setAccessible(true);
            // Locale.US yields English month names whatever the device locale is.
            DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);

            DatePicker datePicker = (DatePicker) fieldDatePicker.get(dialog);
            Field fieldDayPicker = DatePicker.class.getDeclaredField("e");
            Field fieldMonthPicker = DatePicker.class.getDeclaredField("f");
            Field fieldYearPicker = DatePicker.class.getDeclaredField("g");
            Field fieldMonths = DatePicker.class.getDeclaredField("m");

            // Without setAccessible(true), reading these private fields with get would throw
            // IllegalAccessException.
            fieldDayPicker.setAccessible(true);
            fieldMonthPicker.setAccessible(true);
            fieldYearPicker.setAccessible(true);
            fieldMonths.setAccessible(true);

            NumberPicker dayPicker = (NumberPicker) fieldDayPicker.get(datePicker);
            // Only the day and year spinners get the formatter; the month spinner shows text
            // labels, which are set further down.
            dayPicker.setFormatter(new CustomTwoDigitFormatter());
            NumberPicker monthPicker = (NumberPicker) fieldMonthPicker.get(datePicker);
            NumberPicker yearPicker = (NumberPicker) fieldYearPicker.get(datePicker);
            yearPicker.setFormatter(new CustomTwoDigitFormatter());
            String[] months = (String[]) fieldMonths.get(datePicker);
            String[] svMonths = dfs.getShortMonths();

            // The array is written in place; only the entries present in both arrays are copied,
            // since the symbols may hold an extra trailing month.
            for (int i = 0; i < Math.min(months.length, svMonths.length); i++) {
                months[i] = svMonths[i];
            }

            // NumberPicker needs at least maxValue - minValue + 1 displayed values and throws
            // IllegalArgumentException with fewer, so the array length must cover the month range.
            monthPicker.setDisplayedValues(months);

            // Both methods are looked up on the picker's runtime class and invoked only after
            // every formatter and label is in place, so they see the new values.
            Method updateSpinnersMethod = datePicker.getClass().getDeclaredMethod("updateSpinners");
            Method notifyDateChangedMethod = datePicker.getClass().getDeclaredMethod("notifyDateChanged");

            updateSpinnersMethod.invoke(datePicker);
            notifyDateChangedMethod.invoke(datePicker);
        } catch (Exception e) {
            // Failures are only printed; changes made before the failing step remain, and the
            // constructor still completes with dialog set.
            e.printStackTrace();
        }
    }
}
