/*
 * Builds the deposit graph on top of an ApplicationComponent. Anonymous Factory adapters pull the
 * repository, executors and account manager from the parent on each get() and reject a null result
 * through Preconditions.checkNotNull. The fetch-signature Usecase is built once per component
 * through DoubleCheck, while the presenter factory is not wrapped, so each injection gets a new
 * MakeDepositPresenter. inject fills a RefillBalanceDialog with that presenter and the account
 * manager. Builder fields are public and are set directly.
 */
package com.tordedor.di.components;

import com.tordedor.di.module.DepositModule;
import com.tordedor.di.module.DepositModule_ProvideFetchSignatureUsecaseFactory;
import com.tordedor.mvp.presenter.deposit.MakeDepositPresenter;
import com.tordedor.mvp.presenter.deposit.MakeDepositPresenter_Factory;
import com.tordedor.ui.profile.RefillBalanceDialog;
import com.tordedor.ui.profile.RefillBalanceDialog_MembersInjector;
import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDepositComponent implements DepositComponent {
    private Provider<AccountManager> getAccountManagerProvider;
    private MembersInjector<RefillBalanceDialog> refillBalanceDialogMembersInjector;
    private Provider<Repository> getRepositoryProvider;
    private Provider<ThreadExecutor> getThreadExecutorProvider;
    private Provider<PostExecutionThread> getPostExecutionThreadProvider;
    private Provider<Usecase> getFetchSignatureUsecaseProvider;
    private Provider<MakeDepositPresenter> makeDepositPresenterProvider;

    private DaggerDepositComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public DaggerDepositComponent(Builder builder, byte ignored) {
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.getRepositoryProvider = new Factory<Repository>() {
            // Captures the parent when initialize runs, so setting builder.applicationComponent
            // afterwards has no effect on this component; a null parent shows up only at get(), as
            // a NullPointerException.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Repository get() {
                // The parent is asked on every get(); the result is single only because the root
                // graph caches its repository.
                return Preconditions.checkNotNull(applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.getThreadExecutorProvider = new Factory<ThreadExecutor>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public ThreadExecutor get() {
                return Preconditions.checkNotNull(applicationComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.getPostExecutionThreadProvider = new Factory<PostExecutionThread>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public PostExecutionThread get() {
                return Preconditions.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The three parent adapters above must already be assigned, because this factory captures
        // them when it is created.
        this.getFetchSignatureUsecaseProvider =
                DoubleCheck.provider(DepositModule_ProvideFetchSignatureUsecaseFactory.create(builder.depositModule, getRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider));

        // The noOp members injector means the presenter gets no field injection after it is
        // constructed.
        this.makeDepositPresenterProvider =
                MakeDepositPresenter_Factory.create(MembersInjectors.noOp(), getFetchSignatureUsecaseProvider);

        this.getAccountManagerProvider = new Factory<AccountManager>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AccountManager get() {
                return Preconditions.checkNotNull(applicationComponent.getAccountManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Both providers it captures are assigned above, which is why the account-manager adapter
        // is created before this line.
        this.refillBalanceDialogMembersInjector =
                RefillBalanceDialog_MembersInjector.create(makeDepositPresenterProvider, getAccountManagerProvider);
    }

    @Override
    public void inject(RefillBalanceDialog refillBalanceDialog) {
        refillBalanceDialogMembersInjector.injectMembers(refillBalanceDialog);
    }

    /**
     * Neither field is checked, so a missing value only surfaces when a provider first runs.
     */
    public static final class Builder {
        public DepositModule depositModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }
    }
}
