/*
 * View contract for event details: progress show and hide, plus a generic error.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.view.View;

public interface EventDetailsView extends View {

    void showProgress();

    void hideProgress();

    void showError();
}
