/*
 * Sets the single navigator field of an UnsupportedCurrencyDialog. injectMembers reads the stored
 * Provider once per call and passes the value to a static setter, which a caller with a navigator
 * in hand can also use directly.
 */
package tech.pm.apm.core.auth.login.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.pm.apm.core.common.navigation.ApmNavigator;

@DaggerGenerated
public final class UnsupportedCurrencyDialog_MembersInjector implements MembersInjector<UnsupportedCurrencyDialog> {
  public final Provider<ApmNavigator> apmNavigatorProvider;

  public UnsupportedCurrencyDialog_MembersInjector(Provider<ApmNavigator> apmNavigatorProvider) {
    this.apmNavigatorProvider = apmNavigatorProvider;
  }

  public static MembersInjector<UnsupportedCurrencyDialog> create(
      Provider<ApmNavigator> apmNavigatorProvider) {
    return new UnsupportedCurrencyDialog_MembersInjector(apmNavigatorProvider);
  }

  @Override
  public void injectMembers(UnsupportedCurrencyDialog instance) {
    // A new get call on every injection, so a dialog re-injected later receives whatever the
    // provider returns then.
    injectApmNavigator(instance, apmNavigatorProvider.get());
  }

  @InjectedFieldSignature("tech.pm.apm.core.auth.login.ui.dialog.UnsupportedCurrencyDialog.apmNavigator")
  public static void injectApmNavigator(UnsupportedCurrencyDialog instance,
      ApmNavigator apmNavigator) {
    // Direct field assignment, which requires the dialog's field to be visible within this
    // package.
    instance.apmNavigator = apmNavigator;
  }
}
