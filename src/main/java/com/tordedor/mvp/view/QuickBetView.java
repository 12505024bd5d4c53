/*
 * View contract for quick bets: shows a balance string, a currency string and a generic error.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.view.View;

public interface QuickBetView extends View {

    void showBalance(String balance);

    void showError();

    void showCurrency(String currency);
}
