/*
 * View contract for login: progress, an error given by resource id, and the successful
 * authentication.
 */
package com.tordedor.mvp.view;

import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.view.View;

public interface LoginView extends View {

    void showProgress();

    void showErrorMessage(int messageRes);

    void onLoginSuccess(Authentication authentication);
}
