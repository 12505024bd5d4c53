package com.tordedor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Intents that hand the user over to other apps. */
class ExtraApplicationsOpenHelper(private val context: Context) {

    /** A new e-mail to the address with the subject, in the user's e-mail app. */
    fun getEmailIntent(email: String, subject: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
}
