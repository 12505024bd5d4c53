/*
 * Picks a Repository by connectivity at the moment of each call: online yields a CloudDataStore
 * over a new RestApiImpl, offline yields a RealmDataStore. Nothing is cached, so every call checks
 * the connection again.
 */
package com.renbelor.data.repository.datasource;

import android.content.Context;

import com.renbelor.data.net.RestApi;
import com.renbelor.data.net.RestApiImpl;
import com.renbelor.data.repository.Repository;
import com.renbelor.util.ConnectionUtils;

import lombok.NonNull;

public class DataStoreFactory {

    private Context context;

    public DataStoreFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Skips the connectivity check and builds a fresh RestApi on each call.
     */
    public Repository createCloudDataStore() {
        RestApi restApi = new RestApiImpl(this.context);
        return new CloudDataStore(restApi);
    }

    public Repository createDataStore() {
        // Without a connection every call fails with a network error
        return ConnectionUtils.isThereInternetConnection(context)
                ? createCloudDataStore()
                : new RealmDataStore();
    }
}
