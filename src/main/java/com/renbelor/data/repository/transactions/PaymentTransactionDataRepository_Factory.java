/*
 * Dagger's provider of the repository: each get() builds a new repository around the data store
 * factory its provider gives at that moment, so this class shares no instance.
 */
package com.renbelor.data.repository.transactions;

import com.renbelor.data.repository.datasource.transactions.PaymentTransactionDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransactionDataRepository_Factory implements Factory<PaymentTransactionDataRepository> {
    private final Provider<PaymentTransactionDataStoreFactory> factoryProvider;

    public PaymentTransactionDataRepository_Factory(Provider<PaymentTransactionDataStoreFactory> factoryProvider) {
        // Java asserts are off unless enabled, so a null provider is usually not caught here but
        // at the first get().
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    public static Factory<PaymentTransactionDataRepository> create(Provider<PaymentTransactionDataStoreFactory> factoryProvider) {
        return new PaymentTransactionDataRepository_Factory(factoryProvider);
    }

    @Override
    public final PaymentTransactionDataRepository get() {
        return new PaymentTransactionDataRepository(factoryProvider.get());
    }
}
