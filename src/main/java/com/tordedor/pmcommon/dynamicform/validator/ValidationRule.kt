/*
 * Defines one check on a nullable string and its error message.
 */
package com.tordedor.pmcommon.dynamicform.validator

import com.tordedor.pmcommon.dynamicform.model.TextUiModel

interface ValidationRule {

    fun validate(string: String?): Boolean
    fun errorText(): TextUiModel
}
