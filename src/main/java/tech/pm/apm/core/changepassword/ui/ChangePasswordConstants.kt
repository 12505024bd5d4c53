/*
 * Holds the tag strings that ChangePasswordMapper uses as map keys for password complexity rules.
 * TAG_LENGTH_TZ replaces TAG_LENGTH for the TZ brand.
 */
package tech.pm.apm.core.changepassword.ui

object ChangePasswordConstants {
    const val TAG_DIGIT = "LOCIZEKEY.STRING_DIGIT"
    const val TAG_MAX_LENGHT = "LOCIZEKEY.STRING_MAX_LENGHT"
    const val TAG_LENGTH = "LOCIZEKEY.STRING_LENGHT"
    const val TAG_CHARACTER = "LOCIZEKEY.STRING_CHARACTER"
    const val TAG_LOWERCASE = "LOCIZEKEY.STRING_LOWERCASE"
    const val TAG_UPPERCASE = "LOCIZEKEY.STRING_UPPERCASE"

    const val TAG_LENGTH_TZ = "LOCIZEKEY.STRING_LENGHT.TZ"
}
