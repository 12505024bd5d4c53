/*
 * Command pairing a dialog fragment instance with its string tag.
 */
package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.ui.BaseDialogFragment

data class OpenDialogFragment(
    val dialogFragment: BaseDialogFragment,
    val tag: String
) : NavigationCommand()
