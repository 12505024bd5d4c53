package com.tordedor.utils.rxvalidator

/** What a Validator found for one view: its text passed, or the message to show. */
class RxValidationResult<T> private constructor(
    val item: T,
    val isProper: Boolean,
    val message: String
) {
    companion object {
        @JvmStatic
        fun <T> createSuccess(item: T): RxValidationResult<T> = RxValidationResult(item, true, "")

        @JvmStatic
        fun <T> createImproper(item: T, message: String): RxValidationResult<T> =
            RxValidationResult(item, false, message)
    }
}
