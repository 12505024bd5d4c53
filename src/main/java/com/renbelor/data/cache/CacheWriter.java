/*
 * Saves a list of DBFlow models to FlowDatabase in one transaction. It is a Runnable, so it can be
 * handed to an executor and the writes run off the caller's thread; run builds a
 * ProcessModelTransaction that calls save on each model in list order.
 */
package com.renbelor.data.cache;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class CacheWriter<T extends Model> implements Runnable {
	
	private List<T> entity;
	
	public CacheWriter(List<T> entity) {
		this.entity = entity;
	}
	
	@Override
	public void run() {
		// Although the transaction is built through beginTransactionAsync, executeSync runs it on
		// the thread calling run, so all saves finish before run returns.
		FlowManager.getDatabase(FlowDatabase.class).beginTransactionAsync(new ProcessModelTransaction.Builder<>(
				new ProcessModelTransaction.ProcessModel<T>() {
					@Override
					public void processModel(T media) {
						media.save();
					}
				}).addAll(entity).build()).error(new Transaction.Error() {
			@Override
			public void onError(Transaction transaction, Throwable error) {

			}
		}).success(new Transaction.Success() {
			@Override
			public void onSuccess(Transaction transaction) {
			}
		}).build().executeSync();
	}
}
