/*
 * Maps a string key to the drawable shown for a support contact, such as messengers, country phone
 * lines and chat providers.
 */
package tech.pm.ams.contacts.domain.resources

import androidx.annotation.DrawableRes
import tech.pm.ams.contacts.R

/**
 * iconRes is checked by the DrawableRes annotation, so only drawable ids belong here.
 */
enum class SupportContactsImageResourcesEnum(
    val key: String, @DrawableRes val iconRes: Int
) {

    EMAIL("Email", R.drawable.ic_mail_outline_gray),
    TELEGRAM("Telegram", R.drawable.ic_telegram),
    WHATS_UP("WhatsApp", R.drawable.ic_whatsapp),
    VIBER("Viber", R.drawable.ic_viber),
    /**
     * Shares the Viber drawable, so the icon alone does not tell a ViberBot contact from Viber.
     */
    VIBER_BOT("ViberBot", R.drawable.ic_viber),
    LINE("Line", R.drawable.ic_line),
    UA_PHONE("Ukraine", R.drawable.ic_ua_flag),
    RU_PHONE("Russia", R.drawable.ic_ru_flag),
    MD_PHONE("Moldova", R.drawable.ic_mld_flag),
    BY_PHONE("Belarus", R.drawable.ic_by_flag),
    KZ_PHONE("Kazakhstan", R.drawable.ic_flag_kaz),
    TJ_PHONE("Tajikistan", R.drawable.ic_flag_tjk),
    CY_PHONE("Cyprus", R.drawable.ic_flag_cyp),
    TZ_PHONE("Tanzania", R.drawable.ic_flag_tza),
    UZ_PHONE("Uzbekistan", R.drawable.ic_flag_uzb),
    /**
     * The generic phone icon, kept apart from the country entries that use flags.
     */
    OTHER_PHONE("Phone", R.drawable.ic_local_phone_gray),
    ZEN_DESK("Zendesk", R.drawable.ic_zendesk_chat),
    /**
     * Uses the same chat drawable as ZEN_DESK.
     */
    SALESFORCE("Salesforce", R.drawable.ic_zendesk_chat),
}
