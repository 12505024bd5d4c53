/*
 * Builds the AgentLeftTimer nested in AVConnectionListener through its constructor. get() fetches
 * a SosConfiguration from the provider and passes it in, and the timer reads the end-session
 * timeout from it at that point.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AVConnectionListener$AgentLeftTimer_Factory implements Factory<AVConnectionListener.AgentLeftTimer> {
  private final Provider<SosConfiguration> configurationProvider;

  public AVConnectionListener$AgentLeftTimer_Factory(Provider<SosConfiguration> configurationProvider) {  
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AVConnectionListener.AgentLeftTimer get() {  
    // The timeout is copied into a final field during construction, so a later configuration
    // change does not affect a timer already built here.
    return new AVConnectionListener.AgentLeftTimer(configurationProvider.get());
  }

  public static Factory<AVConnectionListener.AgentLeftTimer> create(Provider<SosConfiguration> configurationProvider) {  
    return new AVConnectionListener$AgentLeftTimer_Factory(configurationProvider);
  }
}
