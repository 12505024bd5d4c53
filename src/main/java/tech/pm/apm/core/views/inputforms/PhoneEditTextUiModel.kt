/*
 * Holds the country list, selection flag, maximum length and currently chosen country for a phone
 * input.
 */
package tech.pm.apm.core.views.inputforms

data class PhoneEditTextUiModel(
    val countriesList: List<PhoneCountryUiModel>,
    val isSelectionEnabled: Boolean,
    val maxLength: Int,
    var selectedCountry: PhoneCountryUiModel? = null,
    var selectedCountryIndex: Int = -1
) {
    /**
     * Index comes from data-class equality; a null country or one not in countriesList gives -1.
     */
    fun selectCountry(country: PhoneCountryUiModel?) {
        selectedCountry = country
        selectedCountryIndex = countriesList.indexOf(country)
    }
}
