/*
 * Read-only view of camera availability and the current, initial and last-used camera share types.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

public interface ShareType {

    boolean isCameraAvailable();

    SosShareType getCurrentShareType();

    SosShareType getInitialShareType();

    SosShareType getLastUsedCamera();

}
