/*
 * Holds string rules in insertion order, drops duplicates by equality and checks the rules one by
 * one.
 */
package com.tordedor.utils.validator

import com.tordedor.common.extensions.TextUiModel

class Validator : LinkedHashSet<ValidationRule>() {
    fun validate(string: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((TextUiModel) -> Unit)? = null): Boolean {
        // Stops at the first failing rule and reports only its error. An empty set always
        // succeeds.
        for (validationRule in this) {
            if (!validationRule.validate(string)) {
                onError?.invoke(validationRule.errorTextUiModel())
                return false
            }
        }

        onSuccess?.invoke()
        return true
    }
}
