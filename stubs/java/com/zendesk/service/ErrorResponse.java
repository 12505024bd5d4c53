// Stand-in for the Zendesk SDK's error of a failed call (not served by any registry).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
