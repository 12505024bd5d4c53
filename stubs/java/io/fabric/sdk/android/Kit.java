// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: a kit Fabric.with
// starts. Only what the app calls.
package io.fabric.sdk.android;

public abstract class Kit {
    /** Called once by Fabric.with. */
    protected void onStart(android.content.Context context) {
    }
}
