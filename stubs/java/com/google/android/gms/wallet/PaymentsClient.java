// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here):
// a payment service stand-in. No wallet is set up on this machine, so every readiness check
// completes with "not ready to pay".
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }
}
