package com.salesforce.android.sos.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Drawable helpers for the SOS views.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A copy of the icon tinted with the colour, so other users of the icon keep theirs. */
    public static Drawable getColoredIcon(Context context, @DrawableRes int iconResourceId, @ColorRes int colorId) {
        Drawable icon = ContextCompat.getDrawable(context, iconResourceId).mutate();
        icon.setTint(ContextCompat.getColor(context, colorId));
        return icon;
    }
}
