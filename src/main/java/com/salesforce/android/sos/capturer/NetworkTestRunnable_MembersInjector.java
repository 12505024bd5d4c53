/*
 * Sets the AVProvider field on a NetworkTestRunnable from a provider and throws
 * NullPointerException for a null target. The field must be set before setup is called, because
 * setup uses it to obtain capture settings.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class NetworkTestRunnable_MembersInjector implements MembersInjector<NetworkTestRunnable> {
  private final Provider<AVProvider> mAVProvider;

  public NetworkTestRunnable_MembersInjector(Provider<AVProvider> mAVProvider) {
    this.mAVProvider = mAVProvider;
  }

  @Override
  public void injectMembers(NetworkTestRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAVProvider = mAVProvider.get();
  }

  public static MembersInjector<NetworkTestRunnable> create(Provider<AVProvider> mAVProvider) {
    return new NetworkTestRunnable_MembersInjector(mAVProvider);
  }
}
