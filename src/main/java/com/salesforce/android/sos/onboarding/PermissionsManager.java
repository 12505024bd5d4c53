/*
 * Tracks runtime permission state and drives the permission-check screen through EventBus events.
 * When a lifecycle event enters the permission check state, this launches SosPermissionsDialog.
 * That activity's Create event hands it back here, where it is injected and kept as the preferred
 * activity for permission queries. Its Destroy event posts PermissionsGranted or Cancelled and
 * releases it. Permissions the user turned down are kept in SharedPreferences, so a later denial
 * with no rationale can be told apart from a permission never requested. setup must run before any
 * of these events can reach the handlers, and teardown stops them.
 */
package com.salesforce.android.sos.onboarding;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Class to manage permissions within the SDK.
 */
@Singleton
public class PermissionsManager
        implements Component, Permissions, SosPermissionsDialog.Listener {

    /**
     * Key to identify the preference set containing permissions that were denied on a prior
     * session.
     */
    public static final String DENIED_PERMISSIONS_SET_KEY =
            "com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET";

    private static final ServiceLogger log = ServiceLogging.getLogger(PermissionsManager.class);

    /**
     * Read once at construction and public so tests can force either branch. When false, every
     * permission counts as granted, none counts as explicitly denied, and the permission-check
     * screen is never launched.
     */
    @VisibleForTesting
    public boolean mIsDeviceMarshmallowOrLater = isDeviceMarshmallowOrLater();

    @Inject
    public ActivitySource mActivitySource;

    @Inject
    public Context mContext;

    @Inject
    public Injector mInjector;

    @Inject
    public EventBus mBus;

    /**
     * Permissions that must all be granted for isAllPermissionsGranted to return true. An empty
     * set makes it return true.
     */
    @Inject
    @Named("initialPermissions")
    public Set<String> mInitialPermissions;

    @Inject
    public SharedPreferences mSharedPreferences;

    /**
     * The SosPermissionsDialog activity while it is alive. It is set on its Create event and
     * cleared on its Destroy event, or when the lifecycle leaves the permission check state.
     */
    @Nullable
    private Activity mSosPermissionsDialog;

    /**
     * Kept after the first alert is built, so later calls to showPermissionDeniedAlert do not
     * build a second one.
     */
    @Nullable
    private AlertDialog mPermissionsDeniedDialog;

    /**
     * Set by the permissions dialog's abort callback. It is read when that dialog is destroyed, to
     * decide whether to post Cancelled.
     */
    private boolean mPermissionsAborted;

    @Inject
    public PermissionsManager() {
    }

    /**
     * Build an {@link Intent} used to start the given activity class.
     */
    private Intent getActivityStartIntent(Class<?> activity) {
        Intent intent = new Intent(mContext, activity);
        // mContext is not necessarily an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // when starting an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        return intent;
    }

    /**
     * Retrieve a reference to an available {@link Activity} to perform permission checks against.
     *
     * @return an {@link Activity} if available, null otherwise
     */
    private Activity getUsableActivity() {
        // Permission checks and rationale queries need an Activity, so the permissions dialog is
        // preferred. If it is not alive, the foreground activity is used, and that may be null.
        return (mSosPermissionsDialog == null) ? mActivitySource.getForegroundActivity()
                : mSosPermissionsDialog;
    }

    private boolean isDeviceMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public boolean isAllPermissionsGranted() {
        if (!mIsDeviceMarshmallowOrLater) {
            return true;
        }

        for (String permission : mInitialPermissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isPermissionExplicitlyDenied(String permission) {
        final Activity activity = getUsableActivity();

        // Android's shouldShowRequestPermissionRationale returns false both for a permission never
        // requested and for one denied with "don't ask again". The stored denied set separates the
        // two cases. So true means the permission was denied before, no rationale would be shown,
        // and it is still not granted. Without an activity the answer is false.
        return mIsDeviceMarshmallowOrLater && (activity != null) &&
               mSharedPreferences.getStringSet(DENIED_PERMISSIONS_SET_KEY,
                       new HashSet<String>()).contains(permission) &&
               !activity.shouldShowRequestPermissionRationale(permission) &&
               !isPermissionGranted(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean isPermissionGranted(String permission) {
        final Activity activity = getUsableActivity();

        // Before Marshmallow the answer is true without asking. Otherwise a missing activity gives
        // false, and only a PERMISSION_GRANTED result from checkSelfPermission gives true.
        return !mIsDeviceMarshmallowOrLater ||
               (activity != null) &&
                activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Upon entering the permission check state, start the {@link SosPermissionsDialog}.
     * Upon exiting the permission check state, dismiss the permission checking UI.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        // Pre-Marshmallow devices fall to the else branch even in the permission check state, so
        // no screen is launched for them.
        if (event.getState() == LifecycleState.PERMISSION_CHECK && mIsDeviceMarshmallowOrLater) {
            log.debug("Showing the SOS Permissions dialog.");
            mContext.startActivity(getActivityStartIntent(SosPermissionsDialog.class));
        } else {
            // Permission checking is done, clean up
            if (mSosPermissionsDialog != null) {
                Activity permissionDialog = mSosPermissionsDialog;
                // The field is cleared before finish, so the Destroy event that follows does not
                // match it and posts neither PermissionsGranted nor Cancelled.
                mSosPermissionsDialog = null;
                permissionDialog.finish();
            }
        }
    }

    @Override
    public void permissionsAborted() {
        mPermissionsAborted = true;
    }

    @Override
    public void setPermissionDenied(String permission) {
        // Copy the stored set; the instance returned by the preferences must not be modified
        Set<String> deniedPermissionSet = new HashSet<String>(mSharedPreferences.getStringSet(
                DENIED_PERMISSIONS_SET_KEY, new HashSet<String>()));
        // Adding a permission already in the set leaves the set unchanged. apply writes the new
        // set asynchronously.
        deniedPermissionSet.add(permission);

        mSharedPreferences.edit()
                .putStringSet(DENIED_PERMISSIONS_SET_KEY, deniedPermissionSet)
                .apply();
    }

    @Override
    public void setup() {
        // EventBus delivers events to the onEvent methods by their parameter type, so nothing is
        // received until this call.
        mBus.register(this);
    }

    /**
     * Shows an alert Dialog explaining the required permissions were denied and permission checking
     * failed
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showPermissionDeniedAlert() {
        final Activity activity = getUsableActivity();

        // With no usable activity the call does nothing. The null check keeps a second alert from
        // being built.
        if (activity != null && mPermissionsDeniedDialog == null) {
            // Not cancelable, so back presses and outside touches cannot close it. Only the button
            // dismisses it, which runs the dismiss listener below.
            mPermissionsDeniedDialog = new AlertDialog.Builder(activity, R.style.SosDialogTheme)
                    .setCancelable(false)
                    .setMessage(R.string.sos_permissions_denied_message)
                    .setPositiveButton(R.string.sos_permissions_denied_button_label, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionsDeniedDialog.dismiss();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissing the alert closes the permissions screen if it is still
                            // alive and then ends the whole session.
                            if (mSosPermissionsDialog != null) {
                                mSosPermissionsDialog.finish();
                            }
                            Sos.endSession(false);
                        }
                    }).create();

            mPermissionsDeniedDialog.show();
        }
    }

    @Override
    public void teardown() {
        // After this call the onEvent handlers receive nothing more.
        mBus.unregister(this);
    }

    /**
     * Retrieve the {@link Activity} we show the permission checking dialog in. Inject it directly
     */
    public void onEvent(ActivityEvent.Create event) {
        final Activity activity = event.getActivity();

        // Other activities are ignored. The permissions activity gets its injected fields here,
        // before it is stored as the preferred activity for permission checks.
        if (activity != null && activity instanceof SosPermissionsDialog) {
            // Inject and keep the activity
            mInjector.getServiceComponent().inject((SosPermissionsDialog) activity);
            mSosPermissionsDialog = activity;
        }
    }

    /**
     * If the dialog with the user is destroyed release the local reference so gc can do its thing
     */
    public void onEvent(ActivityEvent.Destroy event) {
        Activity activity = event.getActivity();

        if (activity != null && mSosPermissionsDialog == activity) {
            // Granted takes priority over aborted: if every permission is granted,
            // PermissionsGranted is posted even when the user aborted. If neither holds, nothing
            // is posted.
            if (isAllPermissionsGranted()) {
                mBus.post(new OnboardingEvent.PermissionsGranted());
            } else if (mPermissionsAborted) {
                mBus.post(new OnboardingEvent.Cancelled());
            }
            mSosPermissionsDialog = null;
        }
    }

}
