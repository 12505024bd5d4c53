/*
 * Builds the signup graph on top of an ApplicationComponent, with two chains: the
 * registration-data usecase feeds SignupPresenter and then the SignupFragment injector, and the
 * register-user usecase feeds CompleteSignupPresenter and then the CompleteSignupFragment
 * injector. Both usecases are cached once per component and share the same three parent adapters.
 * Builder keeps its fields private, its setters reject null, and build() refuses to construct
 * until both are set, so the constructor only ever sees a complete builder.
 */
package com.tordedor.di.components;

import com.tordedor.di.module.SignupModule;
import com.tordedor.di.module.SignupModule_ProvideGetRegistrationDataUsecaseFactory;
import com.tordedor.di.module.SignupModule_ProvideRegisterUserUsecaseFactory;
import com.tordedor.mvp.presenter.auth.CompleteSignupPresenter;
import com.tordedor.mvp.presenter.auth.CompleteSignupPresenter_Factory;
import com.tordedor.mvp.presenter.auth.SignupPresenter;
import com.tordedor.mvp.presenter.auth.SignupPresenter_Factory;
import com.tordedor.ui.auth.CompleteSignupFragment;
import com.tordedor.ui.auth.CompleteSignupFragment_MembersInjector;
import com.tordedor.ui.auth.SignupFragment;
import com.tordedor.ui.auth.SignupFragment_MembersInjector;
import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;
import com.renbelor.domain.interactor.registration.RegisterUserUsecase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignupComponent implements SignupComponent {
    private Provider<Repository> getRepositoryProvider;
    private Provider<ThreadExecutor> getThreadExecutorProvider;
    private Provider<PostExecutionThread> getPostExecutionThreadProvider;
    private Provider<Usecase> getGetRegistrationDataUsecaseProvider;
    private Provider<SignupPresenter> signupPresenterProvider;
    private MembersInjector<SignupFragment> signupFragmentMembersInjector;
    private Provider<RegisterUserUsecase> getRegisterUserUsecaseProvider;
    private Provider<CompleteSignupPresenter> completeSignupPresenterProvider;
    private MembersInjector<CompleteSignupFragment> completeSignupFragmentMembersInjector;

    /**
     * Reachable only from Builder.build, after both of its checks have passed.
     */
    private DaggerSignupComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.getRepositoryProvider = new Factory<Repository>() {
            // Captures the parent once, when initialize runs; every get() then calls it afresh.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Repository get() {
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

        // Through DoubleCheck, every SignupPresenter from this component shares one
        // registration-data usecase.
        this.getGetRegistrationDataUsecaseProvider =
            DoubleCheck.provider(SignupModule_ProvideGetRegistrationDataUsecaseFactory.create(builder.signupModule, getRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider));

        // This factory is not cached, so each SignupFragment injection receives a new presenter.
        this.signupPresenterProvider =
            SignupPresenter_Factory.create(MembersInjectors.noOp(), getGetRegistrationDataUsecaseProvider);

        this.signupFragmentMembersInjector =
            SignupFragment_MembersInjector.create(signupPresenterProvider);

        // Built from the same three parent adapters as the registration-data usecase, and likewise
        // cached for the component's lifetime.
        this.getRegisterUserUsecaseProvider =
            DoubleCheck.provider(SignupModule_ProvideRegisterUserUsecaseFactory.create(builder.signupModule, getRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider));

        this.completeSignupPresenterProvider =
            CompleteSignupPresenter_Factory.create(MembersInjectors.noOp(), getRegisterUserUsecaseProvider);

        this.completeSignupFragmentMembersInjector =
            CompleteSignupFragment_MembersInjector.create(completeSignupPresenterProvider);
    }

    @Override
    public void inject(CompleteSignupFragment completeSignupFragment) {
        completeSignupFragmentMembersInjector.injectMembers(completeSignupFragment);
    }

    @Override
    public void inject(SignupFragment signupFragment) {
        signupFragmentMembersInjector.injectMembers(signupFragment);
    }

    public static final class Builder {
        private SignupModule signupModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A null argument throws a NullPointerException here, at the call site, rather than later
         * in build().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder signupModule(SignupModule signupModule) {
            this.signupModule = Preconditions.checkNotNull(signupModule);
            return this;
        }

        /**
         * The module is checked first, so with both values missing the message names SignupModule.
         */
        public SignupComponent build() {
            if (signupModule == null) {
                throw new IllegalStateException(SignupModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call makes a new component with its own cached usecases, so two components
            // built from the same builder share neither usecase.
            return new DaggerSignupComponent(this);
        }
    }
}
