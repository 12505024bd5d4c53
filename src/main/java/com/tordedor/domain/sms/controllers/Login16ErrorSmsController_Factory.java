/*
 * Builds Login16ErrorSmsController instances for Dagger from a LoginRouter provider and an
 * AccountManager provider. get() resolves both through provideInstance and constructs a new
 * controller each time. newLogin16ErrorSmsController builds one directly from a router and account
 * manager the caller already holds.
 */
package com.tordedor.domain.sms.controllers;

import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.LoginRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login16ErrorSmsController_Factory implements Factory<Login16ErrorSmsController> {
  public final Provider<LoginRouter> loginRouterProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Providers are stored without null checks, so a missing one shows up only as a
   * NullPointerException when get() is called.
   */
  public Login16ErrorSmsController_Factory(Provider<LoginRouter> loginRouterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.loginRouterProvider = loginRouterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Login16ErrorSmsController get() {
    return provideInstance(loginRouterProvider, accountManagerProvider);
  }

  public static Login16ErrorSmsController_Factory create(
      Provider<LoginRouter> loginRouterProvider, Provider<AccountManager> accountManagerProvider) {
    return new Login16ErrorSmsController_Factory(loginRouterProvider, accountManagerProvider);
  }

  public static Login16ErrorSmsController newLogin16ErrorSmsController(LoginRouter loginRouter,
      AccountManager accountManager) {
    return new Login16ErrorSmsController(loginRouter, accountManager);
  }

  public static Login16ErrorSmsController provideInstance(
      Provider<LoginRouter> loginRouterProvider, Provider<AccountManager> accountManagerProvider) {
    // The router is resolved before the account manager, and a throw from either provider means no
    // controller is constructed.
    return new Login16ErrorSmsController(loginRouterProvider.get(), accountManagerProvider.get());
  }
}
