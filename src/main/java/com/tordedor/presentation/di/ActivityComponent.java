/*
 * Declares an activity-scoped component that depends on ApplicationComponent, uses ActivityModule
 * and exposes the bound Activity.
 */
package com.tordedor.presentation.di;

import android.app.Activity;

import com.tordedor.app.di.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
