package tech.pm.ams.contacts.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Helps user to open app from package id and app link if possible, returning fallback Intent if not
 * (or null when there is no application id to fall back to)
 */
class DefaultContactOpenHelper(private val context: Context) {
    fun getIntent(link: String, applicationId: String?): Intent? {
        // Try to open app link
        var intent: Intent? = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(link)
        )
        // The link itself is tried first. The market scheme is tried only if nothing resolves the
        // link. The web store page is tried only if the market scheme also fails.
        if (intent?.resolveActivity(context.packageManager) == null) {
            if (applicationId == null) {
                intent = null
            } else {
                // Try open by id
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$applicationId")
                )
                // The web store intent is returned without resolving it, so any non-null
                // applicationId always yields a non-null intent.
                if (intent.resolveActivity(context.packageManager) == null) {
                    // Open web market
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
                    )
                }
            }
        }
        return intent
    }

    companion object
}
