/*
 * Dagger scope: its providers yield one instance per component.
 */
package tech.pm.ams.personalization.di

import javax.inject.Scope

@Scope
@Retention
annotation class PersonalizationCoreScope
