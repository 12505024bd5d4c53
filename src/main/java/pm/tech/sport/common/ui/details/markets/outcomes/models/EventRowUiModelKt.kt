/*
 * Turns an outcome into a list of its name and its odd text. A null outcome gives two empty
 * strings, so the list always has two entries.
 */
@file:JvmName("EventRowUiModelKt")

package pm.tech.sport.common.ui.details.markets.outcomes.models

internal fun OutcomeUiModel?.getAllText() =
    listOf(this?.name ?: "", this?.odd?.oddText ?: "")
