// Stand-in for the Salesforce service SDK's logging annotation (not served by any registry): names
// the batch group an event class is sent in.
package com.salesforce.android.service.common.liveagentlogging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BatchedEvent {
    String groupId();
}
