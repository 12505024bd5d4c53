/*
 * Reads the Android Settings.Secure ANDROID_ID for the injected context and returns it as the
 * device identifier string.
 */
package com.tordedor.data.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import javax.inject.Inject

class DevicePropertyRepository @Inject constructor(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
