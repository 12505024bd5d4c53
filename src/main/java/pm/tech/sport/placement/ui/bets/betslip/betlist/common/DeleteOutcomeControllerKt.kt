/*
 * Builds a delete-outcome controller that uses the outcome repository from the shared bets
 * component.
 */
@file:JvmName("DeleteOutcomeControllerKt")

package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import pm.tech.sport.bets.BetsComponent

fun simple(): IDeleteOutcomeController {
    val outcomeRepository = BetsComponent.internal.outcomeRepository()
    return DeleteOutcomeController(outcomeRepository = outcomeRepository)
}
