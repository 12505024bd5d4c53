/*
 * Resolves the active brand, preferring the signed-in account's brand over the configured one. It
 * also offers equality checks against four Brand values, each of which goes through that
 * resolution.
 */
package com.tordedor.data.brand

import com.tordedor.data.common.ConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject

class BrandRepository @Inject constructor(
    private val configRepository: ConfigRepository,
    private val accountManager: AccountManager
) {

    /**
     * Falls back to the config brand when accountInfo or its brand is null, or when the user is
     * not authenticated even though accountInfo still holds a brand.
     */
    fun getBrand(): Brand {
        // The account's brand is used only for an authenticated user
        val accountBrand = accountManager.accountInfo?.brand
        return if (accountBrand != null && accountManager.isUserAuthenticated) {
            accountBrand
        } else {
            configRepository.getBrand()
        }
    }

    /**
     * Each check calls getBrand again, so the answer follows the login state at call time.
     */
    fun isByBrand(): Boolean {
        return getBrand() == Brand.BY
    }

    fun isIraBrand(): Boolean {
        return getBrand() == Brand.IR
    }

    fun isRuBrand(): Boolean {
        return getBrand() == Brand.RU
    }

    fun isUABrand(): Boolean {
        return getBrand() == Brand.UA
    }
}
