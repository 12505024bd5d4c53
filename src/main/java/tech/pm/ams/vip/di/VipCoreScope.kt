/*
 * Marks bindings that Dagger keeps as one instance per VipCoreComponent.
 */
package tech.pm.ams.vip.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VipCoreScope
