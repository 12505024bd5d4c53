/*
 * Holds three warning flags for a user's profile.
 */
package com.tordedor.data.profile.authenticated.warnings

data class UserWarnings(
    val hasVerificationWarning: Boolean,
    val hasPersonalDataWarning: Boolean,
    val hasProfileWarning: Boolean
) {
    /**
     * Derives hasProfileWarning as the OR of the other two flags, so (true, false) gives a profile
     * warning; the primary constructor lets callers set it on its own.
     */
    constructor(hasVerificationWarning: Boolean, hasPersonalDataWarning: Boolean): this(
        hasVerificationWarning = hasVerificationWarning,
        hasPersonalDataWarning = hasPersonalDataWarning,
        hasProfileWarning = hasVerificationWarning || hasPersonalDataWarning
    )
}
