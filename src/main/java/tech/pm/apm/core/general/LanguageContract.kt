/*
 * Exposes the app language as a read-only string for implementers to provide.
 */
package tech.pm.apm.core.general

interface LanguageContract {
    val appLanguage: String
}
