/*
 * Handles the Play services SMS Retriever broadcast: on a success status it takes the user-consent
 * intent and passes it to onSuccess, and on a timeout it only logs. Other actions and status codes
 * are ignored.
 */
package com.tordedor.data.otp

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.tordedor.utils.LogWrapper

class SmsLocalBroadcastReceiver(
    private val onSuccess: (Intent) -> Unit
) : BroadcastReceiver() {

    private val tag = SmsLocalBroadcastReceiver::class.java.simpleName

    /**
     * Passed as the flag to LogWrapper.d, and nothing in this class changes it.
     */
    private var doLog: Boolean = false

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // If the extras or the status entry are missing, this gives null, and the non-null
            // cast then throws.
            val status = extras
                ?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // When there is no consent intent, the method returns without calling
                    // onSuccess.
                    val dialogIntent = extras.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        ?: return
                    // Only ActivityNotFoundException from the callback is caught and logged; other
                    // exceptions propagate.
                    try {
                        LogWrapper.d(tag, "Receive message success!", doLog)
                        onSuccess.invoke(dialogIntent)
                    } catch (e: ActivityNotFoundException) {
                        LogWrapper.e(tag, e)
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    LogWrapper.e(tag, "Receive message timeout!")
                }
            }
        }
    }
}
