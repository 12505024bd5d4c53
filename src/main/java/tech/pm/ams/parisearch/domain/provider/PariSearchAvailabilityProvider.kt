/*
 * Reports whether search is available by reading the enabled flag of the remote config repository,
 * fetched once from PariSearchCoreBuilder at construction.
 */
package tech.pm.ams.parisearch.domain.provider

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.di.PariSearchCoreBuilder

@ExperimentalCoroutinesApi
@FlowPreview
class PariSearchAvailabilityProvider {

    private val remoteConfigRepository: PariSearchRemoteConfigRepository = PariSearchCoreBuilder
        .get().remoteConfigRepository()

    /**
     * Reads the property on every call rather than caching its value.
     */
    fun isSearchAvailable() = remoteConfigRepository.enabled

}
