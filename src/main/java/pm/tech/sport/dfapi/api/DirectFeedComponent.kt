/*
 * Construction builds the feed core from settings, HTTP client and socket link into the shared
 * provider. After that the socket can be connected or disconnected, and API objects can be created
 * over the shared storages.
 */
package pm.tech.sport.dfapi.api

import okhttp3.OkHttpClient

class DirectFeedComponent(
    private val dfStableDependencies: DFStableDependencies,
    okHttpClient: OkHttpClient,
    directFeedSettings: DirectFeedSettings,
    //TODO clarify what to pass here
    customSocketLink: String = "wss://localhost/direct-feed/feed"
) {

    /**
     * Runs before any method here can be called; each further component calls createDfCore again
     * on the same shared provider.
     */
    init {
        dfStableDependencies.dfCoreProvider.createDfCore(
            dfStableDependencies.methodsStorage,
            dfStableDependencies.entitiesStorage,
            directFeedSettings.blockLineContent,
            okHttpClient,
            directFeedSettings.userContext,
            directFeedSettings.protocol,
            customSocketLink
        )
    }

    /**
     * Uses reconnectSocket, so the same call serves both the first connection and any later
     * reconnection.
     */
    fun connectSocket() {
        dfStableDependencies.dfCoreProvider.dfCore.reconnectSocket()
    }

    fun dfApi(): DFApi {
        return DFApi(
            entitiesStorage = dfStableDependencies.entitiesStorage,
            dfCore = dfStableDependencies.dfCoreProvider,
            dfInvocationId = dfStableDependencies.invocationId,
            executorPool = dfStableDependencies.executorPool,
        )
    }

    fun disconnectSocket() {
        dfStableDependencies.dfCoreProvider.dfCore.disconnectSocket()
    }

    /**
     * Each call gives a new OutcomesApi with its own OutcomeEventMerger but with the shared
     * invocation ID, pool, storage and core provider.
     */
    fun outcomesApi(): OutcomesApi {
        return OutcomesApi(
            invocationId = dfStableDependencies.invocationId,
            executorPool = dfStableDependencies.executorPool,
            storage = dfStableDependencies.entitiesStorage,
            dfCoreProvider = dfStableDependencies.dfCoreProvider,
            outcomeEventMerger = OutcomeEventMerger()
        )
    }
}
