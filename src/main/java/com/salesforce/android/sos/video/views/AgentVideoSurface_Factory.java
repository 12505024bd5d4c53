/*
 * Creates an AgentVideoSurface from the provided Context, then runs the members injector on it.
 * Every get() returns a new surface.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AgentVideoSurface_Factory implements Factory<AgentVideoSurface> {
  private final MembersInjector<AgentVideoSurface> membersInjector;

  private final Provider<Context> contextProvider;

  public AgentVideoSurface_Factory(MembersInjector<AgentVideoSurface> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentVideoSurface get() {
    AgentVideoSurface surface = new AgentVideoSurface(contextProvider.get());
    // Member injection needs a live instance, so it runs after the constructor's GL setup. The
    // surface is returned only after both steps.
    membersInjector.injectMembers(surface);
    return surface;
  }

  public static Factory<AgentVideoSurface> create(
      MembersInjector<AgentVideoSurface> membersInjector, Provider<Context> contextProvider) {
    return new AgentVideoSurface_Factory(membersInjector, contextProvider);
  }
}
