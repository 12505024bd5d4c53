/*
 * View contract for signup: progress, the returned registration data on success, and the throwable
 * on failure.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.view.View;

public interface SignupView extends View {

    void showProgress();

    void onSignupSuccess(RegistrationData authentication);

    void showError(Throwable e);
}
