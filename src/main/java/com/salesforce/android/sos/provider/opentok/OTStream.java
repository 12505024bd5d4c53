/*
 * Wraps an OpenTok Stream as an AVStream, exposing its name, id and video size. getOpenTokStream
 * hands back the raw stream for code that needs the OpenTok type.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.util.Size;

import java.util.Objects;

public class OTStream implements AVStream {

    @NonNull
    private final Stream mStream;

    public OTStream(@NonNull Stream stream) {
        mStream = Objects.requireNonNull(stream, "mStream");
    }

    @Override
    public String getName() {
        return mStream.getName();
    }

    @Override
    public String getStreamId() {
        return mStream.getStreamId();
    }

    @Override
    public Size getVideoSize() {
        // Nothing is cached here: a new Size is built from the stream's width and height on each
        // call.
        return Size.create(mStream.getVideoWidth(), mStream.getVideoHeight());
    }

    public Stream getOpenTokStream() {
        return mStream;
    }
}
