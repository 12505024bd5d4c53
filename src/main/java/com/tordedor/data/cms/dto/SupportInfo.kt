/*
 * Holds support contact details that Gson fills from JSON keys named by country code, messenger,
 * "E-mail" and "Phone". The query methods report which kinds of channel are present, and the
 * Builder fills one shared instance field by field. The has checks treat an empty string as
 * absent, while isEmpty only treats null as absent.
 */
package com.tordedor.data.cms.dto

import com.google.gson.annotations.SerializedName

data class SupportInfo(
    @SerializedName("UA") var uaPhone: String? = null,
    @SerializedName("RU") var ruPhone: String? = null,
    @SerializedName("MD") var mdPhone: String? = null,
    @SerializedName("BY") var byPhone: String? = null,
    @SerializedName("KZ") var kzPhone: String? = null,
    @SerializedName("TJ") var tjPhone: String? = null,
    @SerializedName("WhatsApp") var whatsApp: String? = null,
    @SerializedName("Telegram") var telegram: String? = null,
    @SerializedName("E-mail") var email: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("Viber") var viber: String? = null,
    @SerializedName("ViberBot") var viberBot: String? = null
) {

    /**
     * The null check comes first, so two null values never count as a match. For example, ruPhone
     * "123" with phone "123" gives true.
     */
    fun doesCountryNumbersContainSingleNumber(): Boolean {
        return listOf(uaPhone, ruPhone, mdPhone, byPhone, kzPhone, tjPhone).any { it != null && it == phone }
    }

    fun hasCountryPhones(): Boolean {
        return listOf(uaPhone, ruPhone, mdPhone, byPhone, kzPhone, tjPhone).any { !it.isNullOrEmpty() }
    }

    fun hasEmail(): Boolean {
        return listOf(email).any { !it.isNullOrEmpty() }
    }

    fun hasMessengers(): Boolean {
        return listOf(whatsApp, telegram, viber, viberBot).any { !it.isNullOrEmpty() }
    }

    /**
     * True if either a country number or the single number is non-empty.
     */
    fun hasPhone(): Boolean {
        return hasCountryPhones() || hasSingleNumber()
    }

    fun hasSingleNumber(): Boolean {
        return listOf(phone).any { !it.isNullOrEmpty() }
    }

    /**
     * A field holding "" still counts as set here, so an object whose fields are all "" is not
     * empty, even though every has check returns false for it.
     */
    fun isEmpty(): Boolean {
        return listOf(
            uaPhone,
            ruPhone,
            mdPhone,
            byPhone,
            whatsApp,
            telegram,
            email,
            phone,
            viber,
            viberBot,
            kzPhone,
            tjPhone
        ).none { it != null }
    }

    /**
     * Every setter mutates the same instance and returns the builder for chaining. build returns
     * that same instance, so setters called after build still change it.
     */
    class Builder {

        /**
         * Starts with every field null.
         */
        private val supportInfo = SupportInfo()

        fun byPhone(byPhone: String?) = this.apply { supportInfo.byPhone = byPhone }

        fun email(email: String?) = this.apply { supportInfo.email = email }

        fun kzPhone(kzPhone: String?) = this.apply { supportInfo.kzPhone = kzPhone }

        fun mdPhone(mdPhone: String?) = this.apply { supportInfo.mdPhone = mdPhone }

        fun phone(phone: String?) = this.apply { supportInfo.phone = phone }

        fun ruPhone(ruPhone: String?) = this.apply { supportInfo.ruPhone = ruPhone }

        fun telegram(telegram: String?) = this.apply { supportInfo.telegram = telegram }

        fun tjPhone(tjPhone: String?) = this.apply {
            supportInfo.tjPhone = tjPhone
        }

        fun uaPhone(uaPhone: String?) = this.apply { supportInfo.uaPhone = uaPhone }

        fun viber(viber: String?) = this.apply { supportInfo.viber = viber }

        fun viberBot(viberBot: String?) = this.apply { supportInfo.viberBot = viberBot }

        fun whatsApp(whatsApp: String?) = this.apply { supportInfo.whatsApp = whatsApp }

        fun build() = supportInfo
    }

}
