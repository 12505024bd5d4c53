/*
 * Lists payment transactions with a ListAdapter, whose DiffCallback matches rows by id and redraws
 * one when its model differs. Each row shows the date, the formatted amount with the currency
 * name, and a status text and icon; description, claim text and cancel button show only when the
 * model is expanded. Taps report the item's id to the two callbacks, leaving expansion and
 * cancelling to the owner.
 */
package com.tordedor.presentation.history.payments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.pmcommon.integration.CurrencyData
import com.tordedor.presentation.common.MoneyFormatter
import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel

/**
 * Rows of the payment history. A tap opens or closes a row's details; a pending request that
 * may still be cancelled shows a cancel button there.
 */
class PaymentTransactionAdapter(
    private val onCancelClick: (String) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val currency: CurrencyData
) : ListAdapter<PaymentTransactionUiModel, PaymentTransactionAdapter.ViewHolder>(DiffCallback) {

    /**
     * Created here rather than injected; it needs no dependencies.
     */
    private val moneyFormatter = MoneyFormatter()

    /**
     * Submitting an empty list removes every row through the same diffing.
     */
    fun clear() = submitList(emptyList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_payment_transaction, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvDate: TextView = view.findViewById(R.id.tvDate)
        private val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        private val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        private val ivStatus: ImageView = view.findViewById(R.id.ivStatus)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        private val tvClaim: TextView = view.findViewById(R.id.tvClaim)
        private val tvCancel: TextView = view.findViewById(R.id.tvCancel)

        fun bind(item: PaymentTransactionUiModel) {
            tvDate.text = item.createdOn
            // E.g. amount 1500 gives "1 500.00" followed by the currency name.
            tvAmount.text = "${moneyFormatter.format(item.amount)} ${currency.name}"
            // A ready status string wins over the status's string resource; with both null the
            // text is cleared.
            tvStatus.text = item.statusString ?: item.status?.let { itemView.context.getString(it.stringId) }
            // The icon is set only when present and hidden otherwise, so a recycled row never
            // shows an older icon.
            item.statusDrawableRes?.let(ivStatus::setImageResource)
            ivStatus.isVisible = item.statusDrawableRes != null
            tvDescription.text = item.description
            // Details show only for an expanded row and only when non-empty.
            tvDescription.isVisible = item.isExpanded && !item.description.isNullOrEmpty()
            tvClaim.text = item.claimText
            tvClaim.isVisible = item.isExpanded && !item.claimText.isNullOrEmpty()
            tvCancel.isVisible = item.isExpanded && item.isPayCancelAllowed
            // Listeners are set on every bind, so a recycled holder reports its current item's id.
            tvCancel.setOnClickListener { onCancelClick(item.id) }
            itemView.setOnClickListener { onItemClick(item.id) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PaymentTransactionUiModel>() {
        override fun areItemsTheSame(oldItem: PaymentTransactionUiModel, newItem: PaymentTransactionUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PaymentTransactionUiModel, newItem: PaymentTransactionUiModel) =
            oldItem == newItem
    }
}
