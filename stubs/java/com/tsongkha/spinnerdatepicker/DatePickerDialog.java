// Stand-in for SpinnerDatePicker's DatePickerDialog (com.github.drawers:SpinnerDatePicker, not
// served): an alert dialog around the spinner DatePicker; OK hands the chosen date to the callback.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker d;
    private final OnDateSetListener callBack;

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle) {
        super(context);
        this.callBack = callBack;
        d = new DatePicker(spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme), minDate, maxDate, defaultDate);
        setView(d);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
        if (!showTitle) setTitle(null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callBack != null) {
            d.clearFocus();
            callBack.onDateSet(d, d.getYear(), d.getMonth(), d.getDayOfMonth());
        }
    }
}
