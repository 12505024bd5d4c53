/*
 * Runs the rules against a string in insertion order and stops at the first failure.
 */
package com.tordedor.pmcommon.dynamicform.validator

import com.tordedor.pmcommon.dynamicform.model.TextUiModel

import java.util.LinkedHashSet

class Validator : LinkedHashSet<ValidationRule>() {
    fun validate(
        string: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((TextUiModel) -> Unit)? = null
    ): Boolean {
        // Only the first failing rule reports; an empty set returns true and calls onSuccess.
        this.forEach {
            if (!it.validate(string)) {
                onError?.invoke(it.errorText())
                return false
            }
        }
        onSuccess?.invoke()
        return true
    }

}
