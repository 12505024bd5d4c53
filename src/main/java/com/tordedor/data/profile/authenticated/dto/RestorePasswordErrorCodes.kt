/*
 * Result codes for restore-password responses. The values are all distinct but not sequential, so
 * compare against these names rather than relying on their order.
 */
package com.tordedor.data.profile.authenticated.dto

const val RESTORE_PASSWORD_SUCCESS = 0

const val RESTORE_PASSWORD_ON_SMS_SENT = 10

/**
 * This value is separate from RESTORE_PASSWORD_WRONG_SMS_CODE (5), so a check for one does not
 * match the other.
 */
const val RESTORE_PASSWORD_INCORRECT_SMS_CODE = 2

const val RESTORE_PASSWORD_WRONG_ACCOUNT_ID = 3

const val RESTORE_PASSWORD_ADDITIONAL_DATA_NEEDED = 6

const val RESTORE_PASSWORD_WRONG_SMS_CODE = 5

const val RESTORE_PASSWORD_INVALID_PASSWORD = 8

const val RESTORE_PASSWORD_PASSWORD_USED_PREVIOUSLY = 11

const val RESTORE_PASSWORD_EXPIRED_SMS_CODE = 9

const val RESTORE_PASSWORD_RECOVERY_ATTEMPTS_BLOCKED = 19

const val RESTORE_PASSWORD_WRONG_INPUTTED_DATA = 20
