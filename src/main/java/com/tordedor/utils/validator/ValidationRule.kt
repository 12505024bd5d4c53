/*
 * Contract for a string check that accepts null input and supplies its failure text.
 */
package com.tordedor.utils.validator

import com.tordedor.common.extensions.TextUiModel

interface ValidationRule {
    fun errorTextUiModel(): TextUiModel
    fun validate(charSequence: String?): Boolean
}
