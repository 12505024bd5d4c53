/*
 * Wires the root graph from one ApplicationModule. initialize wraps each factory in DoubleCheck,
 * so each provider builds its object on the first get() and returns that same object afterwards
 * for this component instance. The interface getters just call get() on those providers, and
 * inject passes the activity to a members injector that reads the account-manager provider.
 * Builder holds only the module, in a public field, and construction goes through the public
 * two-argument constructor.
 */
package com.tordedor.di.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.app.UIThread;
import com.tordedor.app.UIThread_Factory;
import com.tordedor.di.module.ApplicationModule;
import com.tordedor.di.module.ApplicationModule_ProvideAccountManagerFactory;
import com.tordedor.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.tordedor.di.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.tordedor.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.tordedor.di.module.ApplicationModule_ProvideRepositoryFactory;
import com.tordedor.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.tordedor.ui.common.BaseActivity;
import com.tordedor.ui.common.BaseActivity_MembersInjector;
import com.renbelor.data.executor.JobExecutor;
import com.renbelor.data.executor.JobExecutor_Factory;
import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<UIThread> uiThreadProvider;
    private Provider<JobExecutor> jobExecutorProvider;
    private Provider<ThreadExecutor> getThreadExecutorProvider;
    private Provider<PostExecutionThread> getPostExecutionThreadProvider;
    private Provider<Repository> getRepositoryProvider;
    private Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider;
    private Provider<Context> getApplicationContext;
    private Provider<AccountManager> getAccountManagerProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    /**
     * The assert runs only when assertions are enabled; otherwise a null builder fails in
     * initialize, with a NullPointerException on builder.applicationModule.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The byte value is never read; this constructor only makes construction possible from outside
     * the class.
     */
    public DaggerApplicationComponent(Builder builder, byte ignored) {
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Must come before the members injector below, which captures this provider when it is
        // created; if the order were swapped, it would capture null.
        this.getAccountManagerProvider =
                DoubleCheck.provider(ApplicationModule_ProvideAccountManagerFactory.create(builder.applicationModule));

        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(getAccountManagerProvider);

        this.getApplicationContext =
                DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

        this.jobExecutorProvider =
                DoubleCheck.provider(JobExecutor_Factory.create());

        // Takes jobExecutorProvider as input, so that provider has to be assigned first; the
        // thread executor is whatever the module builds from that one cached JobExecutor.
        this.getThreadExecutorProvider =
                DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, this.jobExecutorProvider));

        this.uiThreadProvider =
                DoubleCheck.provider(UIThread_Factory.create());

        // Built from uiThreadProvider in the same way, so it depends on the assignment just above.
        this.getPostExecutionThreadProvider =
                DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uiThreadProvider));

        this.getRepositoryProvider =
                DoubleCheck.provider(ApplicationModule_ProvideRepositoryFactory.create(builder.applicationModule));

        this.getFirebaseAnalyticsProvider =
                DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsFactory.create(builder.applicationModule));
    }

    @Override
    public Context context() {
        return getApplicationContext.get();
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public AccountManager getAccountManager() {
        return getAccountManagerProvider.get();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        return getThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return getPostExecutionThreadProvider.get();
    }

    @Override
    public Repository getRepository() {
        return getRepositoryProvider.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
        return getFirebaseAnalyticsProvider.get();
    }

    /**
     * Nothing in this class checks applicationModule, so callers must set it before passing the
     * builder to the constructor.
     */
    public static final class Builder {
        public ApplicationModule applicationModule;

        private Builder() {
        }
    }
}
