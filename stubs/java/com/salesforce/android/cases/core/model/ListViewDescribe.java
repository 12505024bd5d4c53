// Stand-in for the Salesforce Cases SDK's list-view description (not served by any registry).
package com.salesforce.android.cases.core.model;

public interface ListViewDescribe {
    String getScope();

    String getFilterCondition();
}
