/*
 * Contract the host implements to build the component. Only applicationContract and
 * accountContract need implementing. Context, OkHttpClient and ResourcesContract default to values
 * read from the application contract on each access.
 */
package tech.pm.ams.contacts.di

import android.content.Context
import okhttp3.OkHttpClient
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract

public interface SupportContactsDependency {
    public val context: Context
        get() = applicationContract().getApplication()

    public val okHttpClient: OkHttpClient
        get() = applicationContract().getOkHttpClient()

    public val resourcesContract: ResourcesContract
        get() = applicationContract().resourcesContract

    public fun applicationContract(): ApplicationContract

    public fun accountContract(): AccountContract
}
