/*
 * Fills the five injectable fields of a RenderManager from their providers, one provider per
 * field, so the manager can be built with an empty constructor and wired afterwards. A null target
 * is rejected with NullPointerException before any provider is asked.
 */
package com.salesforce.android.sos.ui;

import android.os.Handler;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RenderManager_MembersInjector implements MembersInjector<RenderManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<GLRenderer> mGLRendererProvider;

  private final Provider<AgentVideoSurface> mAgentVideoSurfaceProvider;

  private final Provider<Handler> mHandlerProvider;

  public RenderManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mGLRendererProvider = mGLRendererProvider;
    this.mAgentVideoSurfaceProvider = mAgentVideoSurfaceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(RenderManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in the order bus, share type, GL renderer,
    // video surface, handler. If one throws, the fields before it are already set and those after
    // it stay untouched.
    instance.mBus = mBusProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mGLRenderer = mGLRendererProvider.get();
    instance.mAgentVideoSurface = mAgentVideoSurfaceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<RenderManager> create(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    // Takes the same five providers in the constructor's order and only forwards them.
    return new RenderManager_MembersInjector(
        mBusProvider,
        mShareTypeProvider,
        mGLRendererProvider,
        mAgentVideoSurfaceProvider,
        mHandlerProvider);
  }
}
