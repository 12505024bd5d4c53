/*
 * Supplies a VastInteractor built from an AdvertRepository and a TemplateParamsHolder. get
 * resolves both providers, repository first, and the static helper passes them to the module
 * method. A null result from the module fails with NullPointerException.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.advert.data.repository.AdvertRepository;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementModule_ProvideVastInteractorFactory implements Factory<VastInteractor> {
  public final AdvertisementModule module;

  // Resolved before the template parameter holder on every get call, because arguments are
  // evaluated left to right.
  public final Provider<AdvertRepository> advertRepositoryProvider;

  public final Provider<TemplateParamsHolder> templateParamsHolderProvider;

  public AdvertisementModule_ProvideVastInteractorFactory(AdvertisementModule module,
      Provider<AdvertRepository> advertRepositoryProvider,
      Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    this.module = module;
    this.advertRepositoryProvider = advertRepositoryProvider;
    this.templateParamsHolderProvider = templateParamsHolderProvider;
  }

  @Override
  public VastInteractor get() {
    return provideVastInteractor(module, advertRepositoryProvider.get(), templateParamsHolderProvider.get());
  }

  public static AdvertisementModule_ProvideVastInteractorFactory create(
      AdvertisementModule module, Provider<AdvertRepository> advertRepositoryProvider,
      Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    // Stores the providers only; resolution waits until get.
    return new AdvertisementModule_ProvideVastInteractorFactory(module, advertRepositoryProvider, templateParamsHolderProvider);
  }

  public static VastInteractor provideVastInteractor(AdvertisementModule instance,
      AdvertRepository repository, TemplateParamsHolder templateParamsHolder) {
    // The parameters keep the module method's order, repository then template holder. Their types
    // differ, so swapping the providers in create would not compile.
    return Preconditions.checkNotNullFromProvides(instance.provideVastInteractor(repository, templateParamsHolder));
  }
}
