/*
 * Runtime-retained javax.inject scope annotation; bindings marked with it share one instance
 * within that scope.
 */
package tech.pm.ams.vip.ui.kings

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KingsTopScope()
