/*
 * Qualifier kept in class files through BINARY retention but hidden from reflection.
 */
package tech.pm.apm.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
