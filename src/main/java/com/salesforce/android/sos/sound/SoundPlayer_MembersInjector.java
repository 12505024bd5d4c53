/*
 * Fills SoundPlayer's public injected fields from three providers. injectMembers throws a
 * NullPointerException for a null target, then asks each provider once per call, in the order
 * context, configuration, media player.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SoundPlayer_MembersInjector implements MembersInjector<SoundPlayer> {
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<MediaPlayer> mMediaPlayerProvider;

  public SoundPlayer_MembersInjector(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMediaPlayerProvider = mMediaPlayerProvider;
  }

  @Override
  public void injectMembers(SoundPlayer instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are assigned directly, which works because SoundPlayer declares them public.
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mMediaPlayer = mMediaPlayerProvider.get();
  }

  /**
   * Static creator equivalent to the constructor; the providers are only stored here and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<SoundPlayer> create(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    return new SoundPlayer_MembersInjector(mContextProvider, mConfigurationProvider, mMediaPlayerProvider);
  }
}
