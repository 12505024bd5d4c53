/*
 * Runtime-retained Dagger scope that FavoritesComponent carries for its scoped bindings.
 */
package tech.pm.ams.favorites.presentation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FavoritesScope
