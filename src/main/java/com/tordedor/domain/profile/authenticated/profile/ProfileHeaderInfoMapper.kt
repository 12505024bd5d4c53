/*
 * Turns a ProfileHeaderInfoDataModel into a ProfileHeaderInfo by delegating to two mappers. The
 * balance mapper receives the whole data model, while the status mapper receives only its account
 * info, which may be null.
 */
package com.tordedor.domain.profile.authenticated.profile

import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderBalanceMapper
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderStatusMapper

import javax.inject.Inject

class ProfileHeaderInfoMapper @Inject constructor(
    private val profileHeaderBalanceMapper: ProfileHeaderBalanceMapper,
    private val profileHeaderStatusMapper: ProfileHeaderStatusMapper
) {
    fun map(
        profileHeaderInfoDataModel: ProfileHeaderInfoDataModel
    ): ProfileHeaderInfo {
        return ProfileHeaderInfo(
            profileHeaderBalanceMapper.map(profileHeaderInfoDataModel),
            profileHeaderStatusMapper.map(profileHeaderInfoDataModel.accountInfo)
        )
    }
}
