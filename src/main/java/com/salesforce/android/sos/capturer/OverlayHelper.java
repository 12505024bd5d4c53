package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.Iterator;

/**
 * Draws user-registered toasts and dialogs onto the capture canvas. Entries that can no longer be
 * rendered are pruned from Extras.
 */
public class OverlayHelper {

    private static final ServiceLogger log = ServiceLogging.getLogger(OverlayHelper.class);

    /**
     * Renders or removes toasts from the canvas
     *
     * @param extras Extras
     * @param canvas Canvas
     */
    public static void withToasts(Extras extras, Canvas canvas) {
        // Reused for every toast, because getLocationOnScreen overwrites both entries.
        int[] location = new int[2];
        Iterator<Toast> toastiterator = extras.toasts().iterator();
        while(toastiterator.hasNext()) {
            Toast toast = toastiterator.next();

            View view = toast.getView();
            // Toasts without a view cannot be rendered.
            if (view == null) {
                log.warn("Toast cannot be shown to agent.  Was the Toast passed to #captureExtra(Toast) too early?");
                // Removing through the iterator changes the live Extras list without a
                // ConcurrentModificationException, so the toast is dropped for good.
                toastiterator.remove();
                continue;
            }

            view.getLocationOnScreen(location);

            // Toasts are transient.
            // A toast located at 0,0 is treated as no longer shown, so remove it.
            if (location[0] == 0 && location[1] == 0) {
                toastiterator.remove();
                continue;
            }

            // Attempt to render the pending toast.
            try {
                withExtraView(canvas, view, location, true);
            } catch (Exception e) {
                log.warn("Could not render toast to capture output: {}", e);
                // A toast that fails to render is dropped, so the same failure does not repeat on
                // every frame.
                toastiterator.remove();
            }
            // Only the first toast on screen is rendered.
            break;
        }
    }

    /**
     * Renders or removes extra {@link Dialog}s from the canvas
     *
     * @param extras Extras
     * @param canvas Canvas
     */
    public static void withDialogs(Extras extras, Canvas canvas) {
        // Unlike toasts, every showing dialog is drawn, in list order, so later dialogs paint over
        // earlier ones.
        int[] location = new int[2];
        Iterator<Dialog> dialogIterator = extras.dialogs().iterator();
        while(dialogIterator.hasNext()) {
            Dialog dialog = dialogIterator.next();

            Window window = dialog.getWindow();
            if (window == null || window.getDecorView() == null) {
                // Dialogs without a window or decor view cannot be rendered.
                log.warn("Dialog cannot be shown to agent.  Was the dialog passed to #captureExtra(Dialog) too early?");
                dialogIterator.remove();
                continue;
            }

            // The location is read before the isShowing check. A dialog that is not showing is
            // removed without being drawn.
            View view = dialog.getWindow().getDecorView();
            view.getLocationOnScreen(location);

            // Dialogs are transient.
            // Once the dialog is no longer showing, the dialog should be removed.
            if (!dialog.isShowing()) {
                dialogIterator.remove();
                continue;
            }

            // Attempt to render the DecorView of the dialog.
            try {
                // measureView is false, so the decor view is drawn at its current window layout
                // and not re-measured.
                withExtraView(canvas, view, location, false);
            } catch (Exception e) {
                log.warn("Could not render dialog to capture output: {}", e);
                dialogIterator.remove();
            }
        }
    }

    /**
     * Renders the provided {@link View} to the {@link Canvas}
     *
     * @param canvas Canvas
     * @param view View to render
     * @param location Provides the {@link View#getLocationOnScreen} to properly find where to draw the view on the canvas.
     * @param measureView Determines if the view should be measured and laid out.
     */
    private static void withExtraView(Canvas canvas, View view, int[] location, boolean measureView) {
        // Toast views are measured with UNSPECIFIED specs so they take their content size, then
        // laid out at the origin. The location supplies the offset on the canvas.
        if (measureView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Any exception thrown here goes to the caller, which logs it and removes the entry.
        view.buildDrawingCache();
        canvas.drawBitmap(view.getDrawingCache(), location[0], location[1], null);
        // The cache is freed after each draw, so it is rebuilt from the view's current state on
        // the next frame.
        view.destroyDrawingCache();
    }
}
