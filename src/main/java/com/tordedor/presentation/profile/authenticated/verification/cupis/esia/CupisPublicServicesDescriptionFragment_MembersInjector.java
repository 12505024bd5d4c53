/*
 * Sets the two dependencies of a CupisPublicServicesDescriptionFragment, a SpannableCreator and a
 * ProfileAnalyticsEventsManager, by writing them into the fragment's fields. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter. The setters can
 * also be called alone to set a single field.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia;

import com.tordedor.utils.ProfileAnalyticsEventsManager;
import com.tordedor.utils.SpannableCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CupisPublicServicesDescriptionFragment_MembersInjector implements MembersInjector<CupisPublicServicesDescriptionFragment> {
  public final Provider<SpannableCreator> spannableCreatorProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public CupisPublicServicesDescriptionFragment_MembersInjector(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    this.spannableCreatorProvider = spannableCreatorProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
  }

  public static MembersInjector<CupisPublicServicesDescriptionFragment> create(
      Provider<SpannableCreator> spannableCreatorProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider) {
    return new CupisPublicServicesDescriptionFragment_MembersInjector(spannableCreatorProvider, profileAnalyticsEventsManagerProvider);
  }

  /**
   * No base-class setter is called, so only the fragment's own two fields are written, the
   * spannable creator first.
   */
  @Override
  public void injectMembers(CupisPublicServicesDescriptionFragment instance) {
    injectSpannableCreator(instance, spannableCreatorProvider.get());
    injectProfileAnalyticsEventsManager(instance, profileAnalyticsEventsManagerProvider.get());
  }

  /**
   * Writes straight to the field, which must be visible from this package; nothing is checked, so
   * null is stored as given.
   */
  public static void injectSpannableCreator(CupisPublicServicesDescriptionFragment instance,
      SpannableCreator spannableCreator) {
    instance.spannableCreator = spannableCreator;
  }

  public static void injectProfileAnalyticsEventsManager(
      CupisPublicServicesDescriptionFragment instance,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager) {
    instance.profileAnalyticsEventsManager = profileAnalyticsEventsManager;
  }
}
