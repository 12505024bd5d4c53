/*
 * Each document page property maps a dotted string key to a name string and, optionally, to the
 * text and drawable of an example button. Only SELFIE_PHOTO sets the example fields; every other
 * constant leaves both null.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.R

/**
 * Both example resources default to null, so callers must check for null before showing an example
 * button. A new constant that sets only one of them leaves the other null.
 */
enum class PropertiesEnum(
    val key: String,
    @StringRes val nameRes: Int,
    @StringRes val exampleButtonTextRes: Int? = null,
    @DrawableRes val exampleButtonDrawableRes: Int? = null,
) {
    PASSPORT_PAGE_1(
        key = "PASSPORT.PAGE1",
        nameRes = R.string.cupis_first_passport_spread,
    ),
    PASSPORT_PAGE_2(
        key = "PASSPORT.PAGE2",
        nameRes = R.string.take_address_passport_spread,
    ),
    PASSPORT_PAGE_3(
        key = "PASSPORT.PAGE3",
        nameRes = R.string.take_selfie_with_passport,
    ),
    /**
     * Keys with a country prefix, such as UA.PASSPORT.PAGE1, sit beside keys without one, such as
     * PASSPORT.PAGE1, so each must stay a distinct string.
     */
    UA_PASSPORT_PAGE_1(
        key = "UA.PASSPORT.PAGE1",
        nameRes = R.string.ua_first_passport_spread,
    ),
    UA_PASSPORT_PAGE_2(
        key = "UA.PASSPORT.PAGE2",
        nameRes = R.string.ua_first_passport_spread_with_serfie,
    ),
    UA_DRIVER_LICENCE_PAGE_1(
        key = "UA.DRIVER_LICENCE.PAGE1",
        nameRes = R.string.ua_first_driver_licence_spread,
    ),
    UA_DRIVER_LICENCE_PAGE_2(
        key = "UA.DRIVER_LICENCE.PAGE2",
        nameRes = R.string.ua_first_driver_licence_spread_with_serfie,
    ),
    /**
     * This is the only constant that supplies an example button, giving both its text and its
     * drawable.
     */
    SELFIE_PHOTO(
        key = "SELFIE.PHOTO",
        nameRes = R.string.selfie_with_pm_inscription,
        exampleButtonTextRes = R.string.selfie_example,
        exampleButtonDrawableRes = R.drawable.selfie_conor_example,
    ),
    IN_PASSPORT_PAGE_1(
        key = "IN.PASSPORT.PAGE1",
        nameRes = R.string.in_passport_page_1,
    ),
    IN_PASSPORT_PAGE_2(
        key = "IN.PASSPORT.PAGE2",
        nameRes = R.string.in_passport_page_2,
    ),
    IN_PASSPORT_PAGE_3(
        key = "IN.PASSPORT.PAGE3",
        nameRes = R.string.in_passport_page_3,
    ),
    /**
     * Keys in this group begin with NATIONAL_ID rather than BR, unlike the BR driver licence keys
     * below.
     */
    BR_ID_PAGE_1(
        key = "NATIONAL_ID.PAGE1",
        nameRes = R.string.br_id_page_1,
    ),
    BR_ID_PAGE_2(
        key = "NATIONAL_ID.PAGE2",
        nameRes = R.string.br_id_page_2,
    ),
    BR_ID_PAGE_3(
        key = "NATIONAL_ID.PAGE3",
        nameRes = R.string.br_id_page_3,
    ),
    BR_DRIVE_LICENSE_PAGE_1(
        key = "BR.DRIVER_LICENCE.PAGE1",
        nameRes = R.string.br_drive_page_1,
    ),
    BR_DRIVE_LICENSE_PAGE_2(
        key = "BR.DRIVER_LICENCE.PAGE2",
        nameRes = R.string.br_drive_page_2,
    ),
    BR_DRIVE_LICENSE_PAGE_3(
        key = "BR.DRIVER_LICENCE.PAGE3",
        nameRes = R.string.br_drive_page_3,
    ),
    DRIVE_LICENSE_PAGE_1(
        key = "DRIVER_LICENCE.PAGE",
        nameRes = R.string.drive_page_1,
    ),
    DRIVE_LICENSE_PAGE_2(
        key = "DRIVER_LICENCE.PAGE2",
        nameRes = R.string.drive_page_2,
    ),
}
