/*
 * Saves the phone number and contact channel to a private SharedPreferences file and reads them
 * back. It reads a pair only when both keys are present, rebuilding the channel from the text that
 * save stored.
 */
package tech.pm.ams.vip.ui.support

import android.content.Context
import android.content.SharedPreferences
import tech.pm.ams.vip.domain.ports.VipCallRequestContactChannel

class VipSupportCallFieldsCache(
    private val context: Context,
) {
    companion object {
        private const val PRIVATE_MODE = Context.MODE_PRIVATE
        private const val PREF_VIP = "PREF_VIP"
        private const val VIP_FIELD_PHONE_NUMBER = "vip-support-call-phone-number"
        private const val VIP_FIELD_CONTACT_CHANNEL = "vip-support-call-contact_channel"
    }

    /**
     * The preferences file is opened on first use rather than at construction.
     */
    private val preferencesLazy = lazy { context.getSharedPreferences(PREF_VIP, PRIVATE_MODE) }
    private val preferences: SharedPreferences by preferencesLazy

    fun getVipSupportCallFields(): VipSupportCallFields? {
        // If either key has never been written, the result is null.
        val phoneNumber = preferences.getString(VIP_FIELD_PHONE_NUMBER, null) ?: return null
        val contactChannelStr =
            preferences.getString(VIP_FIELD_CONTACT_CHANNEL, null) ?: return null
        // valueOf must accept the text that save wrote with toString, and any failure from valueOf
        // is not caught here.
        val contactChannel = VipCallRequestContactChannel.valueOf(contactChannelStr)
        return VipSupportCallFields(phoneNumber, contactChannel)
    }

    fun saveVipSupportCallFields(fields: VipSupportCallFields) {
        val editor = preferences.edit()
        editor.putString(VIP_FIELD_PHONE_NUMBER, fields.phoneNumber)
        editor.putString(VIP_FIELD_CONTACT_CHANNEL, fields.contactChannel.toString())
        // apply writes the change to disk in the background and does not report whether the write
        // succeeded.
        editor.apply()
    }
}
