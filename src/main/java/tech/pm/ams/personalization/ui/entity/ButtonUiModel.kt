/*
 * Sealed base for card button models; subclasses must sit in this package and module.
 */
package tech.pm.ams.personalization.ui.entity

sealed class ButtonUiModel
