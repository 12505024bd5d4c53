/*
 * Payment event that asks the UI to show a restriction dialog with the given content.
 */
package com.tordedor.presentation.payments

import com.tordedor.presentation.common.GeneralDialogContentModel

class ShowPaymentDialogEvent(val dialog: GeneralDialogContentModel) : PaymentSystemEvent()
