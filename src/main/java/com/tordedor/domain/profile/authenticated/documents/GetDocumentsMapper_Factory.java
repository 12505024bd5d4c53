/*
 * Assembles GetDocumentsMapper objects from five collaborators: a spannable text creator, a
 * localisation helper, a remote config repository, a shared preferences repository and a brand
 * repository. The factory keeps one provider per collaborator, set once in its constructor. get()
 * hands all five providers to provideInstance, which resolves each one once and passes the results
 * by position to the mapper constructor, so each call produces a new mapper. create() defers all
 * resolution to get(), while newGetDocumentsMapper() takes collaborators that are already built.
 */
package com.tordedor.domain.profile.authenticated.documents;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.utils.LokaliseHelper;
import com.tordedor.utils.SpannableCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsMapper_Factory implements Factory<GetDocumentsMapper> {
  public final Provider<SpannableCreator> spannableCreatorProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  /**
   * Parameter order here is the same as in create(), provideInstance() and
   * newGetDocumentsMapper(). All five types differ, so a reordering mistake shows up as a type
   * error rather than a silent swap.
   */
  public GetDocumentsMapper_Factory(Provider<SpannableCreator> spannableCreatorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    this.spannableCreatorProvider = spannableCreatorProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public GetDocumentsMapper get() {
    // Delegates to the static helper so that get() and direct static callers share one
    // construction path.
    return provideInstance(spannableCreatorProvider, lokaliseHelperProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider);
  }

  public static GetDocumentsMapper_Factory create(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    return new GetDocumentsMapper_Factory(spannableCreatorProvider, lokaliseHelperProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider);
  }

  public static GetDocumentsMapper provideInstance(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider) {
    // Providers are resolved left to right, so a failure in an earlier provider stops the later
    // ones from being called.
    return new GetDocumentsMapper(spannableCreatorProvider.get(), lokaliseHelperProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), brandRepositoryProvider.get());
  }

  public static GetDocumentsMapper newGetDocumentsMapper(SpannableCreator spannableCreator,
      LokaliseHelper lokaliseHelper, RemoteConfigRepository remoteConfigRepository,
      SharedPreferencesRepository sharedPreferencesRepository, BrandRepository brandRepository) {
    return new GetDocumentsMapper(spannableCreator, lokaliseHelper, remoteConfigRepository, sharedPreferencesRepository, brandRepository);
  }
}
