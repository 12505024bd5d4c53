/*
 * Reports the current screen orientation from the context's resource configuration and announces
 * changes on the event bus. After setup registers it for configuration-change broadcasts, each
 * such broadcast posts an OrientationChange event carrying the orientation read at that moment,
 * which DisplaySizeTracker listens for; teardown unregisters it. Context and bus are injected as
 * fields, so setup must follow injection.
 */
package com.salesforce.android.sos.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class OrientationReceiver extends BroadcastReceiver implements Component, OrientationSource {

    @Inject public EventBus mBus;
    @Inject public Context mContext;

    @Inject
    public OrientationReceiver() {
    }

    @Override
    public Meta.Viewport.Orientation getOrientation() {
            // Any value other than portrait, including an undefined orientation, maps to
            // LANDSCAPE.
            return mContext.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT ?
                    Meta.Viewport.Orientation.PORTRAIT :
                    Meta.Viewport.Orientation.LANDSCAPE;
    }

    @Override
    public boolean isLandscape() {
        return getOrientation() == Meta.Viewport.Orientation.LANDSCAPE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
            mBus.post(new ScreenEvent.OrientationChange(getOrientation()));
        }
    }

    @Override
    public void setup() {
        mContext.registerReceiver(this, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    @Override
    public void teardown() {
        mContext.unregisterReceiver(this);
    }
}
