/*
 * Shows a TextView with the given text, or sets it GONE when the text is null or empty.
 */
package com.tordedor.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class UIUtils {

    public static void setTextOrHide(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
    }
}
