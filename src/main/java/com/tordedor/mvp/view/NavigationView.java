package com.tordedor.mvp.view;

import com.renbelor.mvp.view.View;

public interface NavigationView extends View {

    /**
     * Gets a balance already formatted by StringUtils.formatRestOfSum in the subscribers.
     */
    void showBalance(String balance);
}
