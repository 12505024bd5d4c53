// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: Fabric.with keeps
// the context and starts each kit it is given, once.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static volatile Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    List<Kit> started = new ArrayList<>();
                    Collections.addAll(started, kits);
                    // Kits start synchronously on the calling thread here, unlike Fabric, which
                    // initializes kits on a background executor.
                    for (Kit kit : started) kit.onStart(context.getApplicationContext());
                    singleton = new Fabric(context.getApplicationContext(), started);
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
