/*
 * Events that report the network test: Start, Progress with a step count, Statistics with the
 * measured values, and Complete with the outcome.
 */
package com.salesforce.android.sos.networkcheck;

/**
 * The network test's course: its start, progress, measurements and result.
 */
public abstract class NetworkCheckEvent {

    public static class Start extends NetworkCheckEvent {
    }

    /**
     * Progress as steps done out of a total; for example, 3 of 10 means three steps have finished.
     */
    public static class Progress extends NetworkCheckEvent {
        private final int mProgress;
        private final int mTotal;

        public Progress(int progress, int total) {
            mProgress = progress;
            mTotal = total;
        }

        public int getProgress() {
            return mProgress;
        }

        public int getTotal() {
            return mTotal;
        }
    }

    public static class Statistics extends NetworkCheckEvent {
        private final NetworkCheck.Statistics mStatistics;

        public Statistics(NetworkCheck.Statistics statistics) {
            mStatistics = statistics;
        }

        public NetworkCheck.Statistics getStatistics() {
            return mStatistics;
        }
    }

    /** Passed, failed (the network is too poor) or failed by an error of the test itself. */
    public static class Complete extends NetworkCheckEvent {
        /**
         * True when the network met the test's bar.
         */
        private final boolean mPassed;
        /**
         * True when the test itself failed, as opposed to the network being found too poor.
         */
        private final boolean mError;

        public Complete(boolean passed, boolean error) {
            mPassed = passed;
            mError = error;
        }

        public boolean isPassed() {
            return mPassed;
        }

        public boolean isError() {
            return mError;
        }
    }
}
