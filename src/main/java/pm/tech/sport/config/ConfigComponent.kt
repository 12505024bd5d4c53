/*
 * Sets up the sport configuration and translation stack for one session. It builds one preferences
 * store, one REST component and one internet-connection callback, and shares them among the
 * downloaders. Both async dependencies first suspend until the URL notifier fires, then download
 * their data and wrap it in a SportConfigRepository or a Translator. Competitor translations go
 * through a synchronized map that every repository created here shares. destroy tears down both
 * async dependencies.
 */
package pm.tech.sport.config

import android.content.Context
import com.bumptech.glide.Glide
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import okhttp3.OkHttpClient
import pm.tech.sport.common.AppData
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.dependencies.AsyncDependency
import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.common.oddview.CompetitorTranslation
import pm.tech.sport.common.utils.DelayCallWrapper
import pm.tech.sport.common.utils.UrlReadyNotifier
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.markets.SportConfigDownloader
import pm.tech.sport.config.storage.ConfigsVersionStorage
import pm.tech.sport.config.translation.CompetitorTranslationRepository
import pm.tech.sport.config.translation.TranslationsDownloader
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ConfigComponent(
    context: Context,
    urlReadyNotifier: UrlReadyNotifier,
    okHttpClient: OkHttpClient,
    private val dfApi: suspend () -> DFApi,
    private val appData: AppData,
    private val isMarketTooltipAvailable: Boolean
) {

    /**
     * The preferences store named sport_setting_storage; in this class it backs only the config
     * version storage.
     */
    private val prefs = BinaryPreferencesBuilder(context)
        .name("sport_setting_storage")
        .build()

    private val restConfigComponent = RestConfigComponent(okHttpClient)
    private val internetConnectionCallback = InternetConnectionCallback(context)

    /**
     * onNewVersionLoaded clears Glide's disk cache, so images cached before a new config version
     * loads are not reused from disk.
     */
    private val sportConfigDownloader = SportConfigDownloader(
        context = context,
        sportConfigService = restConfigComponent.sportConfigService,
        sportSettingStorage = ConfigsVersionStorage(prefs),
        delayCallWrapper = DelayCallWrapper(internetConnectionCallback),
        onNewVersionLoaded = { Glide.get(context).clearDiskCache() }
    )

    /**
     * appData.language is read once, when this downloader is built, so a later language change
     * does not reach it.
     */
    private val translatorDownloader = TranslationsDownloader(
        context = context,
        translationService = restConfigComponent.translationService,
        language = appData.language,
        delayCallWrapper = DelayCallWrapper(internetConnectionCallback),
        isMarketTooltipAvailable = isMarketTooltipAvailable
    )

    /**
     * Turns the callback-style UrlReadyNotifier into a suspending gate: the coroutine resumes with
     * Unit when onNotified runs its callback.
     */
    private val urlReadyDelayed = DelayedDependency<Unit>().apply {
        provideSuspend {
            suspendCoroutine { continuation ->
                urlReadyNotifier.onNotified { continuation.resume(Unit) }
            }
        }
    }

    private val sportConfigRepositoryAsync = AsyncDependency {
        // Suspends until the URL gate opens, so the config download never starts before the
        // notifier has fired.
        urlReadyDelayed.dependency()
        val sportConfig = sportConfigDownloader.download()
        SportConfigRepository(sportConfig, appData)
    }

    private val translatorAsync = AsyncDependency {
        // The same gate is used here, so translations also wait for the notifier before
        // downloading.
        urlReadyDelayed.dependency()
        val translations = translatorDownloader.download()
        // Builds a new competitor repository, which suspends on dfApi() before the Translator is
        // constructed.
        val competitorTranslationRepository = competitorTranslationRepository()
        Translator(
            config = translations,
            competitorTranslationRepository = competitorTranslationRepository,
            isMarketTooltipAvailable = isMarketTooltipAvailable
        )
    }

    /**
     * This one map is passed to every CompetitorTranslationRepository created below, so its
     * contents outlive any single repository, and access goes through a synchronized wrapper.
     */
    private val competitorTranslationState: MutableMap<String, List<CompetitorTranslation>> =
        Collections.synchronizedMap(mutableMapOf())

    suspend fun sportConfigRepository(): SportConfigRepository = sportConfigRepositoryAsync.dependency()

    suspend fun translator(): Translator = translatorAsync.dependency()

    /**
     * Returns a new repository on each call; only the state map is reused, and dfApi is resolved
     * by suspending first.
     */
    suspend fun competitorTranslationRepository(): CompetitorTranslationRepository {
        val language = appData.language
        val translationService = restConfigComponent.translationService
        val competitorState = competitorTranslationState
        val dfApi = dfApi()
        return CompetitorTranslationRepository(
            language = language,
            translationService = translationService,
            state = competitorState,
            dfApi = dfApi
        )
    }

    /**
     * Only the two async dependencies are destroyed; the preferences store and the competitor map
     * are left untouched.
     */
    fun destroy() {
        sportConfigRepositoryAsync.destroy()
        translatorAsync.destroy()
    }
}
