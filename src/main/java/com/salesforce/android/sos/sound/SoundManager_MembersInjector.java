/*
 * Assigns SoundManager's three public injected fields from their providers. injectMembers rejects
 * a null instance with a NullPointerException, then calls each provider once per injection, in the
 * order bus, player, configuration.
 */
package com.salesforce.android.sos.sound;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class SoundManager_MembersInjector implements MembersInjector<SoundManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<SoundPlayer> mSoundPlayerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public SoundManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mSoundPlayerProvider = mSoundPlayerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(SoundManager instance) {
    // This check runs before any provider is asked, so a null target never triggers provider work.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
    instance.mSoundPlayer = mSoundPlayerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Static creator equivalent to the constructor; the providers are only stored here and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<SoundManager> create(Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new SoundManager_MembersInjector(mBusProvider, mSoundPlayerProvider, mConfigurationProvider);
  }
}
