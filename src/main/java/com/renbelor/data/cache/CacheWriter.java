package com.renbelor.data.cache;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

/**
 * Saves every model of the held list on the thread that runs it. The list is kept by reference, so
 * changes made to it before run() are saved too.
 */
public class CacheWriter<T extends Model> implements Runnable {
	
	private List<T> entity;
	
	public CacheWriter(List<T> entity) {
		this.entity = entity;
	}
	
	@Override
	public void run() {
		FlowManager.c(FlowDatabase.class).a(new ProcessModelTransaction.Builder<>(
				new ProcessModelTransaction.ProcessModel<T>() {
					@Override
					public void processModel(T media) {
						media.save();
					}
				}).a(entity).a()).a(new Transaction.Error() {
			@Override
			public void onError(Transaction transaction, Throwable error) {

			}
		}).a(new Transaction.Success() {
			@Override
			public void onSuccess(Transaction transaction) {
			}
		}).a().b();
	}
}
