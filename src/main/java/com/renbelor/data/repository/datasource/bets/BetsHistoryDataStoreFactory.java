package com.renbelor.data.repository.datasource.bets;

import android.content.Context;

import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.entity.mapper.IMapper;
import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.data.net.service.PaymentService;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.util.ConnectionUtils;

import javax.inject.Inject;

import lombok.NonNull;

public class BetsHistoryDataStoreFactory {

    private final Context context;
    private final BetsHistoryCache betsHistoryCache;
    private final IMapper mapper;
    /**
     * Field-injected after construction, not passed to the constructor. createCloudDataStore()
     * dereferences it, so it must be injected before use.
     */
    @Inject AccountManager accountManager;

    public BetsHistoryDataStoreFactory(
            @NonNull Context context,
            @NonNull BetsHistoryCache betsHistoryCache,
            @NonNull IMapper mapper) {

        this.context = context;
        this.betsHistoryCache = betsHistoryCache;
        this.mapper = mapper;
    }

    /**
     * Online reads by an authenticated user hit the API and refresh the cache. Other reads come
     * only from the cache.
     */
    public BetsHistoryDataStore create() {
        return ConnectionUtils.isThereInternetConnection(context)
                && accountManager.isUserAuthenticated()
                ? createCloudDataStore()
                : new DBFlowBetsHistoryDataStore(betsHistoryCache);
    }

    public BetsHistoryDataStore createCloudDataStore() {
        // create() only calls this when a user is authenticated; direct callers without an
        // authenticated user still get an exception.
        if (!accountManager.isUserAuthenticated())
            throw new IllegalArgumentException("Authorization error");

        // The access token is bound when the service is created, so the store keeps the token it
        // was built with.
        PaymentService paymentService = DynamicServiceGenerator.createService(
                PaymentService.class,
                accountManager.getUserSession().getAccessToken());

        return new CloudBetsHistoryDataStore(paymentService, betsHistoryCache, mapper);
    }
}
