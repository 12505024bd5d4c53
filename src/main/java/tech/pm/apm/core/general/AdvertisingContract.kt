/*
 * Declares a single method that returns advertising data as a string.
 */
package tech.pm.apm.core.general

interface AdvertisingContract {
    fun getAdvertisingJson(): String
}
