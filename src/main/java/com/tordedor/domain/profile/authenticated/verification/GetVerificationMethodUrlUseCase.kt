/*
 * Requests the external verification URL for a given method and returns it, passing the app's own
 * deep link as the redirect target. The request runs on the io scheduler. When it fails, the
 * failure is turned into an error code and pushed to the shared error storage, which the
 * subscription use cases also read, and the error still reaches the caller.
 */
package com.tordedor.domain.profile.authenticated.verification

import android.net.Uri
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.network.NetworkConsts
import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.data.profile.authenticated.verification.dto.ExternalVerificationUrlRequest
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorDataModel
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class GetVerificationMethodUrlUseCase @Inject constructor(
    private val externalVerificationService: ExternalVerificationService,
    private val verificationErrorStorage: VerificationErrorStorage,
    private val schedulersProvider: SchedulersProvider
) {

    operator fun invoke(verificationType: VerificationType): Single<String> {
        val redirectUrl = Uri.Builder()
            .scheme(TORDEDOR_SCHEME)
            .authority(NATIVEAPPS_AUTHORITY)
            .appendQueryParameter(
                "campaign_type",
                CustomSchemeBuilder.CustomSchemeType.ACCOUNT_VERIFICATION_UPLOAD.key
            )
            .build()
            .toString()
        // doOnError only records the failure in the storage and does not swallow it, so
        // subscribers still get onError.
        return externalVerificationService
            .getExternalVerificationUrl(ExternalVerificationUrlRequest(verificationType, redirectUrl))
            .subscribeOn(schedulersProvider.io)
            .doOnError { verificationErrorStorage.onNext(mapError(it)) }
            .map { it.url }
    }

    companion object {

        /**
         * Each listed HTTP status is matched exactly by membership in mapError, so a status must
         * appear in only one group.
         */
        private val couldNotReachErrorCodes: List<Int> = listOf(403, 422, 500)

        private val notEnoughDataErrorCodes: List<Int> = listOf(400, 423)

        private const val TOO_MANY_REQUESTS_ERROR_CODE = 429

        private const val TORDEDOR_SCHEME = "tordedor"

        private const val NATIVEAPPS_AUTHORITY = "nativeapp"

        /**
         * HttpException is checked first; a RetrofitException supplies a code only when its kind
         * is HTTP, otherwise the code stays null.
         */
        private fun mapError(throwable: Throwable): VerificationErrorDataModel {
            // Failures that are not HTTP errors, such as network I/O errors, give a null code.
            // These fall through to ERROR_DEFAULT, as does any unlisted status like 404.
            // The app's call adapter hands HTTP errors on as RetrofitException.
            val code = (throwable as? HttpException)?.code()
                ?: (throwable as? RetrofitException)?.takeIf { it.kind == RetrofitException.Kind.HTTP }?.statusCode
            // For example, 422 maps to the could-not-reach error, 423 to not-enough-data and 429
            // to too-many-requests.
            return VerificationErrorDataModel(
                when (code) {
                    in couldNotReachErrorCodes -> NetworkConsts.ERROR_VERIFICATION_COULD_NOT_REACH
                    in notEnoughDataErrorCodes -> NetworkConsts.ERROR_NOT_ENOUGH_DATA_URL
                    TOO_MANY_REQUESTS_ERROR_CODE -> NetworkConsts.ERROR_TOO_MANY_REQUESTS
                    else -> NetworkConsts.ERROR_DEFAULT
                }
            )
        }
    }
}
