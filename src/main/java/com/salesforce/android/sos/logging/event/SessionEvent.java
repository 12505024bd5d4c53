/*
 * Records which session and deployment a batched log belongs to. It carries two organization ids:
 * one is passed to BaseEvent, and the deployment's own id is serialized under "organizationId".
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "sessionEvents")
public class SessionEvent extends BaseEvent {

    @SerializedName("deploymentId")
    public final String mDeploymentId;

    @SerializedName("organizationId")
    public final String mOrganizationId;

    @SerializedName("sessionId")
    public final String mSessionId;

    /**
     * organizationId goes to the superclass, while deploymentOrganizationId fills mOrganizationId.
     * The two can differ.
     */
    public SessionEvent(String organizationId, String sessionId,
                        String deploymentOrganizationId, String deploymentId) {
        super("sos", organizationId);
        this.mSessionId = sessionId;
        this.mOrganizationId = deploymentOrganizationId;
        this.mDeploymentId = deploymentId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }

    /**
     * This override returns the deployment organization id, not the one given to super. Any code
     * that calls getOrganizationId on this event sees the deployment value.
     */
    @Override
    public String getOrganizationId() {
        return mOrganizationId;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
