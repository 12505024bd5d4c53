/*
 * Sealed root type for form UI models; it declares no members.
 */
package tech.pm.apm.core.common.formapi.ui

sealed class FormApiUiModel
