/*
 * View contract for the live screen: progress show and hide, plus a generic error.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.view.View;

public interface LiveView extends View {

    void showProgress();

    void hideProgress();

    void showError();
}
