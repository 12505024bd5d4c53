/*
 * Qualifier that lets injection sites ask for one particular binding of a shared type.
 */
package tech.pm.apm.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
