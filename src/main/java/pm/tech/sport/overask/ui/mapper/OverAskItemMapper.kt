/*
 * Turns an over-ask placement error into the ordered list of options the dialog shows as radio
 * buttons. mapToOverAskUIModel decides which options exist and formats their amounts with the
 * error's currency. createOverAskUIModel then builds each option's two-line styled text: the
 * amount in primary color, then the action label, smaller and gray.
 */
package pm.tech.sport.overask.ui.mapper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.overask.ui.model.OverAskUIModel
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError

class OverAskItemMapper(
    private val resourcesRepository: ResourcesRepository
) {

    private fun createOverAskUIModel(
        amount: String,
        overAskActionType: OverAskActionType
    ): OverAskUIModel {
        var start = 0
        val overAskText = SpannableStringBuilder()
        val valueColor = resourcesRepository.getColor(R.color.textColorPrimary)

        val amountSpan = ForegroundColorSpan(valueColor)
        // Each span is placed by noting the length before an append and using the length after it,
        // so it covers only that piece.
        start = overAskText.length
        overAskText.append(amount)
        overAskText.setSpan(amountSpan, start, overAskText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The newline splits the text into an amount line and a label line and lies outside every
        // span.
        overAskText.append("\n")

        val overActionTextColor = resourcesRepository.getColor(R.color.textColorGrayTitle)
        start = overAskText.length
        val foregroundColorSpan = ForegroundColorSpan(overActionTextColor)
        val textSize = resourcesRepository.getDimension(R.dimen.text_size_extra_small)

        val spannableStart = overAskText.length
        overAskText.append(
            resourcesRepository.getString(
                when(overAskActionType) {
                    is OverAskActionType.TwoPartAmount -> R.string.over_ask_option_two_part_amount
                    is OverAskActionType.FullAmount -> R.string.over_ask_option_request_full_amount
                    is OverAskActionType.OnlyMaxAmount -> R.string.over_ask_option_only_max_amount
                }
            )
        )
        // The dimension is truncated to an Int and applied as an absolute size in pixels,
        // shrinking only the label.
        overAskText.setSpan(AbsoluteSizeSpan(textSize.toInt()), spannableStart, overAskText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Start was taken after the newline, so the gray color covers the same label range as the
        // size span.
        overAskText.setSpan(foregroundColorSpan, start, overAskText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return OverAskUIModel(overAskText, overAskActionType)
    }

    fun mapToOverAskUIModel(error: PlaceBetDialogError.DialogOverAskRequest): List<OverAskUIModel> {
        // A null currency becomes an empty string, so the format strings still receive their
        // currency argument.
        val currency = error.currency ?: ""
        val overAskItemList = mutableListOf<OverAskUIModel>()

        // The full-amount option is added unconditionally and comes first, which makes it the
        // dialog's default choice.
        overAskItemList.add(
            createOverAskUIModel(
                amount = resourcesRepository.getString(R.string.money_format,
                    formatAmount(error.overAskSum), currency),
                overAskActionType = OverAskActionType.FullAmount(
                    overAskSum = error.overAskSum
                )
            )
        )

        // Without maxBet only the full option exists. With maxBet, the two-part option is added
        // only when partialOverAskSum is also set, and the max-only option follows. For example,
        // maxBet set with partialOverAskSum null gives [FullAmount, OnlyMaxAmount], and both set
        // gives three options.
        error.maxBet?.let { maxBet ->
            error.partialOverAskSum?.let { partialOverAskSum ->
                overAskItemList.add(
                    createOverAskUIModel(
                        amount = resourcesRepository.getString(R.string.over_ask_money_format_two_values,
                            formatAmount(maxBet), formatAmount(partialOverAskSum),
                            currency),
                        overAskActionType = OverAskActionType.TwoPartAmount(
                            maxSum = maxBet,
                            partialOverAskSum = partialOverAskSum
                        )
                    )
                )
            }

            overAskItemList.add(
                createOverAskUIModel(
                    amount = resourcesRepository.getString(R.string.money_format,
                        formatAmount(maxBet), currency),
                    overAskActionType = OverAskActionType.OnlyMaxAmount(
                        maxSum = maxBet
                    )
                )
            )
        }

        return overAskItemList
    }
}
