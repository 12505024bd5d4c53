package tech.galvatix.player.components.controlpanel.state

/**
 * Marks an Int holding which parts of the control panel are visible, as bits: 1 the bottom panel,
 * 2 the central button, 4 the previous and next buttons.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE)
annotation class VisibilityMask
