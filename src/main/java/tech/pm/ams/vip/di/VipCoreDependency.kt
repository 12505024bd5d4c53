/*
 * Defines what the host app must supply: an application contract and a VIP account contract. By
 * default the context, HTTP client and resources are read from the application contract. Dagger
 * takes these members as provisions for the core component.
 */
package tech.pm.ams.vip.di

import android.content.Context
import javax.inject.Named
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.ams.vip.domain.contracts.VipContract

@Suppress("PropertyName")
interface VipCoreDependency {

    fun applicationContract(): ApplicationContract

    /**
     * Each of these default properties calls applicationContract() again on every read rather than
     * caching the result.
     */
    val context: Context
        get() = applicationContract().getApplication()

    val okHttpClient: OkHttpClient
        get() = applicationContract().getOkHttpClient()

    val resourcesContract: ResourcesContract
        get() = applicationContract().resourcesContract

    fun vipAccountContract(): VipAccountContract

    /**
     * Returns null unless the host overrides it. In that case ContractModule uses the host's
     * contract in place of VipRepository.
     */
    @Named("nullable")
    fun vipContract(): VipContract? {
        return null
    }

}
