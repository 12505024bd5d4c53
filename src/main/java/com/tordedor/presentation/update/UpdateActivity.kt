/*
 * Shows the update screen: release notes rendered from HTML, an update button, an optional skip
 * link, a download progress bar and an error panel. The injected presenter is attached in onCreate
 * and calls back through the view interface to toggle loading, report progress, show errors and
 * hand over the downloaded APK. A finished download opens the installer at once, or waits while
 * the activity is paused and opens it from onResume.
 */
package com.tordedor.presentation.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import com.tordedor.R
import com.tordedor.common.extensions.addShadowsWhenScroll
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.hideViews
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.common.extensions.show
import com.tordedor.common.extensions.showViews
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.createInfoMessageDialog
import com.tordedor.views.ErrorView
import com.tordedor.views.bottomnavigation.NavigationButton

import javax.inject.Inject

import kotlinx.android.synthetic.main.update_activity.*

class UpdateActivity : BaseActivity(), UpdateView {

    // Set in onPause and cleared in onResume; onDowloadApkFinish reads it to choose between
    // installing now and deferring.
    private var isPaused = false

    // Install is deferred until the activity is resumed again
    private var pendingApkUri: Uri? = null

    @Inject
    lateinit var updatePresenter: UpdatePresenter

    // Opens the APK with the package-archive MIME type; the read-permission flag lets the
    // receiving app open a content URI it does not own.
    fun installApk(apkUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    // Clears the paused flag, then installs any APK that finished while paused and drops the URI
    // so a later resume does not open the installer again.
    override fun onResume() {
        super.onResume()
        isPaused = false
        pendingApkUri?.let {
            installApk(it)
            pendingApkUri = null
        }
    }

    override fun openGooglePlay(link: String) {
        val googlePlayIntent = Intent(Intent.ACTION_VIEW)
        googlePlayIntent.data = Uri.parse(link)
        startActivity(googlePlayIntent)
    }

    // The loading container is included only when a download was under way before the error;
    // otherwise null stands in its place.
    override fun hideError(isUpdateDownloadStarted: Boolean) {
        showViews(
            ivUpdatedIcon,
            svNotesContainer,
            llButtonsContainer,
            flScrollViewBottomShadow,
            flScrollViewTopShadow,
            if (isUpdateDownloadStarted) llLoadingContainer else null
        )
        errorView.hide()
    }

    override fun showError(errorType: ErrorView.ErrorType) {
        hideViews(
            ivUpdatedIcon,
            svNotesContainer,
            llButtonsContainer,
            flScrollViewBottomShadow,
            flScrollViewTopShadow,
            llLoadingContainer
        )
        with(errorView) {
            setType(errorType)
            setTheme(ErrorView.ErrorTheme.DARK_THEME)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
        updatePresenter.attachView(this)
        setContentView(R.layout.update_activity)

        svNotesContainer?.let { sv ->
            sv.addShadowsWhenScroll(
                flScrollViewTopShadow,
                flScrollViewBottomShadow
            )
        }

        abvUpdate?.setSafeOnClickListener {
            updatePresenter.onUpdateClicked()
        }

        // For a critical update the skip link becomes invisible, keeping its space, and gets no
        // listener, so the user cannot leave this screen; otherwise skipping opens the navigation
        // screen on its top tab and finishes this one.
        if (updatePresenter.isUpdateCritical()) {
            tvSkip?.visibility = View.INVISIBLE
        } else {
            tvSkip?.setSafeOnClickListener {
                NavigationActivity.start(this, NavigationButton.TOP)
                finish()
            }
        }

        val notes = updatePresenter.getUpdateNotes()
        // The two-argument Html.fromHtml exists from API 24; older versions use the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvUpdateNotes.text = Html.fromHtml(
                notes,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            tvUpdateNotes.text = Html.fromHtml(notes)
        }
    }

    override fun isNeededToShowRegOnFirstOpen() = false

    override fun showServerError() {
        createInfoMessageDialog(
            this@UpdateActivity,
            R.string.dialog_standart_server_error
        )?.show()
    }

    // Only the latest URI is kept if several downloads finish while paused.
    override fun onDowloadApkFinish(apkUri: Uri) {
        if (isPaused) {
            pendingApkUri = apkUri
        } else {
            installApk(apkUri)
        }
    }

    override fun updateProgress(progress: Int) {
        pbLoadingProgress?.progress = progress
    }

    override fun logout() {}

    // Hiding the loading resets the bar to 0, so a restarted download does not begin from the old
    // value.
    override fun showLoading(show: Boolean) {
        llButtonsContainer?.visibility = if (show) View.GONE else View.VISIBLE
        svNotesContainer?.visibility = if (show) View.GONE else View.VISIBLE
        llLoadingContainer?.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            pbLoadingProgress?.progress = 0
        }
    }
}
