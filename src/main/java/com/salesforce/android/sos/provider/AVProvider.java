package com.salesforce.android.sos.provider;

import android.content.Context;

/**
 * Makes the AV objects of one provider (OpenTok): sessions, publishers, subscribers, renderers
 * and capturers.
 */
public interface AVProvider {
    AVSession session(Context context, String apiKey, String sessionId);

    AVPublisher publisher(Context context, String name);

    AVSubscriber subscriber(Context context, AVStream stream);

    AVRenderer renderer(AVRenderer.RenderController renderController);

    AVCapturer capturer(AVCapturer.CaptureController captureController);

    AVCapturer.CaptureSettings captureSettings();
}
