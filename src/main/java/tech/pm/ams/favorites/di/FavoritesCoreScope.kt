/*
 * Dagger scope meaning one instance per FavoritesCoreComponent.
 */
package tech.pm.ams.favorites.di

import javax.inject.Scope

@Scope
@Retention
annotation class FavoritesCoreScope
