// Stand-in for the Salesforce service SDK's connectivity tracker (not served by any registry):
// listens to the platform's connectivity broadcast.
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class ConnectivityTracker extends BroadcastReceiver {
    public interface Listener {
        void onConnectivityChanged(ConnectionInfo connectionInfo, ConnectivityState state, ConnectivityState previousState);
    }

    private final Context mContext;
    private final Listener mListener;
    private ConnectionInfo mInfo;
    private ConnectivityState mState = ConnectivityState.UNKNOWN;

    private ConnectivityTracker(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        read();
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void read() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mInfo = new ConnectionInfo(manager == null ? null : manager.getActiveNetworkInfo());
        mState = mInfo.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityState previous = mState;
        read();
        if (previous != mState) {
            mListener.onConnectivityChanged(mInfo, mState, previous);
        }
    }

    public ConnectionInfo getConnectionInfo() {
        return mInfo;
    }

    public ConnectivityState getConnectivityState() {
        return mState;
    }

    public void teardown() {
        mContext.unregisterReceiver(this);
    }

    public static class Builder {
        public ConnectivityTracker build(Context context, Listener listener) {
            return new ConnectivityTracker(context, listener);
        }
    }
}
