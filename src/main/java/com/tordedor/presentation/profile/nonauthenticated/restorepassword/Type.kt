/*
 * Three account kinds for password restore, each carrying its string code.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword

enum class Type(val type: String) {
    USER_ID_TYPE("id"),
    PHONE_NUMBER_TYPE("phone"),
    EMAIL_TYPE("email")
}
