/*
 * View contract for refilling the balance: shows a balance string, a currency string and a generic
 * error.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.view.View;

public interface RefillBalanceView extends View {

    void showBalance(String balance);

    void showError();

    void showCurrency(String currency);
}
