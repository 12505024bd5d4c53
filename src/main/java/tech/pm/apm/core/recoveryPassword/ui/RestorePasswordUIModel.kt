/*
 * Wraps a list of countries in a var, so the whole list can be replaced after construction.
 */
package tech.pm.apm.core.recoveryPassword.ui

import tech.pm.apm.core.common.data.model.Country

data class RestorePasswordUIModel(
    var countries: List<Country>
)
