package com.renbelor.spinner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old sign-up forms' spinner with a floating label and an error line: the served Material
 * Spinner library's view under the name the forms use.
 */
public class MaterialSpinner extends fr.ganfra.materialspinner.MaterialSpinner {

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
