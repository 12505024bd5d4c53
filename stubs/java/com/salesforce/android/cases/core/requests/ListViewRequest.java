// Stand-in for the Salesforce Cases SDK's list-view request (not served by any registry).
package com.salesforce.android.cases.core.requests;

public class ListViewRequest {
    private final String mCaseListName;

    public ListViewRequest(String caseListName) {
        mCaseListName = caseListName;
    }

    public String getCaseListName() {
        return mCaseListName;
    }
}
