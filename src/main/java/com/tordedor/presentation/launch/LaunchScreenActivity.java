/*
 * Launch screen that plays a startup animation and, when its presenter asks, routes the user
 * onward. onCreate sets the layout, injects fields and finds the animation view. onStart attaches
 * this view to the presenter and logs the launch, and onStop detaches it. routeToNextScreen first
 * checks connectivity, then turns push notification extras into a deep link for
 * NavigationActivity, and otherwise opens the update screen or the main navigation. If the network
 * check or the update info call fails, the user stays on this screen with an indefinite snackbar
 * whose action retries.
 */
package com.tordedor.presentation.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.material.snackbar.Snackbar;
import com.tordedor.R;
import com.tordedor.common.extensions.IntentExtensionsKt;
import com.tordedor.presentation.base.ui.BaseActivity;
import com.tordedor.presentation.launch.vpn.VpnPromptActivity;
import com.tordedor.presentation.navigation.NavigationActivity;
import com.tordedor.presentation.update.UpdateActivity;
import com.tordedor.utils.NotificationUtilsKt;
import com.tordedor.utils.PushNotificationType;
import com.tordedor.utils.network.ConnectionUtils;
import com.tordedor.views.bottomnavigation.NavigationButton;

import actions.LaunchRetryClickListener;

import java.util.HashMap;

import javax.inject.Inject;

import animation.LottieResultListener;

/**
 * Launch screen activity.
 */
public class LaunchScreenActivity extends BaseActivity implements LaunchScreenView {

    public static final String TAG = "LaunchScreenActivity";

    /**
     * The field is filled by inject in onCreate and is null before that, so presenter calls belong
     * in onStart or later.
     */
    @Inject public LaunchScreenPresenter launchScreenPresenter;
    public MaterialDialog progressDialog;
    /**
     * This view is also the anchor for every snackbar, so it must be found in onCreate before
     * showSnackbarWithRetry can run.
     */
    public LottieAnimationView animationView;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_screen);
        getApplicationComponent().inject(this);
        animationView = findViewById(R.id.lottieView);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override public void onStart() {
        super.onStart();
        launchScreenPresenter.attachView(this);
        launchScreenPresenter.logAppLaunch();
    }

    @Override public void onStop() {
        super.onStop();
        // This pairs with attachView in onStart, so the presenter holds this view only while the
        // activity is started.
        launchScreenPresenter.detachView(false);
    }

    @Override public void showAnimation() {
        // The animation is loaded only above API 23 (M). On API 23 and below the view keeps its
        // layout visibility and no composition is requested.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            animationView.setVisibility(View.VISIBLE);
            // mode 0 handles the loaded composition, mode 1 the load failure
            LottieCompositionFactory.fromRawRes(this, R.raw.data)
                    .addListener(new LottieResultListener(this, 0))
                    .addFailureListener(new LottieResultListener(this, 1));
        }
    }

    @Override public void routeToNextScreen(boolean needToForceUpdate) {
        if (ConnectionUtils.isInternetAvailable()) {
            Bundle bundle = getIntent().getExtras();
            // getExtras() returns null when the intent carries no extras. An empty bundle is
            // skipped too, and routing falls through to the update or navigation choice.
            if (bundle != null && !bundle.isEmpty()) {
                // The "none" default means the equalsIgnoreCase check below never receives null.
                String intentExtra = bundle.getString("from", "none");
                // The launch is treated as a push open when either openType or campaign_type is
                // present. The exception is when isLaunchedFromHistory returns true for the
                // intent; routing then continues normally.
                if ((bundle.keySet().contains("openType") || bundle.keySet()
                    .contains("campaign_type")) && !IntentExtensionsKt.isLaunchedFromHistory(
                    getIntent())) {
                    PushNotificationType type = NotificationUtilsKt.getNotificationTypeByIntentExtra(this, intentExtra);

                    // Only String extras are copied. For extras {openType="promo", count=3} the
                    // map holds just openType, and count is dropped before the deep link is built.
                    HashMap<String, String> data = new HashMap<String, String>(bundle.keySet().size());
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if ( value instanceof String ) {
                            data.put( key, (String) value );
                        }
                    }
                    Uri deeplink = NotificationUtilsKt.mapFirebaseNotificationDataToDeepLink(data);
                    launchScreenPresenter.logPushNotificationOpenedSuccess(bundle.getString("notification_title"), deeplink, type);
                    Intent intent = new Intent(this, NavigationActivity.class);
                    intent.setData(deeplink);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // finish and return skip the needToForceUpdate check, so a push-opened launch
                    // goes to navigation even when an update is forced.
                    finish();
                    return;
                } else if (intentExtra.equalsIgnoreCase(getString(R.string.gcm_defaultSenderId))) {
                    launchScreenPresenter.logPushNotificationOpenedSuccess(null, null, PushNotificationType.FIREBASE_NOTIFICATION );
                }
            }
            if (needToForceUpdate) {
                Intent intent = new Intent(this, UpdateActivity.class);
                // NEW_TASK combined with CLEAR_TASK clears the current task, launch screen
                // included, so this branch does not call finish().
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                NavigationActivity.Companion.start(this, NavigationButton.TOP);
                finish();
            }
        } else {
            showSnackbarWithRetry(R.string.no_internet_connection);
        }
    }

    @Override public void onUpdateInfoError(Throwable throwable) {
        throwable.printStackTrace();
        // The message depends on connectivity: with a network available it reports a server error,
        // otherwise it shows the no-connection text.
        if (ConnectionUtils.isInternetAvailable()) {
            showSnackbarWithRetry(R.string.server_error);
        } else {
            showSnackbarWithRetry(R.string.no_internet_connection);
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override public void openVpnPrompt() {
        Intent intent = new Intent(LaunchScreenActivity.this, VpnPromptActivity.class);
        startActivity(intent);
    }

    public final void showSnackbarWithRetry(@StringRes int message) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is acted on or dismissed. The retry
        // action is handled by a LaunchRetryClickListener bound to this activity.
        Snackbar snackbar = Snackbar.make(animationView, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.label_retry), new LaunchRetryClickListener(LaunchScreenActivity.this));

        int colorResId = ContextCompat.getColor(this, R.color.textColorBlack);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        snackbar.setActionTextColor(colorResId);
        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(colorResId);
        snackbar.show();
    }

    /**
     * These are fixed answers for this screen: no registration prompt on first open, logout is
     * ignored, and neededToOpenCaptcha returns true.
     */
    @Override public boolean isNeededToShowRegOnFirstOpen() {
        return false;
    }

    @Override public void logout() {
    }

    @Override public boolean neededToOpenCaptcha() {
        return true;
    }
}
