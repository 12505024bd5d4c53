package animation;

import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.tordedor.presentation.launch.LaunchScreenActivity;

/**
 * Result of loading the launch screen's animation. Mode 0 listens for the loaded composition and
 * plays it in a loop until the screen routes on; mode 1 listens for a failed load, which hides the
 * animation view (the start goes on without it).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LottieResultListener implements LottieListener {

    private final LaunchScreenActivity activity;
    private final int mode;

    public LottieResultListener(LaunchScreenActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (mode == 0) {
            activity.animationView.setComposition((LottieComposition) result);
            activity.animationView.setRepeatCount(-1);
            activity.animationView.playAnimation();
        } else {
            Log.e(LaunchScreenActivity.TAG, "launch animation not loaded", (Throwable) result);
            activity.animationView.setVisibility(View.INVISIBLE);
        }
    }
}
