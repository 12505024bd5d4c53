/*
 * Names the five verification states an account can report.
 */
package com.tordedor.domain.profile

enum class UserVerificationStatusEnum {
    VERIFIED,
    IN_PROGRESS,
    VERIFICATION_EXPIRING,
    VERIFICATION_EXPIRED,
    NOT_VERIFIED
}
