/*
 * Toolbar screen that shows the payment history fragment for the kind passed in the start intent.
 */
package com.tordedor.presentation.history.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.history.payments.enums.TransactionKind
import kotlinx.android.synthetic.main.activity_toolbar_container.*

/**
 * Hosts the payment history of one kind (deposits or withdrawals).
 */
class PaymentHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_container)
        // A missing extra, or one that is not a TransactionKind, gives null.
        val kind = intent.getSerializableExtra(KIND_EXTRA) as? TransactionKind
        // Only WITHDRAWAL picks the withdrawal title; any other kind or null shows the payment
        // history title.
        setTitle(
            if (kind == TransactionKind.WITHDRAWAL) R.string.withdrawal_history else R.string.payment_history
        )
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The fragment is added only on first creation; a recreated activity gets it back from the
        // fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PaymentHistoryFragment.newInstance(kind))
                .commit()
        }
    }

    /** BaseActivity shows the action bar's title when this is true. */
    override fun isNeededToDisableTitle() = true

    companion object {
        /**
         * Intent key under which the kind travels as a Serializable.
         */
        private const val KIND_EXTRA = "KIND_EXTRA"

        @JvmStatic
        fun startActivity(context: Context?, kind: TransactionKind) {
            // A null context opens nothing.
            context ?: return
            context.startActivity(
                Intent(context, PaymentHistoryActivity::class.java).putExtra(KIND_EXTRA, kind)
            )
        }
    }
}
