package tech.galvatix.player.pub.provider

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.TYPE

/**
 * String constants for content DRM encrypt type.
 */
@Target(TYPE)
@Retention(RUNTIME)
annotation class ContentEncryptType {

    /**
     * The annotation has no members; these lower-case strings are the values it marks as allowed
     * for encrypt-type strings.
     */
    companion object {

        /**
         * Constant for PlayReady encrypt type.
         */
        const val PLAYREADY = "playready"

        /**
         * Constant for Widevine encrypt type.
         */
        const val WIDEVINE = "widevine"

        /**
         * Constant for AES encrypt type.
         */
        const val AES = "aes"
    }
}
