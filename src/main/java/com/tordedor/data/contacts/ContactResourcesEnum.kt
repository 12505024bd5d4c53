/*
 * Links each kind of contact to a key string, a title string resource and an icon drawable, so one
 * entry supplies both the label and the picture for that kind.
 */
package com.tordedor.data.contacts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.tordedor.R

enum class ContactResourcesEnum(val key: String, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    EMAIL("Email", R.string.email, R.drawable.ic_mail_outline_gray),
    TELEGRAM("Telegram", R.string.support_telegram, R.drawable.ic_telegram),
    WHATS_UP("WhatsApp", R.string.support_whatsapp, R.drawable.ic_whatsapp),
    VIBER("Viber", R.string.support_viber, R.drawable.ic_viber),
    /**
     * VIBER_BOT shares the Viber icon but has its own title.
     */
    VIBER_BOT("ViberBot", R.string.support_viber_bot, R.drawable.ic_viber),
    /**
     * UA_PHONE through UZ_PHONE are country phone entries, each keyed by the English country name,
     * with a flag icon and a title resource named UKR, RUS and so on.
     */
    UA_PHONE("Ukraine", R.string.UKR, R.drawable.ic_ua_flag),
    RU_PHONE("Russia", R.string.RUS, R.drawable.ic_ru_flag),
    MD_PHONE("Moldova", R.string.MDA, R.drawable.ic_mld_flag),
    BY_PHONE("Belarus", R.string.BLR, R.drawable.ic_by_flag),
    KZ_PHONE("Kazakhstan", R.string.KAZ, R.drawable.ic_flag_kaz),
    TJ_PHONE("Tajikistan", R.string.TJK, R.drawable.ic_flag_tjk),
    CY_PHONE("Cyprus", R.string.CYP, R.drawable.ic_flag_cyp),
    TZ_PHONE("Tanzania", R.string.TZA, R.drawable.ic_flag_tza),
    UZ_PHONE("Uzbekistan", R.string.UZB, R.drawable.ic_flag_uzb),
    /**
     * OTHER_PHONE uses the generic phone title and icon instead of a flag.
     */
    OTHER_PHONE("Phone", R.string.phone, R.drawable.ic_local_phone_gray),
    ZEN_DESK("Zendesk", R.string.zendesk_contact_support, R.drawable.ic_zendesk_chat),
    /**
     * SALESFORCE reuses the title and icon of ZEN_DESK, so only its key and ordinal tell the two
     * apart.
     */
    SALESFORCE("Salesforce", R.string.zendesk_contact_support, R.drawable.ic_zendesk_chat)
}
