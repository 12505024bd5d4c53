/*
 * Contract of the root graph: it injects BaseActivity and exposes the app-wide shared objects, so
 * that dependent graphs such as the deposit and signup ones can pull them from it.
 */
package com.tordedor.di.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.ui.common.BaseActivity;
import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.account.AccountManager;

public interface ApplicationComponent {
  //Exposed to sub-graphs.
  Context context();
  void inject(BaseActivity activity);
  AccountManager getAccountManager();
  ThreadExecutor getThreadExecutor();
  PostExecutionThread getPostExecutionThread();
  Repository getRepository();
  FirebaseAnalytics getFirebaseAnalytics();
}
