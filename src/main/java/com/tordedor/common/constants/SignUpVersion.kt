package com.tordedor.common.constants

/** The sign-up flow remote config selects (signUpVersion), by constant name. */
enum class SignUpVersion {
    FORM_API_V1,
    FORM_API_V2,
    VALIDATION_DATA
}
