/*
 * Marks objects to share one instance within the VIP rules component.
 */
package tech.pm.ams.vip.ui.rules

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VipRulesScope
