/*
 * Runtime-retained annotation whose companion defines the start and stop seek preview event codes.
 */
package tech.galvatix.player.components

@Retention(AnnotationRetention.RUNTIME)
annotation class MobileComponentEvents {
    companion object {
        const val START_SEEK_PREVIEW = 120001
        const val STOP_SEEK_PREVIEW = 120002
    }
}
