package callbacks;

import com.tordedor.presentation.common.Foreground;
import com.tordedor.utils.LogWrapper;

/**
 * Runs CHECK_DELAY after an activity paused: when no activity resumed in between, the app went to
 * the background and the listeners are told once.
 */
public class BackgroundCheckRunnable implements Runnable {

    private final Foreground foreground;

    public BackgroundCheckRunnable(Foreground foreground) {
        this.foreground = foreground;
    }

    @Override
    public void run() {
        if (foreground.foreground && foreground.paused) {
            foreground.foreground = false;
            LogWrapper.d(Foreground.TAG, "went background");
            for (Foreground.EventListener listener : foreground.listeners) {
                listener.onBecameBackground();
            }
        } else {
            LogWrapper.d(Foreground.TAG, "still foreground");
        }
    }
}
