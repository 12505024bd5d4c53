/*
 * Codes start at 0, so each code equals its ordinal, and INVALID_ACCOUNT is 0 here but 8 in
 * SendSmsErrorCode.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

enum class VerifySmsErrorCode(
  val errorCode: Int,
) {
  INVALID_ACCOUNT(0),
  INCORRECT_VERIFICATION_CODE(1),
  INTERNAL_PM_DB_ERROR(2),
  INVALID_DATA_MODULE(3)
}
