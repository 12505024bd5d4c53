/*
 * Supplies the super-button menu groups straight from the injected remote config repository, with
 * no caching or filtering of its own.
 */
package com.tordedor.data.menu

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuGroup
import javax.inject.Inject

class SuperButtonMenuItemsRepository @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    companion object {
        private val TAG = SuperButtonMenuItemsRepository::class.simpleName
    }

    /**
     * Calls getConfig on every request, so callers get whatever groups the current config holds.
     */
    fun getMenuItems(): List<SuperMenuGroup> = remoteConfigRepository.getConfig().superMenuGroups
}
