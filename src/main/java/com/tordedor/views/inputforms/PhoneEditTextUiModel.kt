/*
 * Holds a phone input's country list, selection flag, length limit and current country, whose
 * index selectCountry keeps in step.
 */
package com.tordedor.views.inputforms

data class PhoneEditTextUiModel(
    val countriesList: List<PhoneCountryUiModel>,
    val isSelectionEnabled: Boolean,
    val maxLength: Int,
    var selectedCountry: PhoneCountryUiModel? = null,
    var selectedCountryIndex: Int = -1
) {

    fun selectCountry(country: PhoneCountryUiModel?) {
        selectedCountry = country
        // indexOf uses data-class equality, so a null or unlisted country gives -1 and duplicates
        // give the first match.
        selectedCountryIndex = countriesList.indexOf(selectedCountry)
    }

}
