package com.salesforce.android.sos.capturer;

/**
 * The pixel format of captured frames: ARGB bitmaps from the screen, NV21 from the camera.
 */
public enum VideoFormat {
    ARGB(2, android.graphics.PixelFormat.RGBA_8888), NV21(1, android.graphics.ImageFormat.NV21);

    private final int mAVFormat;
    private final int mAndroidFormat;

    VideoFormat(int avFormat, int androidFormat) {
        mAVFormat = avFormat;
        mAndroidFormat = androidFormat;
    }

    /** The format number of the platform (ImageFormat / PixelFormat). */
    public int getAndroidVideoFormat() {
        return mAndroidFormat;
    }

    /** The format number the AV provider's capturer takes (OpenTok: NV21 1, ARGB 2). */
    public int toAVFormat() {
        return mAVFormat;
    }
}
