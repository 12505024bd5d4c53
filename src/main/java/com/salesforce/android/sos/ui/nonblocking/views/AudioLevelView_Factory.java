/*
 * Builds a new AudioLevelView on each get(): it constructs the view with a context from the
 * provider, then runs the members injector on it before returning it. create is a static shorthand
 * for the constructor.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AudioLevelView_Factory implements Factory<AudioLevelView> {
  private final MembersInjector<AudioLevelView> audioLevelViewMembersInjector;

  private final Provider<Context> contextProvider;

  public AudioLevelView_Factory(
      MembersInjector<AudioLevelView> audioLevelViewMembersInjector,
      Provider<Context> contextProvider) {
    this.audioLevelViewMembersInjector = audioLevelViewMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {
    AudioLevelView instance = new AudioLevelView(contextProvider.get());
    // The constructor has already loaded the mute icon and colours by the time injection runs.
    audioLevelViewMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AudioLevelView> create(
      MembersInjector<AudioLevelView> audioLevelViewMembersInjector,
      Provider<Context> contextProvider) {
    return new AudioLevelView_Factory(audioLevelViewMembersInjector, contextProvider);
  }
}
