package com.salesforce.android.sos.camera;

/**
 * Events relating to cameras.
 */
public abstract class CameraEvent {
    /**
     * Indicates that a camera has started showing preview.
     */
    public static class PreviewStarted extends CameraEvent {
    }

    /**
     * Indicates that the current camera failed to start showing preview
     */
    public static class PreviewFailed extends CameraEvent {
    }

    /**
     * Indicates that the back button was pressed.
     */
    public static class BackButtonPressed extends CameraEvent {
    }

    /**
     * Indicates that the camera in use has been swapped.
     */
    public static class CameraSwap extends CameraEvent {
    }
}
