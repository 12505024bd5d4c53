/*
 * Builds the phone-number form model for password recovery, combining a validator with a phone
 * input model that holds the country list. Countries missing an ISO3 code, a name or an all-digit
 * prefix are dropped, and a default country is chosen from the rest, preferring one that matches
 * the device SIM. SIM data is read once per mapper instance and reused on later calls. The
 * remote-config maximum phone length is used both as a validation rule and as the field's input
 * limit.
 */
package tech.pm.apm.core.recoveryPassword.domain

import android.text.TextUtils
import com.google.common.base.Ascii
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import com.tordedor.pmcommon.dynamicform.validator.rules.RequiredRule
import java.util.Locale
import javax.inject.Inject
import tech.pm.apm.core.R
import tech.pm.apm.core.common.CountryFlagProvider
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.sim.CountrySimDataModel
import tech.pm.apm.core.common.sim.SimDataRepository
import tech.pm.apm.core.common.validation.addPhonesVerificationsTo
import tech.pm.apm.core.common.validation.rules.PhoneMaxLengthRule
import tech.pm.apm.core.common.validation.rules.PhoneMinLengthRule
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordUIModel
import tech.pm.apm.core.views.inputforms.PhoneCountryUiModel
import tech.pm.apm.core.views.inputforms.PhoneEditTextUiModel

class RestorePasswordUIMapper @Inject constructor(
    private val countryFlagProvider: CountryFlagProvider,
    private val simDataRepository: SimDataRepository,
    private val brandConfigContract: BrandConfigContract,
    private val remoteConfigRepository: ApmRemoteConfigRepository
) {

    /**
     * Read on first access and then cached for this instance, so a SIM change is not seen by a
     * mapper that has already mapped once.
     */
    private val simDataModel by lazy { simDataRepository.getSimData() }

    fun map(registrationDataEntity: RestorePasswordUIModel): PhoneFormApiUiModel =
        PhoneFormApiUiModel(
            title = TextUiModel(R.string.phone),
            fieldName = FormItemName.PHONE,
            validator = createValidator(),
            phoneInputFormUiModel = createPhoneUIModel(registrationDataEntity),
            value = null
        )

    private fun createValidator(): Validator {
        val phoneValidator = Validator()
        // required rule must check first
        phoneValidator.add(RequiredRule())
        phoneValidator.add(PhoneMinLengthRule(0))
        // Uses the same remote-config value as maxLength below, so the input limit and the
        // validation rule stay in step.
        phoneValidator.add(PhoneMaxLengthRule(remoteConfigRepository.config.maxPhoneLength))

        // Brand-specific phone checks are appended after the required and length rules, so they
        // run in that order.
        addPhonesVerificationsTo(phoneValidator, brandConfigContract.brand)
        return phoneValidator
    }

    private fun createPhoneUIModel(
        registerData: RestorePasswordUIModel
    ): PhoneEditTextUiModel {
        val countries = registerData.countries.mapNotNull { country ->
            val iso3 = country.iso3
            val name = country.name
            // A prefix that contains any non-digit character becomes null, which drops the whole
            // country from the list.
            val prefix = country.phonePrefix?.takeIf(TextUtils::isDigitsOnly)
            if (iso3 != null && name != null && prefix != null) {
                val flagUrl = countryFlagProvider.getFlagIconUrl(iso3)
                PhoneCountryUiModel(iso3 = iso3, name = name, countryCode = prefix, flagUrl = flagUrl)
            } else {
                null
            }
        }

        // For example, a single valid country is always selected. With three countries and no
        // CountrySimDataModel, the first is used. An empty list gives null.
        val simCountry = if (countries.isNotEmpty()) {
            if (countries.size == 1) {
                countries.first()
            } else {
                val simModel = simDataModel
                if (simModel is CountrySimDataModel) {
                    // A SIM match needs both checks: the prefix must equal the SIM zip code, and
                    // the ISO3 code must match, ignoring case, the three-letter code that Locale
                    // derives from the SIM country id.
                    val countriesWithSameZipCode =
                        countries.filter { countryModel -> countryModel.countryCode == simModel.countryZipCode }
                    val country = countriesWithSameZipCode.find { countryModel ->
                        Ascii.equalsIgnoreCase(
                            countryModel.iso3,
                            Locale("", simModel.countryId).isO3Country
                        )
                    }
                    // If no country passes both checks, the first country in the list is used
                    // instead.
                    country ?: countries.first()
                } else {
                    countries.first()
                }
            }
        } else {
            null
        }
        // This is -1 when simCountry is null, which happens only for an empty list. Otherwise it
        // is the position of the first entry equal to the chosen country.
        val simCountryIndex = countries.indexOf(simCountry)
        // The country picker is enabled only when more than one country remains after filtering.
        return PhoneEditTextUiModel(
            countriesList = countries,
            isSelectionEnabled = countries.size > 1,
            maxLength = remoteConfigRepository.config.maxPhoneLength,
            selectedCountry = simCountry,
            selectedCountryIndex = simCountryIndex
        )
    }
}
