// Stand-in for the Salesforce service SDK's Live Agent messages listener (not served by any registry).
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;

public interface MessagesListener {
    void onMessagesResponse(MessagesResponse response);
}
