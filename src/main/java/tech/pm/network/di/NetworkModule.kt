/*
 * Dagger module wiring the captcha screen: a PreferencesStorage over the private "prefs" file
 * feeds both cookie use cases and HandleCapchaViewModel.
 */
package tech.pm.network.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.pm.network.data.prefs.PreferencesStorage
import tech.pm.network.domain.common.GetCookiesUseCase
import tech.pm.network.domain.common.SaveCookiesUseCase
import tech.pm.network.ui.HandleCapchaViewModel

@Module
class NetworkModule(private val app: Application) {

    @Provides
    @Singleton
    fun providePreferencesStorage(app: Application): PreferencesStorage =
        PreferencesStorage(
            app.getSharedPreferences("prefs", Context.MODE_PRIVATE),
            provideGson()
        )

    @Provides
    fun getCookiesUseCase(): GetCookiesUseCase {
        // Calls providePreferencesStorage directly rather than through Dagger, so each call builds
        // a new PreferencesStorage and Gson. All of them use the same "prefs" file, so they see
        // the same data.
        return GetCookiesUseCase(providePreferencesStorage(app))
    }

    @Provides
    fun getSaveCookiesUseCase(): SaveCookiesUseCase {
        return SaveCookiesUseCase(providePreferencesStorage(app))
    }

    @Provides
    fun getHandleCapchaViewModel(): HandleCapchaViewModel {
        return HandleCapchaViewModel(
            providePreferencesStorage(app),
            getCookiesUseCase(),
            getSaveCookiesUseCase()
        )
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
