package tech.galvatix.player.components.controlpanel.state

/**
 * Marks an Int holding an event a control panel state handles: a player event (the
 * [tech.galvatix.player.pub.statistic.UmaPlayerEvents] codes) or a component event (from 10000).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class CpEvent
