/*
 * Builds a CheckInternetConnectionUseCase for the Dagger graph by taking an Application from the
 * held provider and handing it to the use case constructor. A Dagger component calls create once
 * to wrap the provider, then get each time it needs an instance.
 */
package tech.pm.apm.core.common.internet;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInternetConnectionUseCase_Factory implements Factory<CheckInternetConnectionUseCase> {
  public final Provider<Application> applicationProvider;

  public CheckInternetConnectionUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckInternetConnectionUseCase get() {
    // The provider is asked again and a new use case is built on every call; this factory keeps no
    // instance between calls.
    return newInstance(applicationProvider.get());
  }

  public static CheckInternetConnectionUseCase_Factory create(
      Provider<Application> applicationProvider) {
    return new CheckInternetConnectionUseCase_Factory(applicationProvider);
  }

  // Builds the use case straight from an Application already in hand, without any provider.
  public static CheckInternetConnectionUseCase newInstance(Application application) {
    return new CheckInternetConnectionUseCase(application);
  }
}
