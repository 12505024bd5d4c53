/*
 * Re-applies the current default locale's language and country to the application resources so
 * later lookups resolve against them.
 */
package com.tordedor.app

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

@Suppress("DEPRECATION")
fun AndroidApplication.fixupLocale() {
    val locale = Locale.getDefault()
    val resources: Resources = resources
    val config: Configuration = resources.configuration
    Locale.setDefault(locale)
    // A copy is built so the live configuration object is not edited in place.
    val configCopy = Configuration(config)
    configCopy.setLocale(Locale(locale.language, locale.country))
    resources.updateConfiguration(configCopy, null)
}
