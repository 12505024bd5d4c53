/*
 * Lists what the host must provide to the module graph; only the two contract methods need
 * implementing, since the resources contract and the OkHttpClient default to values taken from the
 * application contract.
 */
package tech.pm.ams.contentpage.domain.contract

import okhttp3.OkHttpClient

import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract

/**
 * Зависимости для модуля
 */
interface ContentPageCoreDependency {
    fun applicationContract(): ApplicationContract
    fun accountContract(): AccountContract

    val resourcesContract: ResourcesContract
        get() = applicationContract().resourcesContract
    val okHttpClient: OkHttpClient
        get() = applicationContract().getOkHttpClient()
}
