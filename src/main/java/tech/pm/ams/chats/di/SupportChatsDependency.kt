/*
 * Declares what the host must provide: the account and application contracts. Context,
 * OkHttpClient and ResourcesContract default to values taken from the application contract, so an
 * implementer needs to supply only the first two.
 */
package tech.pm.ams.chats.di

import android.content.Context
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract

interface SupportChatsDependency {
    fun accountContract(): AccountContract

    fun applicationContract(): ApplicationContract

    fun getContext(): Context = applicationContract().getApplication()

    fun getOkHttpClient(): OkHttpClient = applicationContract().getOkHttpClient()

    fun getResourcesContract(): ResourcesContract = applicationContract().resourcesContract
}
