/*
 * Marker for loggable errors; LifecycleEvaluator ends the session on receipt.
 */
package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.logging.LoggableErrorEvent;

public interface FatalSessionErrorEvent extends LoggableErrorEvent {
}
