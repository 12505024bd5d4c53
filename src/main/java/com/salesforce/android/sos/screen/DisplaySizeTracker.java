/*
 * Holds the device's full display size, read from the display's real metrics at construction, and
 * keeps it in step with orientation changes delivered over the event bus. The constructor records
 * the initial size with the current orientation; each OrientationChange event then swaps width and
 * height and passes the result through setDisplaySize. Events arrive only between setup and
 * teardown, and setup needs the bus field, which is injected after the constructor runs.
 */
package com.salesforce.android.sos.screen;

import android.util.DisplayMetrics;
import android.view.Display;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisplaySizeTracker implements Component, DisplaySizeSource {

    @Inject public EventBus mBus;

    private Size mDisplaySize;
    private Meta.Viewport.Orientation mOrientation;

    @Inject
    public DisplaySizeTracker(Display defaultDisplay, OrientationSource orientationSource) {
        setDisplaySize(parseDisplaySize(defaultDisplay), orientationSource.getOrientation());
    }

    private Size parseDisplaySize(Display defaultDisplay) {
        // Use the real metrics of the display, which include any system decorations.
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(metrics);
        return Size.create(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public Size getDisplaySize() {
        return mDisplaySize;
    }

    public void onEvent(ScreenEvent.OrientationChange event) {
        // Swap the stored display dimensions on every orientation change.
        setDisplaySize(mDisplaySize.rotate(), event.getOrientation());
    }

    public void setDisplaySize(Size displaySize, Meta.Viewport.Orientation orientation) {
        // Only switch what we have if the size and orientation are different
        if (!displaySize.equals(mDisplaySize) && orientation != mOrientation) {
            mDisplaySize = displaySize;
            mOrientation = orientation;
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
