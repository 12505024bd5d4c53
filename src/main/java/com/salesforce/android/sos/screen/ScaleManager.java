package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.CoordinateF;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Converts between device pixels and the smaller agent coordinate space. Both factors are fixed at
 * construction and reused for every later window change.
 */
@Singleton
public class ScaleManager implements Component {
    private static final float AGENT_LONG_SIDE_MAX = 640;
    private static final Scale CAMERA_MICRO_VIEW_SCALE = Scale.create(0.2f);

    @Inject public EventBus mBus;

    private int mAgentTopOffset;
    private int mAgentLeftOffset;

    private Size mCameraMicroViewSize;

    private Size mAgentWindowSize;

    private Scale mScaleFactorToAgent;
    private Scale mScaleFactorToDevice;

    /**
     * initializeDeviceScale must run first, because scaleWindowSize reads mScaleFactorToAgent
     * through scaleToAgent. mBus is injected only after this constructor returns, so nothing here
     * may post.
     */
    @Inject
    public ScaleManager(DisplaySizeSource displaySizeTracker, WindowSizeSource windowSizeSource, OrientationSource orientationSource) {
        initializeDeviceScale(displaySizeTracker.getDisplaySize(), orientationSource.getOrientation());
        // Scale the initial WindowSize to Agent dimensions.
        scaleWindowSize(windowSizeSource.getWindowSize(),
                        windowSizeSource.getTopOffset(),
                        windowSizeSource.getLeftOffset());
    }

    private void initializeDeviceScale(Size displaySize, Meta.Viewport.Orientation orientation) {
        // In landscape, rotate the display size before computing the scale.
        if (orientation == Meta.Viewport.Orientation.LANDSCAPE) {
            displaySize = displaySize.rotate();
        }

        // Compute the scaled width that keeps the display's aspect ratio.
        float scaledWidth = AGENT_LONG_SIDE_MAX / displaySize.getHeight() * displaySize.getWidth();

        // Round the width down to a multiple of 16.
        int factorableScaledWidth = floorToNearestMultiple16(scaledWidth);
        // 352 / 1080 is about 0.326, and its inverse is about 3.07. Flooring keeps the agent width
        // a multiple of 16 and leaves the long side a little under 640 (about 626 here).
        mScaleFactorToAgent = Scale.create(factorableScaledWidth / (float) displaySize.getWidth());
        mScaleFactorToDevice = mScaleFactorToAgent.invert();
    }

    private void scaleWindowSize(Size windowSize, int topOffset, int leftOffset) {
        // Shrink the WindowSize for the micro view dimensions
        mCameraMicroViewSize = windowSize.scale(CAMERA_MICRO_VIEW_SCALE);
        // Scale the WindowSize along with the final dimension we send to the Agent
        mAgentWindowSize = scaleToAgent(windowSize);
        // Scale the window top and left offsets too
        mAgentTopOffset = scaleToAgent(topOffset);
        mAgentLeftOffset = scaleToAgent(leftOffset);
    }

    public int getAgentLeftOffset() {
        return mAgentLeftOffset;
    }

    public int getAgentTopOffset() {
        return mAgentTopOffset;
    }

    public Size getAgentWindowSize() {
        return mAgentWindowSize;
    }

    public Size getCameraMicroViewSize() {
        return mCameraMicroViewSize;
    }

    public Scale getScaleFactorToAgent() {
        return mScaleFactorToAgent;
    }

    public Scale getScaleFactorToDevice() {
        return mScaleFactorToDevice;
    }

    /**
     * Rescales with the construction-time factor. Subscribers receive values that are already in
     * agent units.
     */
    public void onEvent(ScreenEvent.WindowSizeChanged event) {
        scaleWindowSize(event.getWindowSize(), event.getTopOffset(), event.getLeftOffset());
        mBus.post(new ScreenEvent.ScaledWindowSizeChanged(mScaleFactorToAgent, mAgentWindowSize, mAgentTopOffset, mAgentLeftOffset));
    }

    /**
     * Only the x component is used, so both axes and the offsets share one factor. The result is
     * rounded to the nearest int.
     */
    public int scaleToAgent(int value) {
        return Math.round(getScaleFactorToAgent().getXScale() * value);
    }

    public int scaleToDevice(int value) {
        return Math.round(getScaleFactorToDevice().getXScale() * value);
    }


    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * This will scale the zoomContent uniformly so that it covers zoomBounds.
     *
     * It may exceed either the width or height of zoomBounds, but not both.
     */
    public Size zoomToFit(Size zoomContent, Size zoomBounds) {
        // Example: content of 100x50 and bounds of 200x200 give ratios of 2 and 4. The larger
        // ratio, 4, is applied, which yields 400x200. The int casts truncate toward zero.
        float xRatio = zoomBounds.getWidth() / (float) zoomContent.getWidth();
        float yRatio = zoomBounds.getHeight() / (float) zoomContent.getHeight();

        int width, height;
        if (xRatio < yRatio) {
            width = (int) (zoomContent.getWidth() * yRatio);
            height = (int) (zoomContent.getHeight() * yRatio);
        } else {
            width = (int) (zoomContent.getWidth() * xRatio);
            height = (int) (zoomContent.getHeight() * xRatio);
        }
        return Size.create(width, height);
    }

    /**
     * This will truncate <code>value</code> to an integer and cut it down to a multiple of 16.
     *
     * @param value the value to be floored
     * @return <code>value</code> truncated towards zero to a multiple of 16
     */
    public static int floorToNearestMultiple16(float value) {
        // Example: 367.9 becomes 367 - 15 = 352. Negative values truncate toward zero, so -20.5
        // becomes -20 - (-4) = -16.
        return (int) value - ((int) value % 16);
    }

    /**
     * @see #scaleToAgent(int)
     */
    public Coordinate scaleToAgent(Coordinate point) {
        return Coordinate.create(scaleToAgent(point.getX()), scaleToAgent(point.getY()));
    }

    /**
     * @see #scaleToDevice(int)
     */
    public Coordinate scaleToDevice(Coordinate point) {
        return Coordinate.create(scaleToDevice(point.getX()), scaleToDevice(point.getY()));
    }

    /**
     * @see #scaleToAgent(int)
     */
    public Size scaleToAgent(Size size) {
        return size.scale(getScaleFactorToAgent());
    }

    /**
     * Rounds both coordinates of a point and scales them to device coordinates.
     *
     * @param devicePoint the point to be scaled
     * @return a point with the scaled coordinates, each rounded with {@link Math#round(float)} first
     * @see #scaleToDevice(int)
     */
    public Coordinate scaleToDevice(CoordinateF devicePoint) {
        // Rounds twice: first to the nearest integer in the input, then again after scaling.
        return Coordinate.create(scaleToDevice(Math.round(devicePoint.getX())), scaleToDevice(Math.round(devicePoint.getY())));
    }
}
