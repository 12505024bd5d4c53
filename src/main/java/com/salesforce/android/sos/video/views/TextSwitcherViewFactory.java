/*
 * Supplies the child views a ViewSwitcher asks for: each makeView call creates a new TextView with
 * centred text, using the context given at construction.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the centred labels the dock's text switchers fade between.
 */
public class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    private final Context mContext;

    public TextSwitcherViewFactory(Context context) {
        mContext = context;
    }

    @Override
    public View makeView() {
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
