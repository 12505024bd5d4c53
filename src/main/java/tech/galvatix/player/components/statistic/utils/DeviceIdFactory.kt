/*
 * Produces a persistent device id by trying sources in order: the id stored in preferences, the
 * Widevine DRM unique id hashed into a name-based UUID, the secure ANDROID_ID converted by Utils,
 * and finally a random UUID. The first non-null result gets its version character forced to "4"
 * and is saved back to preferences, so later calls return it from the first source.
 */
package tech.galvatix.player.components.statistic.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm
import android.provider.Settings

import com.google.android.exoplayer2.C

import java.util.UUID

import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.utils.Utils

/**
 * Retrieves unique device id.
 */
internal class DeviceIdFactory(private val context: Context, private val playerPreferences: PlayerPreferences) {

    /**
     * The sequence is lazy, so later sources run only while earlier ones return null;
     * generateDeviceId always yields a value.
     */
    fun getDeviceId(): String {
        // Sources are tried in order, the first available id wins
        val deviceId = sequenceOf(
            ::fetchDeviceIdFromPrefs,
            ::fetchDeviceIdFromMediaDrm,
            ::fetchDeviceIdFromSettings,
            ::generateDeviceId
        ).mapNotNull { it()?.let(::uuidVersion4Like) }.firstOrNull()

        // Storing the normalized id makes repeated calls stable; rewriting "4" on an already
        // stored id leaves it unchanged.
        if (deviceId != null) {
            playerPreferences.deviceId = deviceId
        }
        return deviceId ?: ""
    }

    private fun fetchDeviceIdFromPrefs(): String? {
        return playerPreferences.deviceId
    }

    @Suppress("TooGenericExceptionCaught", "DEPRECATION")
    private fun fetchDeviceIdFromMediaDrm(): String? {
        val dataByteArray: ByteArray? = try {
            val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
            try {
                mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } finally {
                mediaDrm.release()
            }
        } catch (e: Exception) {
            Utils.printError(e)
            null
        }
        var result: String? = null
        if (dataByteArray != null) {
            try {
                // A name-based UUID turns the raw byte array into the standard 36-character form.
                result = UUID.nameUUIDFromBytes(dataByteArray).toString()
            } catch (e: Exception) {
                Utils.printError(e)
            }
        }
        return result
    }

    @Suppress("TooGenericExceptionCaught")
    @SuppressLint("HardwareIds")
    private fun fetchDeviceIdFromSettings(): String? {
        var result: String? = null
        try {
            result = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.let { Utils.getUuidFromString(it) }
        } catch (e: Exception) {
            Utils.printError(e)
        }
        return result
    }

    private fun generateDeviceId(): String = UUID.randomUUID().toString()

    /**
     * Replaces the version character of the id with "4".
     */
    private fun uuidVersion4Like(hexString16: String): String {
        // In "xxxxxxxx-xxxx-Mxxx-…", index 14 is the version character M.
        return hexString16.substring(0, 14) + "4" + hexString16.substring(15)
    }

    companion object
}
