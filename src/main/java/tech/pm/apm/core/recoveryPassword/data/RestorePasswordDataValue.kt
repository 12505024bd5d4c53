/*
 * One value of a recovery form field, holding a countries list plus required, virtual and visible
 * flags.
 */
package tech.pm.apm.core.recoveryPassword.data

import tech.pm.apm.core.common.data.model.Country

data class RestorePasswordDataValue(
    val countries: List<Country>,
    val description: String,
    val name: String,
    val required: Boolean,
    val type: String,
    val virtual: Boolean,
    val visible: Boolean
)
