/*
 * Holds the title text that the button adapter binds into its row.
 */
package tech.pm.ams.vip.ui.common

data class ButtonUiModel(val buttonText: String)
