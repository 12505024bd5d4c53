// Stand-in for the Salesforce service SDK's UUID source (not served by any registry).
package com.salesforce.android.service.common.utilities.internal.android;

import java.util.UUID;

public class UUIDProvider {
    public UUID randomUUID() {
        return UUID.randomUUID();
    }
}
