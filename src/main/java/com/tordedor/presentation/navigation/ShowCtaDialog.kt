/*
 * Navigation command wrapping a CtaDialogContentModel; equal models make equal commands.
 */
package com.tordedor.presentation.navigation

import com.tordedor.presentation.common.CtaDialogContentModel

data class ShowCtaDialog(val ctaDialogContentModel: CtaDialogContentModel) : NavigationCommand()
