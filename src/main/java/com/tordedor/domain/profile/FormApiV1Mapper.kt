/*
 * Base mapper with shared phone-form helpers. It tops up a validator with phone length rules and
 * picks the default country for a phone picker from device SIM data. That SIM data is fetched
 * once, on first use, and then cached.
 */
package com.tordedor.domain.profile

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.sim.CountrySimDataModel
import com.tordedor.data.sim.SimDataModel
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.utils.validator.Validator
import com.tordedor.utils.validator.rules.PhoneMaxLengthRule
import com.tordedor.utils.validator.rules.PhoneMinLengthRule
import com.tordedor.views.inputforms.PhoneCountryUiModel
import java.util.Locale
import org.apache.commons.lang3.StringUtils

open class FormApiV1Mapper(
    private val simDataRepository: SimDataRepository,
    val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * The lazy delegate calls getSimData only on first access and reuses the result afterwards.
     */
    val simDataModel: SimDataModel by lazy { simDataRepository.getSimData() }

    fun Validator.addHardcodedPhoneCommonRulesIfAbsent() {
        // Each rule is added only when no rule of that type is present, so existing rules win and
        // repeated calls add no duplicates.
        if (none { it is PhoneMinLengthRule }) {
            add(PhoneMinLengthRule(MIN_PHONE_LENGTH))
        }
        if (none { it is PhoneMaxLengthRule }) {
            // The maximum is read from remote config at call time, not when the mapper is built.
            add(PhoneMaxLengthRule(remoteConfigRepository.config.maxPhoneLength))
        }
    }

    fun getDefaultPhoneCountryUiModel(countriesList: List<PhoneCountryUiModel>): PhoneCountryUiModel? {
        if (countriesList.isEmpty()) return null
        // Empty and single-item lists are answered without reading SIM data.
        if (countriesList.size == 1) return countriesList.first()

        return when (val sim = simDataModel) {
            is CountrySimDataModel -> {
                // Several countries can share one dial code, so the ISO3 comparison chooses among
                // them. Locale("", countryId).isO3Country turns a two-letter region into three
                // letters and throws MissingResourceException if it has none. With no match, or
                // non-country SIM data, the first list entry is used.
                val countriesWithSingleCountryCodeList = countriesList.filter { it.countryCode == sim.countryZipCode }
                countriesWithSingleCountryCodeList.firstOrNull { countryUiModel ->
                    StringUtils.equalsIgnoreCase(countryUiModel.iso3, Locale("", sim.countryId).isO3Country)
                } ?: countriesList.first()
            }
            else -> {
                countriesList.first()
            }
        }
    }

    companion object {
        private const val MIN_PHONE_LENGTH = 10
    }
}
