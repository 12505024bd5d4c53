/*
 * Maps a string key to the title string resource for a support contact or contact group. It covers
 * the same contact keys as the image enum, plus three group-level keys.
 */
package tech.pm.ams.contacts.domain.resources

import androidx.annotation.StringRes
import tech.pm.ams.contacts.R

/**
 * titleRes is checked by the StringRes annotation; several keys may share one title.
 */
enum class SupportContactsStringResourcesEnum(val key: String, @StringRes val titleRes: Int) {

    TELEGRAM("Telegram", R.string.support_telegram),
    WHATS_UP("WhatsApp", R.string.support_whatsapp),
    VIBER("Viber", R.string.support_viber),
    VIBER_BOT("ViberBot", R.string.support_viber_bot),
    LINE("Line", R.string.support_line),
    UA_PHONE("Ukraine", R.string.UKR),
    RU_PHONE("Russia", R.string.RUS),
    MD_PHONE("Moldova", R.string.MDA),
    BY_PHONE("Belarus", R.string.BLR),
    KZ_PHONE("Kazakhstan", R.string.KAZ),
    TJ_PHONE("Tajikistan", R.string.TJK),
    CY_PHONE("Cyprus", R.string.CYP),
    TZ_PHONE("Tanzania", R.string.TZA),
    UZ_PHONE("Uzbekistan", R.string.UZB),
    OTHER_PHONE("Phone", R.string.phone),
    ZEN_DESK("Zendesk", R.string.zendesk_contact_support),
    /**
     * Shows the same title as ZEN_DESK.
     */
    SALESFORCE("Salesforce", R.string.zendesk_contact_support),
    EMAIL("Email", R.string.email),
    /**
     * Shares R.string.email with EMAIL, so the group title and a single email contact read the
     * same.
     */
    EMAILS("Emails", R.string.email),
    MESSENGERS("Messengers", R.string.support_via_messengers_header),
    /**
     * Group-level key whose title resource is the phone-support working-hours string, not a plain
     * label.
     */
    PHONES("Phones", R.string.phone_support_working_hours)
}
