// Stand-in for the Salesforce service SDK's orientation tracker (not served by any registry): reports
// the orientation on configuration changes.
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.salesforce.android.service.common.utilities.spatial.Orientation;

public class OrientationTracker implements ComponentCallbacks {
    public interface Listener {
        void onOrientationChange(Orientation orientation);
    }

    private final Context mContext;
    private final Listener mListener;
    private int mLast;

    private OrientationTracker(Context context, Listener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
        mLast = context.getResources().getConfiguration().orientation;
        mContext.registerComponentCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation != mLast) {
            mLast = newConfig.orientation;
            mListener.onOrientationChange(mLast == Configuration.ORIENTATION_LANDSCAPE
                    ? Orientation.LANDSCAPE : Orientation.PORTRAIT);
        }
    }

    @Override
    public void onLowMemory() {
    }

    public void teardown() {
        mContext.unregisterComponentCallbacks(this);
    }

    public static class Builder {
        private Context mContext;
        private Listener mListener;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder listener(Listener listener) {
            mListener = listener;
            return this;
        }

        public OrientationTracker build() {
            return new OrientationTracker(mContext, mListener);
        }
    }
}
