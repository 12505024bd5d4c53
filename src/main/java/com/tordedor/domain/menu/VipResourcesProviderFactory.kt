/*
 * Acts as a singleton function that builds a new VipResourcesProvider on every call.
 */
package com.tordedor.domain.menu

import tech.pm.ams.vip.ui.providers.VipResourcesProvider

object VipResourcesProviderFactory : (() -> VipResourcesProvider) {
    override fun invoke(): VipResourcesProvider = VipResourcesProvider()
}
