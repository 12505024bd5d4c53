/*
 * Adapts SoundModule's MediaPlayer method to the factory interface: get calls the module every
 * time and throws a NullPointerException if it returns null, because that method is not marked
 * nullable.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import dagger2.internal.Factory;

import java.util.Objects;

public final class SoundModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final SoundModule module;

  public SoundModule_ProvideMediaPlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    MediaPlayer provided = module.provideMediaPlayer();
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MediaPlayer> create(SoundModule module) {
    return new SoundModule_ProvideMediaPlayerFactory(module);
  }
}
