/*
 * Scope annotation that ties bindings to one core component instance.
 */
package tech.pm.ams.parisearch.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PariSearchCoreScope
