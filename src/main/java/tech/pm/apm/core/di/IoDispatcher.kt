/*
 * Qualifier used to pick a specific binding where several share one type.
 */
package tech.pm.apm.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
