/*
 * Dagger scope giving one instance per SupportChatsComponent, retained at runtime.
 */
package tech.pm.ams.chats.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportChatsScope
