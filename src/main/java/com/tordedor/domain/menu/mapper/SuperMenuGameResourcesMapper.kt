/*
 * Turns a game id into an icon and resolved title via the matching enum entry.
 */
package com.tordedor.domain.menu.mapper

import com.tordedor.data.common.ResourcesRepository

import javax.inject.Inject

class SuperMenuGameResourcesMapper @Inject constructor(
        private val resourcesRepository: ResourcesRepository
) {

    /**
     * Null when no entry's key equals the id; matching is case-sensitive.
     */
    fun map(resourcesId: String): SuperMenuGameUiModel? =
            SuperMenuGamesEnum.values()
                    .firstOrNull { testEnum -> resourcesId == testEnum.key }
                    ?.let { testEnum -> SuperMenuGameUiModel(testEnum.iconRes, resourcesRepository.getString(testEnum.titleRes)) }

}
