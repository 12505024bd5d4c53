/*
 * Supplies PhoneState by getting a PhoneListener from its provider and passing it to
 * PhoneModule.providePhoneState. Each get() goes back to the provider.
 */
package com.salesforce.android.sos.phone;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class PhoneModule_ProvidePhoneStateFactory implements Factory<PhoneState> {

  private final PhoneModule module;
  private final Provider<PhoneListener> phoneListenerProvider;

  public PhoneModule_ProvidePhoneStateFactory(PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {
    this.module = module;
    this.phoneListenerProvider = phoneListenerProvider;
  }

  @Override
  public PhoneState get() {
    PhoneState phoneState = module.providePhoneState(phoneListenerProvider.get());
    // The provides method is not marked nullable, so a null result becomes a NullPointerException
    // here instead of reaching whoever asked for PhoneState.
    if(phoneState == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return phoneState;
  }

  public static Factory<PhoneState> create(
      PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {
    return new PhoneModule_ProvidePhoneStateFactory(module, phoneListenerProvider);
  }
}
