package com.salesforce.android.sos.api;

/**
 * What the device shares with the agent: its screen or one of its cameras.
 */
public enum SosShareType {
    ScreenSharing("screen"),
    FrontFacingCamera("front_camera"),
    BackFacingCamera("back_camera");

    private final String mLabel;

    SosShareType(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isCamera() {
        return this != ScreenSharing;
    }

    /** The type with the given label; an unknown or missing label gives ScreenSharing. */
    public static SosShareType fromString(String label) {
        for (SosShareType type : values()) {
            if (type.mLabel.equals(label)) {
                return type;
            }
        }
        return ScreenSharing;
    }
}
