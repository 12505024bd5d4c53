package com.tordedor.utils.rxvalidator

/** The outcome of an RxValidator run over its field. */
enum class ValidationState(val isProper: Boolean) {
    VALID(true),
    INVALID(false)
}
