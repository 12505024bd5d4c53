/*
 * Dagger scope annotation, kept at runtime, for the support-call component.
 */
package tech.pm.ams.vip.ui.support

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VipSupportCallScope
