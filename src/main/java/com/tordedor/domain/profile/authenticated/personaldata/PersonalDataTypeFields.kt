/*
 * Pairs each personal-data field key with the Android input type for its text field, defaulting to
 * plain text.
 */
package com.tordedor.domain.profile.authenticated.personaldata

import android.text.InputType

enum class PersonalDataTypeFields(val key: String, val inputType: Int = InputType.TYPE_CLASS_TEXT){
    STRING("string"),
    BIRTH_DATE("birthDate"),
    EMAIL("email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PHONE("phone", InputType.TYPE_CLASS_PHONE),
    UNKNOWN("unknown")
}
