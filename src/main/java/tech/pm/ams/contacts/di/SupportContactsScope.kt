/*
 * Dagger scope that gives one instance of each binding per component.
 */
package tech.pm.ams.contacts.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportContactsScope
