/*
 * Default for DateFormApiUiModel.legalAge when a caller passes none.
 */
package tech.pm.apm.core.common.formapi.ui

const val MIN_LEGAL_AGE_DEFAULT = 18
