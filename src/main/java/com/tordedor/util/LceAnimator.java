package com.tordedor.util;

import android.view.View;

/**
 * Switches a loading-content-error screen between its three views.
 */
public class LceAnimator {

    private static final long DURATION = 200;

    /** Shows the loading view and hides the error view; the content view is left as it is. */
    public static void showOnly(View loadingView, View errorView) {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /** Fades the error view in over the loading and content views, which are hidden. */
    public static void fadeSwitch(View loadingView, View contentView, View errorView) {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        fadeIn(errorView);
    }

    /** Brings the content view in from below while the loading and error views are hidden. */
    public static void slideSwap(View loadingView, View contentView, View errorView) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        if (contentView.getVisibility() == View.VISIBLE) {
            return;
        }
        contentView.setTranslationY(contentView.getResources().getDisplayMetrics().density * 16);
        fadeIn(contentView);
        contentView.animate().translationY(0).setDuration(DURATION).start();
    }

    private static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }
}
