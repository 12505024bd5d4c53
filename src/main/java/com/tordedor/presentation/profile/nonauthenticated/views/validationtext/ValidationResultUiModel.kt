/*
 * Validity split into a scoring part and an additional part; the text is valid overall only when
 * both parts pass.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

data class ValidationResultUiModel(
    val isScoringValid: Boolean,
    val isAdditionalValid: Boolean
) {
    /**
     * Sets both parts to the same value, so (false) gives isValid false and (true) gives isValid
     * true.
     */
    constructor(isValid: Boolean) : this(isValid, isValid)

    val isValid: Boolean
        get() = isScoringValid && isAdditionalValid
}
