package com.salesforce.android.sos.capturer;

/**
 * The pixel format of captured frames: ARGB bitmaps from the screen, NV21 from the camera.
 */
public enum VideoFormat {
    ARGB(2), NV(1);

    private final int mAVFormat;

    VideoFormat(int avFormat) {
        mAVFormat = avFormat;
    }

    /** The format number the AV provider's capturer takes (OpenTok: NV21 1, ARGB 2). */
    public int toAVFormat() {
        return mAVFormat;
    }
}
