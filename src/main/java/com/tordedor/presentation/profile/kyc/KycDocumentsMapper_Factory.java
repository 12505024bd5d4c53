/*
 * Supplies KycDocumentsMapper instances to the dependency graph through dagger's Factory
 * interface. The five providers captured at construction are not read until an instance is
 * requested. get then delegates to provideInstance, which pulls one value from each provider in
 * parameter order and passes them to the mapper's constructor. create is a static alternative to
 * the constructor, and newKycDocumentsMapper builds a mapper from already resolved values without
 * touching any provider.
 */
package com.tordedor.presentation.profile.kyc;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.utils.LokaliseHelper;
import com.tordedor.utils.SpannableCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycDocumentsMapper_Factory implements Factory<KycDocumentsMapper> {
  public final Provider<SpannableCreator> spannableCreatorProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public KycDocumentsMapper_Factory(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    // Providers are stored without checks, so a null one fails with a NullPointerException only
    // when get is called, not here.
    this.spannableCreatorProvider = spannableCreatorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public KycDocumentsMapper get() {
    // Each call constructs a fresh KycDocumentsMapper, because provideInstance always invokes the
    // constructor; whether the five dependencies are shared across calls depends on how each
    // provider behaves.
    return provideInstance(spannableCreatorProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider);
  }

  public static KycDocumentsMapper_Factory create(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new KycDocumentsMapper_Factory(spannableCreatorProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider);
  }

  public static KycDocumentsMapper newKycDocumentsMapper(SpannableCreator spannableCreator,
      RemoteConfigRepository remoteConfigRepository, LokaliseHelper lokaliseHelper,
      SharedPreferencesRepository sharedPreferencesRepository, BrandRepository brandRepository) {
    // Bypasses providers entirely, so the caller must resolve and pass each dependency in the
    // constructor's order.
    return new KycDocumentsMapper(spannableCreator, remoteConfigRepository, lokaliseHelper, sharedPreferencesRepository, brandRepository);
  }

  public static KycDocumentsMapper provideInstance(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    // Java evaluates arguments left to right, so spannableCreatorProvider.get() runs first and
    // brandRepositoryProvider.get() last; an exception from any provider aborts before the mapper
    // is built and leaves later providers unqueried.
    return new KycDocumentsMapper(spannableCreatorProvider.get(), remoteConfigRepositoryProvider.get(), lokaliseHelperProvider.get(), sharedPreferencesRepositoryProvider.get(), brandRepositoryProvider.get());
  }
}
