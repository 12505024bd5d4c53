/*
 * Dagger qualifier for telling apart bindings of one type; BINARY retention hides it from runtime
 * reflection.
 */
package tech.pm.apm.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppPreferences
