/*
 * Builds ProfileHeaderInfoMapper from two presentation-layer mappers, ProfileHeaderBalanceMapper
 * and ProfileHeaderStatusMapper, both obtained through providers stored when the factory is made.
 * get delegates to provideInstance, which resolves the two and calls the mapper constructor.
 * newProfileHeaderInfoMapper takes the two mappers already resolved.
 */
package com.tordedor.domain.profile.authenticated.profile;

import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderBalanceMapper;
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHeaderInfoMapper_Factory implements Factory<ProfileHeaderInfoMapper> {
  public final Provider<ProfileHeaderBalanceMapper> profileHeaderBalanceMapperProvider;

  /**
   * GetProfileMenuUseCase_Factory also depends on ProfileHeaderStatusMapper; whether both receive
   * one object depends on the provider binding, not on this class.
   */
  public final Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider;

  public ProfileHeaderInfoMapper_Factory(
      Provider<ProfileHeaderBalanceMapper> profileHeaderBalanceMapperProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider) {
    this.profileHeaderBalanceMapperProvider = profileHeaderBalanceMapperProvider;
    this.profileHeaderStatusMapperProvider = profileHeaderStatusMapperProvider;
  }

  @Override
  public ProfileHeaderInfoMapper get() {
    return provideInstance(profileHeaderBalanceMapperProvider, profileHeaderStatusMapperProvider);
  }

  public static ProfileHeaderInfoMapper_Factory create(
      Provider<ProfileHeaderBalanceMapper> profileHeaderBalanceMapperProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider) {
    return new ProfileHeaderInfoMapper_Factory(
        profileHeaderBalanceMapperProvider, profileHeaderStatusMapperProvider);
  }

  public static ProfileHeaderInfoMapper newProfileHeaderInfoMapper(
      ProfileHeaderBalanceMapper profileHeaderBalanceMapper,
      ProfileHeaderStatusMapper profileHeaderStatusMapper) {
    return new ProfileHeaderInfoMapper(profileHeaderBalanceMapper, profileHeaderStatusMapper);
  }

  public static ProfileHeaderInfoMapper provideInstance(
      Provider<ProfileHeaderBalanceMapper> profileHeaderBalanceMapperProvider,
      Provider<ProfileHeaderStatusMapper> profileHeaderStatusMapperProvider) {
    // The balance mapper is resolved before the status mapper, once each per call, so every get
    // returns a new ProfileHeaderInfoMapper.
    return new ProfileHeaderInfoMapper(
        profileHeaderBalanceMapperProvider.get(), profileHeaderStatusMapperProvider.get());
  }
}
