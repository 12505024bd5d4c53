/*
 * Flattens mixed search results into one list of tab items, grouped by where each result came
 * from. A game is keyed by the display name that remote config gives its discovery service, and
 * every sport event shares one localized title. Groups keep the order of their first member, since
 * mutableMapOf keeps insertion order. Each group gets a title row, followed by its items mapped
 * through GameUiMapper or SportUiMapper.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.domain.entity.GameDomainModel
import tech.pm.ams.parisearch.domain.entity.PariSearchDomainModel
import tech.pm.ams.parisearch.domain.entity.SportEventDomainModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchUiModel
import tech.pm.ams.parisearch.presentation.tab.entity.TitleUiModel

@ExperimentalCoroutinesApi
class PariSearchDataMapper @Inject constructor(
    private val gameUiMapper: GameUiMapper,
    private val sportUiMapper: SportUiMapper,
    private val resourcesRepository: ResourcesContract,
    private val remoteConfigRepository: PariSearchRemoteConfigRepository
) {

    internal fun map(domainList: List<PariSearchDomainModel>, requestDataModel: CategoryTabRequestDataModel): List<PariSearchUiModel> {
        val resultList = ArrayList<PariSearchUiModel>()
        val groupedByService: MutableMap<String?, ArrayList<PariSearchDomainModel>> = mutableMapOf()
        // The when has to cover every PariSearchDomainModel subtype to compile as an expression; a
        // game whose service has no configured name lands under the null key.
        domainList.forEach {
            val serviceName = when (it) {
                is GameDomainModel -> remoteConfigRepository.discoveryServicesNames[it.discoveryService]
                is SportEventDomainModel -> resourcesRepository.getString(R.string.sport_events_title)
            }
            groupedByService.getOrPut(serviceName) { arrayListOf() }.add(it)
        }
        // Example: game A (service x), sport event S, then game B (service x) come out as title x,
        // A, B, the sport events title, then S.
        groupedByService.forEach { (serviceName, domainModelList) ->
            if (serviceName != null) {
                // Items in the null group are added with no heading row.
                resultList.add(TitleUiModel(serviceName))
            }
            // Indices restart at zero in each group; filterNotNull drops sport events that
            // SportUiMapper rejects, so the remaining positions can skip a number.
            domainModelList.mapIndexed { index, domainModel ->
                when (domainModel) {
                    is GameDomainModel -> gameUiMapper.map(domainModel, index, requestDataModel)
                    is SportEventDomainModel -> sportUiMapper.map(domainModel, index, requestDataModel)
                }
            }.filterNotNull().also(resultList::addAll)
        }
        return resultList
    }
}
