/*
 * Builds a direct-feed component from the app's session data and the configured block lists.
 * create() first gathers the user's language, brand, ID and currency code into a UserContext.
 * buildDirectFeedSetting() then reads the block lists from the config repository, copies each into
 * a set, and bundles them with that context and the protocol. The component receives those
 * settings along with the stable dependencies and the HTTP client held by the factory.
 */
package pm.tech.sport.directfeed.data.dependencies

import okhttp3.OkHttpClient

import pm.tech.sport.common.AppData
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.api.BlockLineContent
import pm.tech.sport.dfapi.api.DFStableDependencies
import pm.tech.sport.dfapi.api.DirectFeedComponent
import pm.tech.sport.dfapi.api.DirectFeedSettings
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol

class DirectFeedComponentFactory(
    private val appData: AppData,
    private val dfStableDependencies: DFStableDependencies,
    private val okHttpClient: OkHttpClient,
    private val protocol: Protocol
) {

    private fun buildDirectFeedSetting(
        configRepository: SportConfigRepository,
        userContext: UserContext,
        protocol: Protocol
    ): DirectFeedSettings {
        // Blocks are read on each create() call, so every new component takes the block lists as
        // configured at that moment.
        val blocks = configRepository.getBlocks()
        val blockLineContent = BlockLineContent(
            sports = blocks.sports.toSet(),
            categories = blocks.categories.toSet(),
            tournaments = blocks.tournaments.toSet(),
            events = blocks.events.toSet(),
            ignoredMarkets = blocks.ignoredMarkets.toSet()
        )

        return DirectFeedSettings(userContext, protocol, blockLineContent)
    }

    fun create(sportConfigRepository: SportConfigRepository): DirectFeedComponent {

        // Currency is passed as its ISO code string rather than the currency object.
        val userContext = appData.run {
            UserContext(
                language = language,
                brand = brand,
                user = userID,
                currency = currency.isoCode
            )
        }

        val directFeedSettings = buildDirectFeedSetting(
            configRepository = sportConfigRepository,
            userContext = userContext,
            protocol = protocol
        )

        return DirectFeedComponent(
            dfStableDependencies = dfStableDependencies,
            okHttpClient = okHttpClient,
            directFeedSettings = directFeedSettings
        )
    }
}
