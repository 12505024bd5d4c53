/*
 * Dagger scope for objects that live as long as one records component.
 */
package tech.pm.ams.vip.ui.records

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WeeklyRecordsScope
