/*
 * Binds the screen interfaces to their concrete classes and supplies the default Display from the
 * window service.
 */
package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import dagger2.Provides;

@dagger2.Module
public class ScreenModule {

    @Provides
    public DisplaySizeSource provideDisplaySizeSource(DisplaySizeTracker displaySizeTracker) {
        return displaySizeTracker;
    }

    @Provides
    public OrientationSource provideOrientationSource(OrientationReceiver orientationReceiver) {
        return orientationReceiver;
    }

    @Provides
    public WindowSizeSource provideWindowSizeSource(WindowSizeTracker windowSizeTracker) {
        return windowSizeTracker;
    }

    /**
     * The returned Display must be non-null, as the generated factory checks.
     */
    @Provides
    public Display provideDefaultDisplay(Context context) {
        // The default display obtained here feeds DisplaySizeTracker's real-metrics reading.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }
}
