/*
 * Bindings marked with this scope live once per PariSearchComponent instance.
 */
package tech.pm.ams.parisearch.presentation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class PariSearchScope
