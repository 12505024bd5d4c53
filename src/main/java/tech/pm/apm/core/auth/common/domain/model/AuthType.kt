package tech.pm.apm.core.auth.common.domain.model

/**
 * Types of user authentication data.
 *
 * @property type data type as a string
 */
enum class AuthType(
    val type: String
) {
    /**
     * Callers read [type], so renaming a constant leaves the sent string unchanged.
     */
    USER_ID_TYPE("id"),
    PHONE_NUMBER_TYPE("phone"),
    EMAIL_TYPE("email")
}
