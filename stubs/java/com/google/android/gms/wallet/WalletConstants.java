// Stand-in for Google Pay's com.google.android.gms.wallet (play-services-wallet, not served here):
// the environment constant the app names.
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
