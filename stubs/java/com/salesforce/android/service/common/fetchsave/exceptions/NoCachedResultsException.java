// Stand-in for the Salesforce service SDK's "nothing cached" error (not served by any registry).
package com.salesforce.android.service.common.fetchsave.exceptions;

public class NoCachedResultsException extends RuntimeException {
    public NoCachedResultsException() {
        super("No cached results");
    }
}
