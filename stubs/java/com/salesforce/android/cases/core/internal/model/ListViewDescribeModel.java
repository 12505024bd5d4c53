// Stand-in for the Salesforce Cases SDK's list-view description value (not served by any registry).
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.ListViewDescribe;

public class ListViewDescribeModel implements ListViewDescribe {
    private final String mScope;
    private final String mFilterCondition;

    public ListViewDescribeModel(String scope, String filterCondition) {
        mScope = scope;
        mFilterCondition = filterCondition;
    }

    @Override
    public String getScope() {
        return mScope;
    }

    @Override
    public String getFilterCondition() {
        return mFilterCondition;
    }
}
