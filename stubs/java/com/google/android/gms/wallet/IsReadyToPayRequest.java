// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here):
// the "is ready to pay" request, kept as the JSON text it is made from.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
