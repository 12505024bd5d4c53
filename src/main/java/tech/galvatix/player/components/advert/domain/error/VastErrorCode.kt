/*
 * Defines the integer error codes the advert module reports, as constants on an annotation class.
 * The IntDef list ties every constant to the annotation, so lint checks any Int typed
 * @VastErrorCode against exactly these values. AdvertErrorMapper's return value is one such Int.
 * The codes are grouped by hundreds, one hundred for each kind of failure.
 */
package tech.galvatix.player.components.advert.domain.error

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget

/**
 * VAST error codes.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    VastErrorCode.XML_PARSING,
    VastErrorCode.VAST_SCHEMA_VALIDATING,
    VastErrorCode.VAST_VERSION_NOT_SUPPORTED,
    VastErrorCode.AD_TYPE_NOT_SUPPORTED,
    VastErrorCode.UNEXPECTED_LINEARITY,
    VastErrorCode.UNEXPECTED_DURATION,
    VastErrorCode.UNEXPECTED_SIZE,
    VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND,
    VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT,
    VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.LINEAR_MEDIA_FILE_NOT_DISPLAYING,
    VastErrorCode.COMPANION_ADS_UNSUPPORTED_DIMENSIONS,
    VastErrorCode.NON_LINEAR_UNSUPPORTED_DIMENSIONS,
    VastErrorCode.NON_LINEAR_FILE_NOT_FOUND,
    VastErrorCode.NON_LINEAR_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.COMPANION_ADS_FILE_NOT_FOUND,
    VastErrorCode.COMPANION_ADS_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.COMPANION_ADS_NOT_DISPLAYING,
    VastErrorCode.LINEAR_GENERAL,
    VastErrorCode.NON_LINEAR_GENERAL,
    VastErrorCode.COMPANION_ADS_GENERAL,
    VastErrorCode.GENERAL,
    VastErrorCode.VPAID_GENERAL,
    VastErrorCode.WRAPPER_GENERAL,
    VastErrorCode.WRAPPER_TIMEOUT,
    VastErrorCode.WRAPPER_LIMIT_REACHED,
    VastErrorCode.WRAPPER_NO_AD_RESPONSE,
)
internal annotation class VastErrorCode {
    companion object {
        /**
         * Wrapper codes 300 to 303 are what AdvertErrorMapper returns for the four Wrapper errors.
         */
        const val WRAPPER_GENERAL = 300
        const val WRAPPER_TIMEOUT = 301
        const val WRAPPER_LIMIT_REACHED = 302
        const val WRAPPER_NO_AD_RESPONSE = 303

        /**
         * Linear ad codes run from 400 to 405, and the mapper returns all five of the ones defined
         * here.
         */
        const val LINEAR_GENERAL = 400
        const val LINEAR_MEDIA_FILE_NOT_FOUND = 401
        const val LINEAR_MEDIA_FILE_TIMEOUT = 402
        const val LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED = 403
        const val LINEAR_MEDIA_FILE_NOT_DISPLAYING = 405

        /**
         * Non-linear codes run from 500 to 503, and AdvertErrorMapper returns none of them.
         */
        const val NON_LINEAR_GENERAL = 500
        const val NON_LINEAR_UNSUPPORTED_DIMENSIONS = 501
        const val NON_LINEAR_FILE_NOT_FOUND = 502
        const val NON_LINEAR_FILE_NOT_FOUND_SUPPORTED = 503

        /**
         * Companion ad codes run from 600 to 604, and the mapper does not return these either.
         */
        const val COMPANION_ADS_GENERAL = 600
        const val COMPANION_ADS_UNSUPPORTED_DIMENSIONS = 601
        const val COMPANION_ADS_NOT_DISPLAYING = 602
        const val COMPANION_ADS_FILE_NOT_FOUND = 603
        const val COMPANION_ADS_FILE_NOT_FOUND_SUPPORTED = 604
        /**
         * GENERAL is the mapper's fallback for NoDisplayAds and for any AdvertError it does not
         * list.
         */
        const val GENERAL = 900
        /**
         * Parsing and validation codes start at 100. The mapper returns 101 and 102 but never
         * XML_PARSING.
         */
        const val XML_PARSING = 100
        const val VAST_SCHEMA_VALIDATING = 101
        const val VAST_VERSION_NOT_SUPPORTED = 102
        /**
         * Mismatches in ad type, linearity and duration use the 200s, and the mapper never returns
         * UNEXPECTED_SIZE.
         */
        const val AD_TYPE_NOT_SUPPORTED = 200
        const val UNEXPECTED_LINEARITY = 201
        const val UNEXPECTED_DURATION = 202
        const val UNEXPECTED_SIZE = 203
        const val VPAID_GENERAL = 901
    }
}
