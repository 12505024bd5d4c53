/*
 * Builds the object graph for the quick-bet and login screens: initialize turns the Builder's
 * ApplicationComponent, QuickBetModule and ActivityModule into a chain of providers, and each
 * inject method passes a screen to a MembersInjector that fills its fields from those providers.
 * Values taken from ApplicationComponent (account manager, context, executors, analytics,
 * repository) are fetched again on every request. The bet-slip repository, both use cases and the
 * Activity are wrapped in DoubleCheck, so each component instance creates them once. Bet data
 * flows from QuickBetDataStoreFactory through BetslipDataRepository into PlaceBetUsecase and on to
 * the QuickBetPresenter given to QuickBetDialog.
 */
package com.tordedor.di.components.live;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.di.components.ApplicationComponent;
import com.tordedor.di.module.ActivityModule;
import com.tordedor.di.module.ActivityModule_ActivityFactory;
import com.tordedor.di.module.live.QuickBetModule;
import com.tordedor.di.module.live.QuickBetModule_ProvidePlaceBetUsecaseFactory;
import com.tordedor.di.module.live.QuickBetModule_ProvideRepositoryFactory;
import com.tordedor.di.module.live.QuickBetModule_ProvideUserLoginUsecaseFactory;
import com.tordedor.mvp.presenter.auth.LoginPresenter;
import com.tordedor.mvp.presenter.auth.LoginPresenter_Factory;
import com.tordedor.mvp.presenter.live.QuickBetPresenter;
import com.tordedor.mvp.presenter.live.QuickBetPresenter_Factory;
import com.tordedor.ui.auth.LoginFragment;
import com.tordedor.ui.auth.LoginFragment_MembersInjector;
import com.tordedor.ui.main.bets.RootFrameFragment;
import com.tordedor.ui.main.bets.RootFrameFragment_MembersInjector;
import com.tordedor.ui.main.livez.dialog.QuickBetDialog;
import com.tordedor.ui.main.livez.dialog.QuickBetDialog_MembersInjector;
import com.tordedor.ui.main.navigation.BaseNavigationFragment;
import com.tordedor.ui.main.navigation.BaseNavigationFragment_MembersInjector;
import com.tordedor.ui.profile.Profile_Refill;
import com.tordedor.ui.profile.Profile_Refill_MembersInjector;
import com.tordedor.ui.success.EmailActivationFragment;
import com.tordedor.ui.success.EmailActivationFragment_MembersInjector;
import com.renbelor.data.repository.Repository;
import com.renbelor.data.repository.bets.BetslipDataRepository;
import com.renbelor.data.repository.bets.BetslipDataRepository_Factory;
import com.renbelor.data.repository.datasource.betslip.QuickBetDataStoreFactory;
import com.renbelor.data.repository.datasource.betslip.QuickBetDataStoreFactory_Factory;
import com.renbelor.data.repository.datasource.betslip.QuickBetDataStoreFactory_MembersInjector;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.auth.LoginUserUsecase;
import com.renbelor.domain.interactor.live.PlaceBetUsecase;
import com.renbelor.domain.repository.live.BetslipRepository;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuickBetComponent implements QuickBetComponent {
    /**
     * Each of these fields is assigned exactly once, in initialize, and only read after that.
     */
    private MembersInjector<QuickBetDataStoreFactory> quickBetDataStoreFactoryMembersInjector;
    private Provider<Context> contextProvider;
    private javax.inject.Provider<QuickBetDataStoreFactory> quickBetDataStoreFactoryProvider;
    private javax.inject.Provider<BetslipDataRepository> betslipDataRepositoryProvider;
    private javax.inject.Provider<BetslipRepository> provideRepositoryProvider;
    private javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    private javax.inject.Provider<PlaceBetUsecase> providePlaceBetUsecaseProvider;
    private javax.inject.Provider<Repository> repositoryProvider;
    private javax.inject.Provider<QuickBetPresenter> quickBetPresenterProvider;
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private MembersInjector<QuickBetDialog> quickBetDialogMembersInjector;
    private Provider<AccountManager> accountManagerProvider;
    private MembersInjector<RootFrameFragment> rootFrameFragmentMembersInjector;
    private Provider<LoginUserUsecase> provideUserLoginUsecaseProvider;
    private javax.inject.Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<EmailActivationFragment> emailActivationFragmentMembersInjector;
    private MembersInjector<BaseNavigationFragment> baseNavigationFragmentMembersInjector;
    private MembersInjector<Profile_Refill> profile_RefillMembersInjector;

    /**
     * The assert runs only when assertions are enabled; otherwise a null builder fails with
     * NullPointerException at the first builder field read in initialize.
     */
    private DaggerQuickBetComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    // Entry point for callers that fill the Builder's fields themselves.
    public DaggerQuickBetComponent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Returns an empty Builder whose three fields start as null; set them directly before passing
     * the Builder to the public constructor, because the component reads them only while it is
     * being constructed.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: every create call and every bridge stores provider references as they
     * are at that moment, so each provider must be assigned before a later line uses it. For
     * example, moving the repositoryProvider block below provideUserLoginUsecaseProvider would
     * pass a null repository provider to the login use-case factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first Activity it obtains; ActivityModule_ActivityFactory throws
        // if the module holds a null Activity, and that happens only when this provider is first
        // asked.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        // Each bridge to ApplicationComponent copies the component reference when initialize runs
        // and calls the matching getter on every get(). A null result throws NullPointerException
        // with the message below instead of being injected, and a null component fails the same
        // way on first use.
        this.accountManagerProvider =
                new Factory<AccountManager>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public AccountManager get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getAccountManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The AccountManager reaches QuickBetDataStoreFactory by field injection, so its provider
        // has to exist before this injector is created.
        this.quickBetDataStoreFactoryMembersInjector =
                QuickBetDataStoreFactory_MembersInjector.create(accountManagerProvider);
        this.contextProvider =
                new Factory<Context>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.context(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.quickBetDataStoreFactoryProvider =
                QuickBetDataStoreFactory_Factory.create(
                        quickBetDataStoreFactoryMembersInjector, contextProvider);
        this.betslipDataRepositoryProvider =
                BetslipDataRepository_Factory.create(quickBetDataStoreFactoryProvider);
        // Because of the DoubleCheck wrapper, the QuickBetDataStoreFactory and
        // BetslipDataRepository chain runs at most once per component, and every later
        // BetslipRepository request gets that same instance.
        this.provideRepositoryProvider =
                DoubleCheck.provider(
                        QuickBetModule_ProvideRepositoryFactory.create(builder.quickBetModule, betslipDataRepositoryProvider));
        this.threadExecutorProvider =
                new Factory<ThreadExecutor>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public ThreadExecutor get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getThreadExecutor(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.postExecutionThreadProvider =
                new Factory<PostExecutionThread>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public PostExecutionThread get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getPostExecutionThread(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Scoped like the repository: the first get() asks for the shared BetslipRepository and
        // both executors, and the resulting PlaceBetUsecase is reused from then on.
        this.providePlaceBetUsecaseProvider =
                DoubleCheck.provider(
                        QuickBetModule_ProvidePlaceBetUsecaseFactory.create(
                                builder.quickBetModule, provideRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        // This provider is not wrapped in DoubleCheck, so it caches nothing.
        // MembersInjectors.noOp() means the presenter gets no field injection, only the use case
        // passed to its factory.
        this.quickBetPresenterProvider =
                QuickBetPresenter_Factory.create(
                        MembersInjectors.<QuickBetPresenter>noOp(), providePlaceBetUsecaseProvider);
        this.firebaseAnalyticsProvider =
                new Factory<FirebaseAnalytics>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public FirebaseAnalytics get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getFirebaseAnalytics(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // This line comes after quickBetPresenterProvider and firebaseAnalyticsProvider because
        // create captures both references as they are at this point.
        this.quickBetDialogMembersInjector =
                QuickBetDialog_MembersInjector.create(
                        quickBetPresenterProvider, firebaseAnalyticsProvider, accountManagerProvider);
        // These three injectors depend only on the AccountManager provider.
        this.profile_RefillMembersInjector =
                Profile_Refill_MembersInjector.create(accountManagerProvider);
        this.rootFrameFragmentMembersInjector =
                RootFrameFragment_MembersInjector.create(accountManagerProvider);
        this.baseNavigationFragmentMembersInjector =
                BaseNavigationFragment_MembersInjector.create(accountManagerProvider);
        // The login branch takes the application Repository rather than the bet-slip repository,
        // but it shares the same two executor bridges.
        this.repositoryProvider =
                new Factory<Repository>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Repository get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Also scoped with DoubleCheck, so there is one LoginUserUsecase per component, no matter
        // how many LoginFragments are injected.
        this.provideUserLoginUsecaseProvider =
                DoubleCheck.provider(
                        QuickBetModule_ProvideUserLoginUsecaseFactory.create(
                                builder.quickBetModule, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.<LoginPresenter>noOp(), provideUserLoginUsecaseProvider);
        this.loginFragmentMembersInjector =
                LoginFragment_MembersInjector.create(
                        accountManagerProvider, loginPresenterProvider, firebaseAnalyticsProvider);
        this.emailActivationFragmentMembersInjector =
                EmailActivationFragment_MembersInjector.create(accountManagerProvider);
    }

    /**
     * Each inject method passes the target to an injector built earlier; no dependency is created
     * until that injector asks its providers.
     */
    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectRootFrameFragment(RootFrameFragment fragment) {
        rootFrameFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectQuickBetDialog(QuickBetDialog dialog) {
        quickBetDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void injectBaseNavigationFragment(BaseNavigationFragment baseNavigationFragment) {
        baseNavigationFragmentMembersInjector.injectMembers(baseNavigationFragment);
    }

    @Override
    public void injectProfileRefill(Profile_Refill profileRefill) {
        profile_RefillMembersInjector.injectMembers(profileRefill);
    }

    @Override
    public void injectEmailActivationFragment(EmailActivationFragment emailActivationFragment) {
        emailActivationFragmentMembersInjector.injectMembers(emailActivationFragment);
    }

    /**
     * Holds the three inputs for initialize. The private constructor means instances come only
     * from builder(), and the fields are read once, so setting them after the component is built
     * changes nothing.
     */
    public static final class Builder {
        public ApplicationComponent applicationComponent;
        public QuickBetModule quickBetModule;
        public ActivityModule activityModule;

        private Builder() {
        }
    }
}
