/*
 * Turns an event's scoreboard stage into a translated stage name, plus a flag telling whether that
 * stage is one of the sport's configured breaks.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import kotlin.collections.contains
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.directfeed.kit.sports.details.entities.Stage

internal class StageMapper(
    private val translator: Translator,
    private val sportConfigRepository: SportConfigRepository,
) {

    fun map(eventEntity: EventEntity): Stage {
        val sportKey = eventEntity.value.sport
        val stage = eventEntity.value.scoreboard?.stage
        // An event without a scoreboard or stage gets an empty name instead of a translation.
        val stageName = stage?.let { translator.getStageName(stage = it, sportKey) } ?: ""
        // A null stage is still looked up in the breaks, so the flag is true then only if the
        // breaks contain null.
        val inBreak = sportConfigRepository.getScoreBoards(sportKey).breaks.contains(eventEntity.value.scoreboard?.stage)

        return Stage(name = stageName, isBreak = inBreak)
    }
}
