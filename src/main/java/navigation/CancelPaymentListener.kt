package navigation

import androidx.appcompat.app.AlertDialog
import com.tordedor.R
import com.tordedor.presentation.history.payments.PaymentHistoryFragment

/**
 * The cancel button of a payment history row: asks for confirmation, then has the fragment's
 * cancel presenter withdraw the payment request with the given id.
 */
class CancelPaymentListener(private val fragment: PaymentHistoryFragment) : (String) -> Unit {

    override fun invoke(id: String) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.cancel_pay_confirmation)
            .setPositiveButton(R.string.yes) { _, _ -> fragment.cancelPayPresenter.cancelPay(id) }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
