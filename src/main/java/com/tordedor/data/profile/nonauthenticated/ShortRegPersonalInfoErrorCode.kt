/*
 * Personal-info error codes for short registration, each constant holding its server number in
 * errorValue.
 */
package com.tordedor.data.profile.nonauthenticated

/**
 * Constants are not in numeric order, for example INVALID_COUNTRY (23) follows 35, so ordinal says
 * nothing about errorValue; 4, 5, 13 and 22 also appear in ShortRegErrorCode.
 */
enum class ShortRegPersonalInfoErrorCode(val errorValue: Int) {
    EMAIL_IS_BUSY(1),
    EMAIL_AND_CURRENCY_ALREADY_IN_USER(10),
    ENTER_CORRECT_EMAIL(29),
    INVALID_FIRST_NAME(33),
    INVALID_LAST_NAME(35),
    INVALID_COUNTRY(23),
    INVALID_MIDDLE_NAME_CYRILLIC(39),
    INVALID_FIRST_NAME_CYRILLIC(38),
    INVALID_LAST_NAME_CYRILLIC(37),
    INVALID_PASSPORT(52),
    INVALID_PERSONAL_NUMBER(18),
    INVALID_DOCUMENT_ISSUE_AGENCY(45),
    SELF_RESTRICTION_WARNING(19),
    BLOCKED_TERRORIST(20),
    PERSONAL_NUMBER_ALREADY_IN_USE(2),
    NOT_SHORT_REG(901),
    INVALID_PASSPORT_ERROR(53),
    INVALID_INITIALS(22),
    AN_ACCOUNT_WAS_NOT_GENERATED(13),
    DOB_IS_EMPTY(4),
    DOB_IS_LESS_THEN_18_YEARS(5)
}
