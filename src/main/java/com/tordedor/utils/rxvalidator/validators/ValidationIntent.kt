/*
 * Selects whether LinkedTextValidator demands equal text or different text.
 */
package com.tordedor.utils.rxvalidator.validators

enum class ValidationIntent {
    SAME, UNIQUE
}
