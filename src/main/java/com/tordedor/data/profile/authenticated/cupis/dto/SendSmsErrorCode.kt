/*
 * Names each send-SMS failure with a numeric code from 1 to 9, so each code equals the entry's
 * ordinal plus one. A lookup by number must compare errorCode.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

enum class SendSmsErrorCode(
  val errorCode: Int,
) {
  PHONE_NUMBER_WRONG_LENGTH(1),
  PHONE_NUMBER_WRONG_COUNTRY_CODE(2),
  PHONE_NUMBER_UNEXPECTED_CHARACTERS(3),
  PHONE_NUMBER_ALREADY_IN_USE(4),
  INTERNAL_PM_DB_ERROR(5),
  INTERNAL_SMS_PROVIDER_ERROR(6),
  SMS_ALREADY_SENT(7),
  INVALID_ACCOUNT(8),
  INVALID_DATA_MODULE(9);
}
