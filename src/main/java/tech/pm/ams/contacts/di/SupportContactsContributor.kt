/*
 * Dagger module that wires the support-contacts feature from data sources to the view model.
 * ContactsViewModel is put into a ViewModel map for the shared ViewModelFactory. The REST API
 * comes from a Retrofit built on the host's OkHttpClient. The use case joins the REST repository
 * with a preferences-backed cache, and both use the same Gson. Each scoped provider creates one
 * instance per component.
 */
package tech.pm.ams.contacts.di

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey
import tech.pm.ams.common.internet.NullOnEmptyConverterFactory
import tech.pm.ams.contacts.data.defaults.SupportContactsDefaultsRepository
import tech.pm.ams.contacts.data.preferences.SupportContactsPreferencesRepository
import tech.pm.ams.contacts.data.rest.SupportContactsRestApi
import tech.pm.ams.contacts.data.rest.SupportContactsRestRepository
import tech.pm.ams.contacts.domain.GetSupportContactsUseCase
import tech.pm.ams.contacts.domain.mappers.SupportContactsDomainMapper
import tech.pm.ams.contacts.ui.ContactsViewModel
import tech.pm.ams.contacts.ui.mappers.SupportContactsUiMapper
import tech.pm.ams.contacts.utils.DefaultContactOpenHelper

@dagger.Module
internal interface SupportContactsContributor {

    /**
     * Keyed by ContactsViewModel::class, so ViewModelFactory can look up this view model through
     * the injected map when the fragment asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    fun bindContactsViewModel(vm: ContactsViewModel): ViewModel

    /**
     * Exposes the shared ViewModelFactory as the platform factory type, so the fragment can take a
     * plain ViewModelProvider.Factory.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    companion object {

        @SupportContactsScope
        @Provides
        fun getSupportContactsUseCase(
            contactsRestRepository: SupportContactsRestRepository,
            supportContactsPreferencesRepository: SupportContactsPreferencesRepository
        ): GetSupportContactsUseCase {
            // The domain mapper is created here and is not a graph binding, so the use case is its
            // only holder.
            return GetSupportContactsUseCase(
                contactsRestRepository,
                SupportContactsDomainMapper(),
                supportContactsPreferencesRepository
            )
        }

        @SupportContactsScope
        @Provides
        fun contactsService(retrofit: Retrofit): SupportContactsRestApi {
            return retrofit.create(SupportContactsRestApi::class.java)
        }

        /**
         * Retrofit asks converter factories in the order they are added, so
         * NullOnEmptyConverterFactory gets each response body before the Gson converter does.
         */
        @SupportContactsScope
        @Provides
        @JvmName("retrofit\$contacts_release")
        internal fun retrofit(
            okHttpClient: OkHttpClient,
            gson: Gson
        ): Retrofit = Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        /**
         * One Gson per component, shared by the Retrofit converter and the preferences repository.
         */
        @SupportContactsScope
        @Provides
        @JvmName("gson\$contacts_release")
        internal fun gson(): Gson = GsonBuilder().create()

        @SupportContactsScope
        @Provides
        fun supportContactsUiMapper(
            resourcesRepository: ResourcesContract
        ): SupportContactsUiMapper {
            return SupportContactsUiMapper(
                resourcesRepository
            )
        }

        @SupportContactsScope
        @Provides
        fun defaultContactOpenHelper(context: Context): DefaultContactOpenHelper {
            return DefaultContactOpenHelper(context)
        }

        /**
         * Opens the private SharedPreferences file named PREF_APP_PREFS, where the preferences
         * repository keeps its cached contacts.
         */
        @SupportContactsScope
        @Provides
        fun sharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("PREF_APP_PREFS", Context.MODE_PRIVATE)

        @SupportContactsScope
        @Provides
        fun supportContactsPreferencesRepository(
            sharedPreferences: SharedPreferences,
            gson: Gson
        ): SupportContactsPreferencesRepository {
            return SupportContactsPreferencesRepository(
                sharedPreferences,
                gson
            )
        }

        @SupportContactsScope
        @Provides
        fun supportContactsRestRepository(
            supportContactsRestApi: SupportContactsRestApi,
            accountContract: AccountContract,
            applicationContract: ApplicationContract
        ): SupportContactsRestRepository {
            return SupportContactsRestRepository(
                supportContactsRestApi,
                accountContract,
                applicationContract
            )
        }

        /**
         * Only needs the account contract; its result is scoped like the other providers.
         */
        @SupportContactsScope
        @Provides
        fun supportContactsDefaultsRepository(accountContract: AccountContract): SupportContactsDefaultsRepository {
            return SupportContactsDefaultsRepository(
                accountContract
            )
        }
    }

}
