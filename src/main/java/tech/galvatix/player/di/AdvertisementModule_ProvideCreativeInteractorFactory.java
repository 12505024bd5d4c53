/*
 * Supplies a CreativeInteractor that needs no other dependencies: get calls the module's
 * provideCreativeInteractor through a static helper that throws if it returns null.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementModule_ProvideCreativeInteractorFactory implements Factory<CreativeInteractor> {
  public final AdvertisementModule module;

  public AdvertisementModule_ProvideCreativeInteractorFactory(AdvertisementModule module) {
    this.module = module;
  }

  @Override
  public CreativeInteractor get() {
    // Each call asks the module again; nothing is cached in this factory.
    return provideCreativeInteractor(module);
  }

  public static AdvertisementModule_ProvideCreativeInteractorFactory create(
      AdvertisementModule module) {
    return new AdvertisementModule_ProvideCreativeInteractorFactory(module);
  }

  public static CreativeInteractor provideCreativeInteractor(AdvertisementModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreativeInteractor());
  }
}
