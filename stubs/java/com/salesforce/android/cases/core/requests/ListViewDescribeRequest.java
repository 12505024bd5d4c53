// Stand-in for the Salesforce Cases SDK's list-view description request (not served by any registry).
package com.salesforce.android.cases.core.requests;

public class ListViewDescribeRequest {
    private final String mListViewId;

    public ListViewDescribeRequest(String listViewId) {
        mListViewId = listViewId;
    }

    public String getListViewId() {
        return mListViewId;
    }
}
