/*
 * Holds the application object that the ApplicationModule factories read, and has two static
 * helpers that pass a UIThread or JobExecutor through unchanged, typed as the domain executor
 * interfaces.
 */
package com.tordedor.di.module;

import com.tordedor.app.AndroidApplication;
import com.tordedor.app.UIThread;
import com.renbelor.data.executor.JobExecutor;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;

public class ApplicationModule {
    final AndroidApplication application;

    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    static PostExecutionThread toPostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    static ThreadExecutor toThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }
}
