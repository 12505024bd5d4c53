package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.drawing.DrawingEvent;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.util.Coordinate;

import javax.inject.Inject;

/**
 * A class that receives client events and forwards them to agents as signals
 */
public class EventReceiver {

    /**
     * This class does not register itself. SignalProxy puts it on the bus in setup and removes it
     * in teardown, so handlers run only in between. sendSignal throws IllegalArgumentException
     * when data cannot be serialized.
     */
    @Inject public SignalSender mSignalSender;
    @Inject public ScaleManager mScaleManager;
    @Inject public SosConfiguration mConfiguration;
    @Inject public SosService mService;

    @Inject
    public EventReceiver() {
    }

    /**
     * Handle draw clear event by sending agents a clear signal
     */
    @SuppressWarnings("unused")
    public void onEvent(DrawingEvent.Clear event) {
        // The clear signal carries no payload, so empty data is sent.
        mSignalSender.sendSignal(SignalType.DrawingCleared, "");
    }

    /**
     * Handle position change event by sending agents client video position
     */
    @SuppressWarnings("unused")
    public void onEvent(ApiEvent.PositionChange event) {
        Coordinate position = event.getCoordinate();
        // Scale the coordinate from the size of the client video to the size of the agent video
        position = mScaleManager.scaleToAgent(position);

        // Sent after scaling, so the agent receives coordinates in its own video size.
        mSignalSender.sendSignal(SignalType.AgentVideoPosition, position);
    }

    @SuppressWarnings("unused")
    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // Tell the agent where the agent video container position is
        Coordinate agentsVideoPosition = mService.getAgentDimensions().getAgentContainerPosition();
        mSignalSender.sendSignal(SignalType.AgentVideoPosition, agentsVideoPosition);
    }

    @SuppressWarnings("unused")
    public void onEvent(AVSubscriberEvent.Connected event) {
        String streamId = event.getSubscriber().getStream().getStreamId();
        // The same stream id fills both fields of the subscription info.
        mSignalSender.sendSignal(SignalType.SubscribedToAgent, new Meta.AgentSubscriptionInfo(streamId, streamId));
    }

    @SuppressWarnings("unused")
    public void onEvent(AVConnectionEvent.Created event) {
        // If the agent does not publish, we forge a stream subscription signal
        if (!mConfiguration.isAgentPublish()) {
            // Uses a fixed id in both fields, the same shape the Connected handler sends.
            mSignalSender.sendSignal(
                    SignalType.SubscribedToAgent,
                    new Meta.AgentSubscriptionInfo("agent-publish-bypass", "agent-publish-bypass"));
        }
    }
}
