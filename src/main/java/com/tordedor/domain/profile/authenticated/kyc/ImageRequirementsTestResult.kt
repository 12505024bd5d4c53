/*
 * Result of checking an image: Ok, or one of the two failures WrongType and TooBig, each of which
 * carries a string resource for its message.
 */
package com.tordedor.domain.profile.authenticated.kyc

import androidx.annotation.StringRes
import com.tordedor.R

sealed class ImageRequirementsTestResult {
    object Ok : ImageRequirementsTestResult()

    /**
     * Callers can test for this interface to show a message without naming each failure. Ok does
     * not implement it.
     */
    interface WithErrorMessage {
        @get:StringRes
        val errorRes: Int
    }

    object WrongType : ImageRequirementsTestResult(), WithErrorMessage {
        override val errorRes: Int = R.string.kyc_image_wrong_type
    }

    object TooBig : ImageRequirementsTestResult(), WithErrorMessage {
        override val errorRes: Int = R.string.kyc_file_too_big
    }
}
