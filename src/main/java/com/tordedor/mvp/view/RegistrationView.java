/*
 * View contract for registration: progress, the authentication on success, and the throwable on
 * failure.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.view.View;

public interface RegistrationView extends View {

    void showProgress();

    void onRegistrationSuccess(Authentication authentication);

    void showError(Throwable e);
}
