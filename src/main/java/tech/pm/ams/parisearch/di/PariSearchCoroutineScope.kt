/*
 * Qualifier that marks the module-wide coroutine scope apart from other CoroutineScope bindings.
 */
package tech.pm.ams.parisearch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PariSearchCoroutineScope
