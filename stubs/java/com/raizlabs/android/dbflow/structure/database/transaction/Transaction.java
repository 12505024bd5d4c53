// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A transaction with its callbacks. executeSync() runs it on the calling thread, execute() on the
 * transaction thread; either then tells success or error.
 */
public final class Transaction {

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    private static final Executor QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow transactions");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Error error;
    private final Success success;

    Transaction(Builder builder) {
        this.transaction = builder.transaction;
        this.databaseDefinition = builder.databaseDefinition;
        this.error = builder.error;
        this.success = builder.success;
    }

    /** Runs the transaction later, on the one transaction thread, in the order queued. */
    public void execute() {
        QUEUE.execute(this::executeSync);
    }

    /** Runs the transaction. */
    public void executeSync() {
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (error == null) {
                throw e;
            }
            error.onError(this, e);
            return;
        }
        if (success != null) {
            success.onSuccess(this);
        }
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;
        private Error error;
        private Success success;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        /** Sets the error callback. */
        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        /** Sets the success callback. */
        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        /** Builds the transaction. */
        public Transaction build() {
            return new Transaction(this);
        }
    }
}
