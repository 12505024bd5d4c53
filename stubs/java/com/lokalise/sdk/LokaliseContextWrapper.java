// Stand-in for the Lokalise SDK's LokaliseContextWrapper (com.lokalise.android:sdk, not served):
// the SDK would serve strings updated over the air from a Lokalise project; none is reachable
// here, so the wrapped context serves the app's own resources.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;

public class LokaliseContextWrapper extends ContextWrapper {

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }
}
