/*
 * Custom javax.inject scope, retained at runtime, for VIP description dependencies.
 */
package tech.pm.ams.vip.ui.description

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VipDescriptionScope
