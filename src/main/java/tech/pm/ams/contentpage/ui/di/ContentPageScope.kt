/*
 * Dagger scope tied to ContentPageComponent: one instance per component.
 */
package tech.pm.ams.contentpage.ui.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ContentPageScope
