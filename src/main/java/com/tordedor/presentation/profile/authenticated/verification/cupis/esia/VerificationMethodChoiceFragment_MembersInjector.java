/*
 * Sets the SpannableCreator and ProfileAnalyticsEventsManager of a
 * VerificationMethodChoiceFragment by writing them into the fragment's fields. injectMembers
 * resolves one value from each stored provider and passes it to the matching static setter, which
 * can also be used on its own.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia;

import com.tordedor.utils.ProfileAnalyticsEventsManager;
import com.tordedor.utils.SpannableCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationMethodChoiceFragment_MembersInjector implements MembersInjector<VerificationMethodChoiceFragment> {
  public final Provider<SpannableCreator> spannableCreatorProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  /**
   * Keeps the providers unresolved until injection.
   */
  public VerificationMethodChoiceFragment_MembersInjector(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.spannableCreatorProvider = spannableCreatorProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  public static MembersInjector<VerificationMethodChoiceFragment> create(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new VerificationMethodChoiceFragment_MembersInjector(spannableCreatorProvider, profileAnalyticsEventsManagerProvider);
  }

  /**
   * Only the fragment's own fields are written and no base-class setter runs; a throwing first
   * provider leaves both fields unset.
   */
  @Override
  public void injectMembers(VerificationMethodChoiceFragment instance) {
    injectSpannableCreator(instance, spannableCreatorProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
  }

  public static void injectSpannableCreator(VerificationMethodChoiceFragment instance,
      SpannableCreator spannableCreator) {
    instance.spannableCreator = spannableCreator;
  }

  /**
   * Direct field write with no null check; the field must be accessible from this package.
   */
  public static void injectProfileAnalyticsEventsManager(
      VerificationMethodChoiceFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }
}
