/*
 * Injection targets of the signup graph: both signup fragments receive their presenters through
 * these methods.
 */
package com.tordedor.di.components;

import com.tordedor.ui.auth.CompleteSignupFragment;
import com.tordedor.ui.auth.SignupFragment;

public interface SignupComponent {
  void inject(CompleteSignupFragment completeSignupFragment);
  void inject(SignupFragment signupFragment);
}
