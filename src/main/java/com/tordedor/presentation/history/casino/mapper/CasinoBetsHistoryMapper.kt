/*
 * Turns a casino bet history response into the adapter's row models. A missing or empty item list
 * becomes a single NoBetsHistory row. Otherwise each bet becomes a win or loss row sharing one
 * info model, and a Loading row is appended when the response carries a nextTag. Both date formats
 * are built once, using the app language at construction time.
 */
package com.tordedor.presentation.history.casino.mapper

import com.tordedor.R
import com.tordedor.data.casino.CasinoBetHistoryResponse
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.pmcommon.integration.CurrencyData
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryContent
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryInfoModel
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel
import com.tordedor.presentation.history.casino.model.Loading
import com.tordedor.presentation.history.casino.model.LossCasinoBetModel
import com.tordedor.presentation.history.casino.model.NoBetsHistory
import com.tordedor.presentation.history.casino.model.WinCasinoBetModel
import com.tordedor.utils.LanguageAppRepository
import org.joda.time.DateTime
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class CasinoBetsHistoryMapper @Inject constructor(
    private val resources: ResourcesRepository,
    languageAppRepository: LanguageAppRepository
) {
    /**
     * Used for bets from earlier years, e.g. "05.03.21, 14:07".
     */
    private val fullDateFormat = SimpleDateFormat(
        "dd.MM.yy, HH:mm", Locale(languageAppRepository.getAppLanguage())
    )
    /**
     * Used for bets from the current year, which drops the year, e.g. "05.03, 14:07".
     */
    private val currentYearDateFormat = SimpleDateFormat(
        "dd.MM, HH:mm", Locale(languageAppRepository.getAppLanguage())
    )
    
    
    fun map(
        casinoBetHistoryResponse: CasinoBetHistoryResponse,
        currency: CurrencyData
    ): List<CasinoBetHistoryItemModel> {
        // A null item list is treated like an empty one.
        val betsList = casinoBetHistoryResponse.items ?: emptyList()
        
        return if (betsList.isEmpty()) {
            listOf(NoBetsHistory)
        } else {
            
            val baseContent = mutableListOf<CasinoBetHistoryItemModel>()
            
            betsList.forEach {
                // Missing fields become empty strings rather than nulls. A missing id is shown as
                // 0 in the date line.
                val model = CasinoBetHistoryInfoModel(
                    gameName = it.gameName.orEmpty(),
                    date = it.createdOn?.let { createdOn ->
                        resources.getString(
                            R.string.bet_date,
                            it.id ?: 0L,
                            if (createdOn.year == DateTime.now().year) {
                                // The year is compared with the device's current time, so the same
                                // bet can switch to the full format after a new year begins.
                                currentYearDateFormat.format(createdOn.toDate())
                            } else {
                                fullDateFormat.format(createdOn.toDate())
                            }
                        ).orEmpty()
                    }.orEmpty(),
                    betSum = it.betSum?.let { betSum ->
                        resources.getString(R.string.bet_amount, betSum, currency.isoCode).orEmpty()
                    }.orEmpty()
                )
                
                // Text that is not a number, or a profit of zero or below, gives a loss row.
                val profit = it.profit?.toDoubleOrNull()
                if (profit != null && profit > 0) {
                    // FLOOR truncates instead of rounding. For example, profit "12.349" gives
                    // "12.34", and the replace then makes it "12,34" if the format produced a dot.
                    val winSum = DecimalFormat("0.00").apply {
                        roundingMode = RoundingMode.FLOOR
                    }.format(profit).replace(".", ",")
                    baseContent.add(
                        WinCasinoBetModel(
                            model,
                            resources.getString(
                                R.string.bet_history_win_format_string,
                                winSum,
                                currency.isoCode
                            )
                        )
                    )
                    
                } else {
                    baseContent.add(LossCasinoBetModel(model))
                }
                
            }
            
            // The Loading row marks that more pages exist. items is already known to be non-empty
            // here, so only nextTag decides whether it is added.
            return if (casinoBetHistoryResponse.items != null && casinoBetHistoryResponse.nextTag != null) {
                baseContent.plus(Loading)
            } else {
                baseContent
            }
        }
    }
}
