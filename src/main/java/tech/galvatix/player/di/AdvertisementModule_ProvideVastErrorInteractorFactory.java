/*
 * Supplies a VastErrorInteractor by pulling a VastErrorRepository from its provider on each get
 * call and passing it to the module method through a static helper. The helper throws
 * NullPointerException if the module returns null, so callers of get never receive null.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementModule_ProvideVastErrorInteractorFactory implements Factory<VastErrorInteractor> {
  public final AdvertisementModule module;

  public final Provider<VastErrorRepository> vastErrorRepositoryProvider;

  public AdvertisementModule_ProvideVastErrorInteractorFactory(AdvertisementModule module,
      Provider<VastErrorRepository> vastErrorRepositoryProvider) {
    this.module = module;
    this.vastErrorRepositoryProvider = vastErrorRepositoryProvider;
  }

  @Override
  public VastErrorInteractor get() {
    // The repository is resolved at call time, not when the factory is built, so its provider may
    // create it lazily.
    return provideVastErrorInteractor(module, vastErrorRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvideVastErrorInteractorFactory create(
      AdvertisementModule module,
      Provider<VastErrorRepository> vastErrorRepositoryProvider) {
    // Only stores the module and provider; no dependency is resolved here.
    return new AdvertisementModule_ProvideVastErrorInteractorFactory(module, vastErrorRepositoryProvider);
  }

  public static VastErrorInteractor provideVastErrorInteractor(AdvertisementModule instance,
      VastErrorRepository vastErrorRepository) {
    // Can also be called directly with an existing repository, skipping the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideVastErrorInteractor(vastErrorRepository));
  }
}
