/*
 * Wires a LineOutcomeMapper from the shared SportComponent graph. The odd formatter feeds the
 * outcome model creator, and one resourcesRepository is given to both CustomOutcomeNames and
 * SpecialsOutcomesUiMapper. Because it is suspend, it must be called from a coroutine, and each
 * call constructs a new LineOutcomeMapper.
 */
@file:JvmName("LineOutcomeMapperKt")

package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.factories.createCustomOutcomeNames
import pm.tech.sport.common.ui.factories.createOutcomeUiModelCreator

suspend fun createLineOutcomeMapper(): LineOutcomeMapper {
    val outcomeUiModelCreator = createOutcomeUiModelCreator(
        oddFormatter = SportComponent.internal.oddFormatter,
    )
    // The translator and sportConfigRepository come from sportSharedDependencies, not from
    // internal.
    val customOutcomeNames = SportComponent.internal.run {
        createCustomOutcomeNames(
            resourcesRepository = resourcesRepository,
            translator = SportComponent.sportSharedDependencies.translator(),
            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
        )
    }
    val specialOutcomesUiMapper = SpecialsOutcomesUiMapper(
        resourcesRepository = SportComponent.internal.resourcesRepository,
    )
    return LineOutcomeMapper(
        customOutcomeNames = customOutcomeNames,
        outcomeUiModelCreator = outcomeUiModelCreator,
        specialsOutcomesUiMapper = specialOutcomesUiMapper,
    )
}
