/*
 * Supplies the initialPermissions set by fetching a configuration and a camera validator, then
 * letting the module build the set.
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class OnboardingModule_ProvideInitialPermissionsFactory
    implements Factory<Set<String>> {
  private final OnboardingModule module;

  private final Provider<SosConfiguration> configurationProvider;

  private final Provider<CameraValidator> cameraValidatorProvider;

  public OnboardingModule_ProvideInitialPermissionsFactory(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public Set<String> get() {
    // The module always adds RECORD_AUDIO and adds CAMERA when two-way video or field services are
    // enabled; with both off the set holds only RECORD_AUDIO, with either on it holds two entries.
    // Each get builds a new set.
    return Objects.requireNonNull(
        module.provideInitialPermissions(configurationProvider.get(), cameraValidatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    return new OnboardingModule_ProvideInitialPermissionsFactory(
        module, configurationProvider, cameraValidatorProvider);
  }
}
