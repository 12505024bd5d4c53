/*
 * Defines the DiffUtil item callback that TopExpressAdapter uses to match rows between an old and
 * a new list and to decide which matched rows need rebinding.
 */
@file:JvmName("TopExpressAdapterKt")

package pm.tech.sport.topexpress.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal val topExpressCallback =
        object : DiffUtil.ItemCallback<TopExpressUiModel>() {
            // Every row kind except outcomes matches any new row of the same kind. Outcomes match
            // only when both outcome name and market name are equal, so changing an outcome's name
            // shows up as a remove plus an insert.
            override fun areItemsTheSame(
                oldItem: TopExpressUiModel,
                newItem: TopExpressUiModel
            ) = when (oldItem) {
                is TopExpressUiModel.AddToBetSlipButton -> newItem is TopExpressUiModel.AddToBetSlipButton
                is TopExpressUiModel.Divider -> newItem is TopExpressUiModel.Divider
                is TopExpressUiModel.HeaderWithBetCount -> newItem is TopExpressUiModel.HeaderWithBetCount
                is TopExpressUiModel.SimpleHeader -> newItem is TopExpressUiModel.SimpleHeader
                is TopExpressUiModel.OverallCoefficient -> newItem is TopExpressUiModel.OverallCoefficient
                is TopExpressUiModel.Outcome -> oldItem.outcome.outcomeName == (newItem as? TopExpressUiModel.Outcome)?.outcome?.outcomeName &&
                        oldItem.outcome.marketName == newItem.outcome.marketName
            }

            // Matched rows are rebound whenever the models' equals reports any difference.
            override fun areContentsTheSame(
                oldItem: TopExpressUiModel,
                newItem: TopExpressUiModel
            ) = oldItem == newItem
        }
