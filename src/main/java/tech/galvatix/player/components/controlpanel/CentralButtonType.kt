/*
 * Runtime-retained annotation for types and classes whose companion holds the integer codes 0, 1
 * and 2 for the central button's play, pause and repeat states.
 */
package tech.galvatix.player.components.controlpanel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class CentralButtonType {

    companion object {
        const val PLAY = 0
        const val PAUSE = 1
        const val REPEAT = 2
    }
}
