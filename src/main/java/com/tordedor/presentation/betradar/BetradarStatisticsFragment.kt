/*
 * Web view screen whose back press first steps back through the page history, until the close
 * button sets a lock so that back presses leave the screen.
 */
package com.tordedor.presentation.betradar

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.tordedor.R
import com.tordedor.presentation.web.WebViewFragment

class BetradarStatisticsFragment : WebViewFragment() {

    /**
     * Stays false until the close button is tapped and is never reset, so every later back press
     * is left to the host.
     */
    var backNavigationLocked = false

    override fun handleBackPress(): Boolean {
        // Returns true to consume the press after going back one page in the web view; false lets
        // the host handle it.
        return if(view!!.findViewById<WebView>(R.id.webView).canGoBack() && !backNavigationLocked) {
            view!!.findViewById<WebView>(R.id.webView).goBack()
            true
        } else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            // close the screen even if the web page has history
            backNavigationLocked = true
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * The URL is stored in the arguments under the FullScreenWebViewFragmentUrl key.
         */
        fun newInstance(url: String) = BetradarStatisticsFragment().apply {
            arguments = Bundle().apply {
                putString("FullScreenWebViewFragmentUrl", url)
            }
        }
    }
}
