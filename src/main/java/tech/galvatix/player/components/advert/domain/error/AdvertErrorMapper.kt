/*
 * Translates each domain AdvertError into the integer VAST error code that goes into error URLs.
 * AdvertErrorTemplate calls getErrorCode and puts the result in place of the [ERRORCODE]
 * placeholder. The object holds no state, and each call depends only on the runtime type of the
 * error passed in.
 */
package tech.galvatix.player.components.advert.domain.error

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.MediaFileNotDisplaying
import tech.galvatix.player.components.advert.domain.model.MediaFileNotFound
import tech.galvatix.player.components.advert.domain.model.MediaFileTimeout
import tech.galvatix.player.components.advert.domain.model.NoCreative
import tech.galvatix.player.components.advert.domain.model.NoDisplayAds
import tech.galvatix.player.components.advert.domain.model.NotSupportedAdTypes
import tech.galvatix.player.components.advert.domain.model.NotSupportedVastVersion
import tech.galvatix.player.components.advert.domain.model.UnexpectedDuration
import tech.galvatix.player.components.advert.domain.model.UnexpectedLinearity
import tech.galvatix.player.components.advert.domain.model.ValidationError
import tech.galvatix.player.components.advert.domain.model.WrapperError
import tech.galvatix.player.components.advert.domain.model.WrapperLimitReached
import tech.galvatix.player.components.advert.domain.model.WrapperNoAd
import tech.galvatix.player.components.advert.domain.model.WrapperTimeout

internal object AdvertErrorMapper {

    /**
     * The return type carries the VastErrorCode type annotation, so lint checks that the result is
     * one of the constants that annotation lists.
     */
    fun getErrorCode(error: AdvertError): @VastErrorCode Int {
        // Branches are tested from top to bottom and the first matching type wins. NoDisplayAds
        // and any AdvertError not listed both map to GENERAL (900). Within the linear group,
        // MediaFileNotFound gives 401, MediaFileTimeout gives 402, NoCreative gives 403,
        // MediaFileNotDisplaying gives 405 and LinearDisplayError gives 400.
        return when (error) {
            is NotSupportedVastVersion -> {
                VastErrorCode.VAST_VERSION_NOT_SUPPORTED
            }

            is ValidationError -> VastErrorCode.VAST_SCHEMA_VALIDATING

            is NotSupportedAdTypes -> VastErrorCode.AD_TYPE_NOT_SUPPORTED

            is UnexpectedLinearity -> VastErrorCode.UNEXPECTED_LINEARITY

            is UnexpectedDuration -> VastErrorCode.UNEXPECTED_DURATION

            is MediaFileNotFound -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND

            is NoCreative -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED

            is MediaFileNotDisplaying -> VastErrorCode.LINEAR_MEDIA_FILE_NOT_DISPLAYING

            is LinearDisplayError -> VastErrorCode.LINEAR_GENERAL

            is NoDisplayAds -> VastErrorCode.GENERAL

            is MediaFileTimeout -> VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT

            is WrapperError -> VastErrorCode.WRAPPER_GENERAL

            is WrapperTimeout -> VastErrorCode.WRAPPER_TIMEOUT

            is WrapperLimitReached -> VastErrorCode.WRAPPER_LIMIT_REACHED

            is WrapperNoAd -> VastErrorCode.WRAPPER_NO_AD_RESPONSE

            else -> VastErrorCode.GENERAL
        }
    }
}
