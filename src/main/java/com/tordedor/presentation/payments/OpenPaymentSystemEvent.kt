/*
 * Payment event that carries an Intent to start, such as a cashier screen.
 */
package com.tordedor.presentation.payments

import android.content.Intent

class OpenPaymentSystemEvent(val intent: Intent) : PaymentSystemEvent()
