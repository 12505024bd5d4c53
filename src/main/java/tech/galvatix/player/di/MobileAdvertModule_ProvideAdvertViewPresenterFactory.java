/*
 * Builds an AdvertViewPresenter by taking a Context, an OkHttpClient, a VastErrorInteractor and a
 * ComponentEventManager from their providers and passing them to
 * MobileAdvertModule.provideAdvertViewPresenter. The instance path through get() and the static
 * provide method end in the same null check. A caller that already holds the four values can use
 * the static method and skip the providers.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.controller.ComponentEventManager;

@DaggerGenerated
public final class MobileAdvertModule_ProvideAdvertViewPresenterFactory implements Factory<AdvertViewPresenter> {
  /**
   * Module whose method does the real construction; it is stored once so every get() calls the
   * same module object.
   */
  public final MobileAdvertModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<VastErrorInteractor> interactorProvider;

  public final Provider<ComponentEventManager> managerProvider;

  public MobileAdvertModule_ProvideAdvertViewPresenterFactory(MobileAdvertModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<VastErrorInteractor> interactorProvider,
      Provider<ComponentEventManager> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AdvertViewPresenter get() {
    // All four providers are queried on every call, in argument order, left to right. An exception
    // from any of them stops the call before the module method runs.
    return provideAdvertViewPresenter(module, contextProvider.get(), clientProvider.get(), interactorProvider.get(), managerProvider.get());
  }

  public static MobileAdvertModule_ProvideAdvertViewPresenterFactory create(MobileAdvertModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<VastErrorInteractor> interactorProvider,
      Provider<ComponentEventManager> managerProvider) {
    // Only stores the references; no provider is called until get().
    return new MobileAdvertModule_ProvideAdvertViewPresenterFactory(module, contextProvider, clientProvider, interactorProvider, managerProvider);
  }

  public static AdvertViewPresenter provideAdvertViewPresenter(MobileAdvertModule instance,
      Context context, OkHttpClient client, VastErrorInteractor interactor,
      ComponentEventManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertViewPresenter(context, client, interactor, manager));
  }
}
