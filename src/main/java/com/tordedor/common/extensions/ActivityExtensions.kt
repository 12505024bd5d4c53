/*
 * Activity helpers for the soft keyboard, runtime permissions, Custom Tabs links and a full app
 * restart. A permission check runs in three stages. If the permissions are already granted, the
 * callback runs at once. If they cannot be requested, a dialog leads to the system settings.
 * Otherwise a TedRx2Permission request picks the granted or denied callback. The keyboard helpers
 * use getActivityRoot, the first child of the content frame, to measure the window or as a
 * fallback view.
 */
package com.tordedor.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.TedPermissionBase
import com.tordedor.R
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.common.showDialog
import com.tordedor.presentation.launch.LaunchScreenActivity
import com.tedpark.tedpermission.rx2.TedRx2Permission

/**
 * The first child of the content frame is the view set by setContentView; if the frame has no
 * children yet, the null child fails the non-null return type.
 */
fun Activity.getActivityRoot(): View {
    return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
}

/**
 * Converts dp to pixels with the system display density, truncating the result: 100 at density
 * 2.75 gives 275.
 */
fun dip(value: Int) = (value * Resources.getSystem().displayMetrics.density).toInt()

fun Activity.isKeyboardOpened(): Boolean {
    val EstimatedKeyboardDP = dip(100)
    val rect = Rect()
    val contentViewTop = getActivityRoot()
    contentViewTop.getWindowVisibleDisplayFrame(rect)
    val rootView = contentViewTop.rootView
    // The gap between the full root height and the visible frame is taken as the keyboard. For
    // example, a 2000px root with a 1200px visible frame gives 800, which is above 275px at
    // density 2.75, so the keyboard counts as open.
    val keypadHeight = rootView.height - rect.height()
    return keypadHeight > EstimatedKeyboardDP
}

fun Activity.checkPermissions(
    onPermissionGranted: () -> Unit,
    @StringRes requestPermissionUnavailableStringRes: Int,
    vararg permissions: String
) {
    // Same check, but a denial from the system request does nothing.
    checkPermissions(
        onPermissionGranted,
        {},
        requestPermissionUnavailableStringRes,
        *permissions
    )
}

fun Activity.checkPermissions(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    @StringRes requestPermissionUnavailableStringRes: Int,
    vararg permissions: String
) {
    if (TedPermissionBase.isGranted(this, *permissions)) {
        onPermissionGranted()
        return
    }

    // Reached only when not yet granted; when the library reports the permissions cannot be
    // requested, the user gets a dialog whose positive button opens the app settings instead.
    if (!TedPermissionBase.canRequestPermission(this, *permissions)) {
        showDialog(
            context = this,
            dialogContentModel = GeneralDialogContentModel(
                contentRes = requestPermissionUnavailableStringRes,
                positiveTextRes = R.string.open_permission_settings_dialog_positive_button,
                negativeTextRes = R.string.cancel,
                positiveAction = { TedPermissionBase.startSettingActivityForResult(this) }
            )
        )
        return
    }

    // Only this branch asks the system, and the result decides which of the two callbacks runs.
    TedRx2Permission.with(this)
        .setPermissions(*permissions)
        .request()
        .subscribe { result ->
            if (result.isGranted) onPermissionGranted() else onPermissionDenied()
        }
}

fun Activity.showKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentView = this.currentFocus
    // With nothing focused, a new unattached View is passed instead.
    imm.showSoftInput(currentView ?: View(this), InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Takes the window token from the focused view or, failing that, from the root view.
    inputMethodManager.hideSoftInputFromWindow(
        (currentFocus ?: getActivityRoot()).windowToken,
        0
    )
}

fun Activity.openUrlInCustomTabs(url: String, @ColorRes toolbarColorRes: Int = R.color.custom_tabs_toolbar_color) {
    // The toolbar colour is resolved from the resource id before the link is launched.
    CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(this, toolbarColorRes))
        .build()
        .run { launchUrl(this@openUrlInCustomTabs, Uri.parse(url)) }
}

fun Activity.restartApp() {
    startActivity(
        Intent(this, LaunchScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    // Finishes every activity of this affinity after the new task starts, then ends the process so
    // in-memory state starts over.
    finishAffinity()
    Runtime.getRuntime().exit(0)
}
