/*
 * Holds one outcome as shown to the user: its odd, its freeze, removal and selection flags, its
 * numeric type ids and values, the query and translation data, and its selection key.
 */
package pm.tech.sport.directfeed.kit.sports.common.outcomes

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.entities.SelectionKey

data class Outcome(
    val odd: Double,
    val isFrozen: Boolean,
    val isRemoved: Boolean,
    val isSelected: Boolean,
    val marketType: Long?,
    val outcomeType: Long,
    val firstValue: Long?,
    val secondValue: Long?,
    val outcomeQuery: OutcomeQuery,
    val translationInfo: Translator.OutcomeTranslationInfo,
    val shortTranslation: String,
    val lineItemId: String,
    val selectionKey: SelectionKey
)
