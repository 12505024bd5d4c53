package com.salesforce.android.sos.capturer;

import androidx.annotation.NonNull;

import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import lombok.Data;

/**
 * Data for a single captured frame.
 *
 */
@Data
public class CaptureData<T> {
    /** The raw captured data itself */
    private T mData;
    /** The format of the captured data */
    private VideoFormat mFormat;
    /** The recorded data dimensions */
    private Size mDimensions;
    /** The orientation shift of the captured data */
    private Orientation mOrientationShift;

    /**
     * Uses NORTH as the orientation shift when none is given.
     */
    public CaptureData(@NonNull T data, VideoFormat format, Size dimensions) {
        this(data, format, dimensions, Orientation.NORTH);
    }

    public CaptureData(@NonNull T data, VideoFormat format, Size dimensions, Orientation orientationShift) {
        mData = data;
        mFormat = format;
        mDimensions = dimensions;
        mOrientationShift = orientationShift;
    }
}
