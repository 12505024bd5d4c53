/*
 * Shows a WebView as a full-screen dark dialog with only a close button. It slides in from below
 * when started and slides down on exit.
 */
package com.tordedor.presentation.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.tordedor.R
import com.tordedor.presentation.discovery.LanguageSafeWebView
import dialogcallbacks.BackClickListener

class DialogWebViewActivity : WebViewActivity() {

    /**
     * Layout changes run after super.onCreate, which must already have set the content view, or
     * every findViewById here would fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
        findViewById<ImageView>(R.id.backButton).visibility = View.GONE
        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        // The toolbar and back arrow are hidden, leaving the close icon as the only visible
        // control.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(BackClickListener(this))

        findViewById<RelativeLayout>(R.id.rlContainer).background =
            ContextCompat.getDrawable(this, R.color.backgroundBlack)
        findViewById<LanguageSafeWebView>(R.id.webView).setBackgroundColor(resources.getColor(R.color.backgroundBlack))

        // resumeTimers is process-wide and restarts JavaScript timers for all WebViews, in case
        // another screen paused them.
        findViewById<LanguageSafeWebView>(R.id.webView).resumeTimers()

    }

    override fun onPause() {
        super.onPause()

        // The exit animation is set only when the activity is finishing, so going to the
        // background keeps the default transition.
        if (isFinishing) {
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
        }

    }

    companion object {

        /**
         * A null activity is ignored without error. The slide-up animation is set right after
         * startActivity so it applies to this launch.
         */
        fun start(activity: FragmentActivity?, url: String?) {
            // without activity we cannot open web view
            if (activity == null) {
                return
            }
            val startIntent = Intent(activity, DialogWebViewActivity::class.java)
            startIntent.putExtra("uri", url)
            activity.startActivity(startIntent)
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

}
