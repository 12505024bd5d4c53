/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package tech.pm.ams.vip.ui.concierge

import javax.inject.Scope

import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConciergeServiceScope
