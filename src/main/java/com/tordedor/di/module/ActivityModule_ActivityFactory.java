/*
 * Supplies the Activity stored in an ActivityModule, reading the field on each get(), so a null
 * Activity fails with NullPointerException only when first requested, not when the factory is
 * created.
 */
package com.tordedor.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    private ActivityModule_ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(
                module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ActivityFactory(module);
    }
}
