/*
 * Runs FavoritesRepository against a fresh in-memory Room database per test, closed afterwards.
 * The test inserts an event and two categories, one of them reusing the event's id. It reads the
 * synchronous state and isFavorite, then deletes by that id and checks both flows.
 */
package tech.pm.ams.favorites

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesCategoryAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesEventAnalyticModel
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel

/**
 * The favourites store that adding and removing rest on: each favourite comes back with its kind,
 * an id already stored keeps its first kind, removal goes by id.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesStorageTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoritesDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = FavoritesRepository(database.favoriteDao())

    @After
    fun tearDown() = database.close()

    @Test
    fun keepsEachFavouriteWithItsKindAndRemovesItById() = runBlocking {
        repository.insertFavorite(ExtendedFavoriteModel.Event("7", FavoritesEventAnalyticModel(eventId = "7")))
        repository.insertFavorite(ExtendedFavoriteModel.Category("11", FavoritesCategoryAnalyticModel()))
        // A category with id 7 does not replace the event already stored under 7, so the state
        // below has Event 7 and no Category 7.
        repository.insertFavorite(ExtendedFavoriteModel.Category("7", FavoritesCategoryAnalyticModel()))

        assertEquals(setOf(SimpleFavoriteModel.Event("7"), SimpleFavoriteModel.Category("11")), repository.favoritesState)
        assertTrue(repository.isFavorite("11"))

        // A Category delete with id 7 removes the Event stored under 7, because only the id is
        // matched.
        repository.deleteFavorite(ExtendedFavoriteModel.Category("7", FavoritesCategoryAnalyticModel()))
        assertFalse(repository.isFavorite("7"))
        assertEquals(setOf(SimpleFavoriteModel.Category("11")), repository.favoritesFlow().first())
        // favoriteModelFlow emits false for Event 7 once it has been removed.
        assertFalse(repository.favoriteModelFlow(SimpleFavoriteModel.Event("7")).first())
    }
}
