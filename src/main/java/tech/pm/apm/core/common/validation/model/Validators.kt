/*
 * Holds length bounds, a regex string and a required flag.
 */
package tech.pm.apm.core.common.validation.model

data class Validators(
    val maxLength: Int,
    val minLength: Int,
    val regex: String,
    val required: Boolean
)
