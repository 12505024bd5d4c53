/*
 * Contract for a network check that start begins, reporting progress and then statistics or an
 * error to the given listener, and that cancel stops.
 */
package com.salesforce.android.sos.networkcheck;

public interface NetworkCheck {

    interface Statistics {
        boolean passed();

        double getPacketLoss();

        double getBandwidth();
    }

    interface Listener {
        void onProgressUpdate(int progress, int total);

        void onTestComplete(Statistics statistics);

        void onTestError();
    }

    void start(Listener listener);

    void cancel();
}
