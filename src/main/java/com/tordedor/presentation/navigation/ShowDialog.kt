/*
 * Data class command wrapping a GeneralDialogContentModel, so equal models give equal commands.
 */
package com.tordedor.presentation.navigation

import com.tordedor.presentation.common.GeneralDialogContentModel

data class ShowDialog(val dialogContentModel: GeneralDialogContentModel) : NavigationCommand()
