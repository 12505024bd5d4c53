/*
 * Builds an AudioLevelView on each get() by passing the provided Context to
 * VideoModule.provideAudioLevelView. create is a static shortcut for the constructor.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoModule_ProvideAudioLevelViewFactory implements Factory<AudioLevelView> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  public VideoModule_ProvideAudioLevelViewFactory(VideoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {
    AudioLevelView provided = module.provideAudioLevelView(contextProvider.get());
    // A null result from the module throws NullPointerException with this message instead of being
    // handed to the caller.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AudioLevelView> create(VideoModule module,
      Provider<Context> contextProvider) {
    return new VideoModule_ProvideAudioLevelViewFactory(module, contextProvider);
  }
}
