/*
 * Implements ActivityComponent by wiring the Builder's module into a cached Activity provider.
 * Callers must pass both an ActivityModule and an ApplicationComponent to the Builder before
 * build, and build then runs initialize once to set up activityProvider. activity() reads through
 * that provider.
 */
package com.tordedor.presentation.di;

import android.app.Activity;

import com.tordedor.app.di.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    public Provider<Activity> activityProvider;

    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck memoizes the first result, so every activity() call on one component returns
        // the same Activity instance.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    }

    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;

        public Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument is rejected immediately in this setter, not later at build time.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public ActivityComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called before build.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerActivityComponent(this);
        }
    }
}
