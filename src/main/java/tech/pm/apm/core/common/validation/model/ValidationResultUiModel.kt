/*
 * Pairs two validity flags and combines them.
 */
package tech.pm.apm.core.common.validation.model

data class ValidationResultUiModel(
    val isScoringValid: Boolean,
    val isAdditionalValid: Boolean
) {
    /**
     * True only when both flags are true.
     */
    val isValid: Boolean
        get() = isScoringValid && isAdditionalValid
}
