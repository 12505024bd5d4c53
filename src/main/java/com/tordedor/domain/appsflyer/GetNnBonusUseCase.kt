/*
 * Picks the active NnBonus and whether it starts checked. A non-empty argument wins over the
 * stored value, and the stored value wins over the config default.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.appsflyer.model.NnBonusDataModel
import javax.inject.Inject

class GetNnBonusUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val configRepository: ConfigRepository
) {

    operator fun invoke(nonPermanentNnBonus: String? = null): NnBonusDataModel {
        val nnBonus = sharedPreferencesRepository.nnBonusValue
        var activeNnBonus = configRepository.getDefaultNnBonus()
        // The first let returns a non-null Unit, so the elvis branch runs only when the argument
        // is null or empty. For example, argument "" with stored "1" gives "1", and argument "5"
        // gives "5".
        nonPermanentNnBonus?.takeIf { it.isNotEmpty() }?.let { activeNnBonus = it }
            ?: nnBonus?.takeIf { it.isNotEmpty() }?.let { activeNnBonus = it }

        // The model gets whether the chosen value is non-empty, the value itself, and whether it
        // equals "1" or the config says checked by default.
        return NnBonusDataModel(activeNnBonus.isNotEmpty(), activeNnBonus,
            checkedNnBonusValues.contains(activeNnBonus) || configRepository.isNnBonusCheckedDefault())
    }

    private companion object {
        val checkedNnBonusValues = listOf("1")
    }
}
