/*
 * Declares the single injection entry point for the payment history fragment.
 */
package com.tordedor.di.components.history;

import com.tordedor.ui.history.PaymentHistoryFragment;

public interface PaymentHistoryComponent {
    void injectPaymentHistory(PaymentHistoryFragment fragment);
}
