/*
 * A WebView subclass that, when constructed, brings the locale held by its own resources and by
 * the application's resources back in line with the JVM default locale. fixupLocale does the
 * comparison and update for each of those two Resources objects, and extractLocale reads the
 * current locale in a way that works across API levels.
 */
package com.tordedor.presentation.discovery

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import androidx.core.view.ViewCompat
import java.util.Locale

/**
 * The suppression covers Configuration.locale and Resources.updateConfiguration, both deprecated
 * on newer API levels.
 */
@Suppress("DEPRECATION")
class LanguageSafeWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : WebView(context, attributeSet) {

    /**
     * Runs fixupLocale at once when the view is not attached; otherwise the fix is deferred to the
     * first detach.
     */
    init {
        if (!ViewCompat.isAttachedToWindow(this)) {
            fixupLocale(this)
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    // The listener unregisters itself first, so it fires only once.
                    removeOnAttachStateChangeListener(this)
                    fixupLocale(this@LanguageSafeWebView)
                }
            })
        }
    }

    /**
     * Each block compares one Resources locale with Locale.getDefault(). Only on a mismatch does
     * it write back a copied Configuration carrying the default locale, so resources that already
     * match are left untouched.
     */
    private fun fixupLocale(view: LanguageSafeWebView) {
        val systemLocale = Locale.getDefault()
        val resources = view.resources
        val configuration = resources.configuration
        val viewLocale = extractLocale(configuration)
        if (viewLocale != systemLocale) {
            Locale.setDefault(systemLocale)
            val newConfiguration = Configuration(configuration)
            newConfiguration.setLocale(systemLocale)
            resources.updateConfiguration(newConfiguration, resources.displayMetrics)
        }

        val appResources = view.context.applicationContext.resources
        val appConfiguration = appResources.configuration
        val appLocale = extractLocale(appConfiguration)
        if (appLocale != systemLocale) {
            Locale.setDefault(systemLocale)
            val appNewConfiguration = Configuration(appConfiguration)
            // The app configuration gets a Locale rebuilt from language and country only, so any
            // variant or script on the default locale is dropped.
            appNewConfiguration.setLocale(Locale(systemLocale.language, systemLocale.country))
            appResources.updateConfiguration(appNewConfiguration, null)
        }
    }

    fun extractLocale(configuration: Configuration): Locale {
        // From API 24 (N) a Configuration holds a locale list, and its first entry is the primary
        // locale.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) configuration.locale else configuration.locales[0]
    }
}
