/*
 * Dagger qualifier; provider and injection site must both carry it to match.
 */
package tech.pm.apm.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginPreferences
