/*
 * Qualifier that marks the favorites coroutine scope binding.
 */
package tech.pm.ams.favorites.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoritesCoroutineScope
