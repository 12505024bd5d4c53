/*
 * Chooses which verification state the profile header shows from the account info, branching on
 * brand. Null info and any brand other than RU, UA or BY give VERIFIED_USER. UA depends only on
 * isVerified. BY first checks the re-verification status, so an expiring or expired verification
 * overrides isVerified. RU goes through mapRu, which checks the upload code, then phone
 * confirmation, then the numeric status code.
 */
package com.tordedor.presentation.views.profile_header.mapper

import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.profile.ProfileUiStateEnum

import javax.inject.Inject

import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.network.entity.ReVerificationStatus

class ProfileHeaderStatusMapper @Inject constructor() {

    fun map(accountInfo: AccountInfo?): ProfileUiStateEnum {
        // Missing account info counts as verified, so no verification prompt is shown.
        if (accountInfo == null) return ProfileUiStateEnum.VERIFIED_USER
        return when (accountInfo.brand) {
            Brand.RU -> mapRu(accountInfo)
            // isVerified is nullable, and null counts as not verified.
            Brand.UA -> if (accountInfo.isVerified == true) {
                ProfileUiStateEnum.VERIFIED_USER
            } else {
                ProfileUiStateEnum.VERIFICATION_NEEDED
            }
            Brand.BY ->
                when (accountInfo.reVerificationStatus) {
                    ReVerificationStatus.VERIFIED_EXPIRING,
                    ReVerificationStatus.VERIFIED_EXPIRED ->
                        ProfileUiStateEnum.BY_VERIFICATION_NOT_VERIFIED_USER
                    else ->
                        if (accountInfo.isVerified == true) {
                            ProfileUiStateEnum.VERIFIED_USER
                        } else {
                            ProfileUiStateEnum.VERIFICATION_NEEDED
                        }
                }
            else -> ProfileUiStateEnum.VERIFIED_USER
        }
    }

    private fun mapRu(accountInfo: AccountInfo): ProfileUiStateEnum {
        // A null cupisStatus also passes this check, because null is not 0. It then reaches the
        // else branch below and gives VERIFIED_USER.
        return if (accountInfo.cupisStatus?.notUpload != 0) {
            when (accountInfo.cupisStatus?.notUpload) {
                1 -> ProfileUiStateEnum.CUPIS_NOT_UPLOAD_1
                2 -> ProfileUiStateEnum.CUPIS_NOT_UPLOAD_2
                else -> ProfileUiStateEnum.VERIFIED_USER
            }
        } else {
            // This branch is reached only when notUpload is exactly 0, so cupisStatus is non-null
            // here. An unconfirmed phone takes precedence over any status code.
            if (accountInfo.cupisStatus?.isPhoneConfirmed ?: false) {
                // Codes not listed, such as 4 or 10, and a null statusCode all map to
                // VERIFIED_USER.
                when (accountInfo.cupisStatus?.statusCode) {
                    0 -> ProfileUiStateEnum.CUPIS_REGISTERED
                    1 -> ProfileUiStateEnum.CUPIS_VERIFICATION
                    2 -> ProfileUiStateEnum.CUPIS_READY_TO_PROCESS
                    3 -> ProfileUiStateEnum.CUPIS_CLIENT_VERIFICATION
                    5 -> ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION
                    6 -> ProfileUiStateEnum.CUPIS_ERRORS_IN_PROCESSED_DATA
                    7 -> ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_IN_PROGRESS
                    8 -> ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_ERROR
                    9 -> ProfileUiStateEnum.CUPIS_REGISTERED_IN_CUPIS
                    11 -> ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_ERROR
                    12 -> ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION
                    13 -> ProfileUiStateEnum.CUPIS_SIMPLIFIED_IDENTIFICATION_BLOCKED
                    14 -> ProfileUiStateEnum.CUPIS_FULL_IDENTIFICATION_BLOCKED
                    15 -> ProfileUiStateEnum.CUPIS_REMOVED_FROM_CUPIS
                    else -> ProfileUiStateEnum.VERIFIED_USER
                }
            } else {
                ProfileUiStateEnum.CUPIS_PHONE_NOT_CONFIRMED
            }
        }
    }

    companion object
}
