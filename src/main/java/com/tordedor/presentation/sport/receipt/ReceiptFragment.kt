/*
 * Shows a bet receipt screen built from a ReceiptEvent carried in the fragment's arguments.
 * newInstance stores the event in a Bundle, and onViewCreated reads it back to fill the title and
 * the ReceiptView, while the done button returns through the activity's back press.
 */
package com.tordedor.presentation.sport.receipt

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tordedor.R
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.presentation.base.ui.NewBaseFragment
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.ReceiptView

class ReceiptFragment : NewBaseFragment(R.layout.receipt_fragment) {
    companion object {
        private const val KEY_RECEIPT_EVENT = "KEY_RECEIPT_EVENT"

        /**
         * Build the screen through this factory, because onViewCreated looks for the event only
         * under KEY_RECEIPT_EVENT in the arguments.
         */
        fun newInstance(receiptEvent: ReceiptEvent): ReceiptFragment {
            val fragment = ReceiptFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                KEY_RECEIPT_EVENT,
                receiptEvent
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed argument gives null instead of throwing, so the screen still
        // opens with only the done button working.
        val receiptEvent = arguments?.getSerializable(KEY_RECEIPT_EVENT) as? ReceiptEvent

        requireView().findViewById<View>(R.id.tvDone).setSafeOnClickListener {
            activity?.onBackPressed()
        }

        receiptEvent?.let { receiptEventData ->
            requireView().findViewById<TextView>(R.id.tvTitle)
                .setText(receiptEventData.toolbarTitleText)
            requireView().findViewById<ReceiptView>(R.id.singleReceiptView)
                .bind(receiptEventData.items)
        }
    }
}
