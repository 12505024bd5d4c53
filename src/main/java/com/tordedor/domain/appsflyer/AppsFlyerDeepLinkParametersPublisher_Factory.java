/*
 * Provides AppsFlyerDeepLinkParametersPublisher objects through the Factory interface. Because the
 * publisher takes no constructor arguments, the factory holds no fields besides the one shared
 * INSTANCE that create() returns.
 */
package com.tordedor.domain.appsflyer;

import dagger.internal.Factory;

public final class AppsFlyerDeepLinkParametersPublisher_Factory implements Factory<AppsFlyerDeepLinkParametersPublisher> {
  public static final AppsFlyerDeepLinkParametersPublisher_Factory INSTANCE = new AppsFlyerDeepLinkParametersPublisher_Factory();

  @Override
  public AppsFlyerDeepLinkParametersPublisher get() {
    // A fresh publisher is built per call; the factory does not cache it.
    return provideInstance();
  }

  public static AppsFlyerDeepLinkParametersPublisher_Factory create() {
    return INSTANCE;
  }

  public static AppsFlyerDeepLinkParametersPublisher newAppsFlyerDeepLinkParametersPublisher() {
    return new AppsFlyerDeepLinkParametersPublisher();
  }

  public static AppsFlyerDeepLinkParametersPublisher provideInstance() {
    return new AppsFlyerDeepLinkParametersPublisher();
  }
}
