/*
 * Computes the signed-in user's warning flags from account state, build config, remote config and
 * brand. userWarnings runs both checks and wraps the results in UserWarnings, whose two-argument
 * constructor derives the profile flag. An unauthenticated user, a disabled feature or missing
 * account info yields no warning.
 */
package com.tordedor.data.profile.authenticated.warnings

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.UserVerificationStatusEnum
import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject

class UserWarningsRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val brandRepository: BrandRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val buildConfigRepository: BuildConfigRepository
) {
    /**
     * Document status codes that count as a warning on UA and on any brand without its own rule.
     */
    private val warningDocumentStatuses by lazy {
        listOf(
            DOCUMENT_STATUS_RE_VERIFICATION_NEEDED,
            DOCUMENT_STATUS_REQUESTED_OR_DECLINED
        )
    }

    /**
     * True only when personal data is available in this build and the account lacks a confirmed
     * phone, a confirmed email or a completed profile; any one gap is enough.
     */
    private fun getHasPersonalDataWarning(): Boolean {
        val isUserAuthenticated = accountManager.isUserAuthenticated
        return when {
            !isUserAuthenticated || !buildConfigRepository.isPersonalDataAvailable -> false
            else -> {
                val accountInfo = accountManager.accountInfo ?: return false
                !accountInfo.isPhoneConfirmed
                        || !accountInfo.isEmailConfirmed
                        || !accountInfo.isProfileCompleted
            }
        }
    }

    private fun getHasVerificationWarning(): Boolean {
        val isUserAuthenticated = accountManager.isUserAuthenticated
        return when {
            // With KYC disabled in remote config, no brand raises a verification warning.
            !isUserAuthenticated || !remoteConfigRepository.getConfig().isKYCEnabled -> false
            else -> {
                // Missing account info means no warning for every brand, even those whose rule
                // never reads it.
                val accountInfo = accountManager.accountInfo ?: return false
                when (brandRepository.getBrand()) {
                    // BY warns for any verification status other than VERIFIED.
                    Brand.BY -> accountManager.userVerificationStatus !in setOf(
                        UserVerificationStatusEnum.VERIFIED
                    )
                    // UA warns when the user is unverified, or when the user is verified but the
                    // documents status is 1 or 2.
                    Brand.UA -> !accountManager.isUserVerified ||
                            accountManager.documentsStatus in warningDocumentStatuses
                    // A null CUPIS status gives a null code, which is not in the set, so there is
                    // no warning.
                    Brand.RU -> {
                        // CUPIS status codes that raise a verification warning
                        accountInfo.cupisStatus?.statusCode in setOf(0, 1, 8, 11, 13, 14, 15)
                    }
                    else -> accountManager.documentsStatus in warningDocumentStatuses
                }
            }
        }
    }

    /**
     * Recomputed on every call, so each result reflects the account state at that moment.
     */
    fun userWarnings() = UserWarnings(
        hasVerificationWarning = getHasVerificationWarning(),
        hasPersonalDataWarning = getHasPersonalDataWarning()
    )

    companion object {
        // Compared against accountManager.documentsStatus.
        private const val DOCUMENT_STATUS_RE_VERIFICATION_NEEDED = 1
        private const val DOCUMENT_STATUS_REQUESTED_OR_DECLINED = 2
    }
}
