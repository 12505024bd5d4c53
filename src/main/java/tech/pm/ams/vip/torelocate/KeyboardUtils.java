/*
 * Shows or hides the soft keyboard through the system InputMethodManager, either for a given View
 * or for whichever view has focus in an Activity. The View overloads return false when the service
 * is missing or anything throws, and true once the request has been handed to the service. The
 * Activity overloads return nothing.
 */
package tech.pm.ams.vip.torelocate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.util.Objects;

public class KeyboardUtils {

    public static boolean hideKeyboard(@NonNull View view) {
        Objects.requireNonNull(view, "View is null!");
        try {
            InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return false;
            }

            // Hiding is keyed by the view's window token rather than the view itself, and flag 0
            // adds no extra conditions.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean showKeyboard(@NonNull View view) {
        Objects.requireNonNull(view, "View is null!");
        try {
            InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return false;
            }
            // The return value of showSoftInput is ignored, so true here means only that the
            // request was sent, not that the keyboard appeared.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // A newly created View is attached to no window, so when nothing has focus the token
        // passed below is null.
        if (v == null)
            v = new View(activity);
        if (imm == null)
            return;
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showKeyboard(@NonNull Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        if (imm == null)
            return;
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}
