/*
 * Builds the SOS request objects by passing the arguments straight to each request's constructor;
 * the session key and affinity token go into every request along with its options, version
 * information or meta patch.
 */
package com.salesforce.android.sos.liveagent.request;

import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

/**
 * Makes the SOS requests sent over a live-agent session.
 */
public class SosRequestFactory {

    public CreateSosRequest createSosRequest(SosOptions options, VersionInformation versionInformation, Meta meta,
            String sessionKey, String affinityToken) {
        return new CreateSosRequest(options, versionInformation, meta, sessionKey, affinityToken);
    }

    public PatchMetaRequest createPatchMetaRequest(Meta patch, String sessionKey, String affinityToken) {
        return new PatchMetaRequest(patch, sessionKey, affinityToken);
    }
}
