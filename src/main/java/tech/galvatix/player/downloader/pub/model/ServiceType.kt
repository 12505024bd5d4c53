/*
 * IntDef codes for the kind of media an item holds, used as @ServiceType Int; OTHER is -1, outside
 * the 0 to 2 range of the others.
 */
package tech.galvatix.player.downloader.pub.model

import androidx.annotation.IntDef

@IntDef(
    ServiceType.OTHER,
    ServiceType.PICTURE,
    ServiceType.MUSIC,
    ServiceType.VIDEO
)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class ServiceType {
    companion object {
        const val OTHER: Int = -1
        const val PICTURE: Int = 0
        const val MUSIC: Int = 1
        const val VIDEO: Int = 2
    }
}
