package actions;

import android.app.Activity;
import android.view.View;

/**
 * The retry action of the launch screen's snackbar: runs the launch screen again, which asks for
 * the launch info anew.
 */
public class LaunchRetryClickListener implements View.OnClickListener {

    private final Activity activity;

    public LaunchRetryClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recreate();
    }
}
