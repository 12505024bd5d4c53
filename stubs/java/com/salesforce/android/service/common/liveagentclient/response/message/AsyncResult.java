// Stand-in for the Salesforce service SDK's Live Agent AsyncResult message (not served by any
// registry).
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.annotations.SerializedName;

public class AsyncResult {
    @SerializedName("isSuccess")
    private boolean mSuccess;
    @SerializedName("errorMessage")
    private String mErrorMessage;

    public boolean isError() {
        return !mSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
