/*
 * Hosts the player surface full screen. On attach it saves the activity orientation and may
 * request landscape. When its view is created it hides the system bars, moves the surface into a
 * black full-size FrameLayout and tells the listener. Destroying the view brings the bars back.
 * Detaching restores the saved orientation, then calls onFragmentClosed and notifyFragmentClosed
 * in that order. Immersive flags are reapplied on resume and when entering picture-in-picture.
 */
package tech.galvatix.player.components.fullscreen

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils

internal class FullscreenFragment(
    private val shouldRotate: Boolean,
    private val componentSurface: View?,
    private val fullscreenListener: FullscreenFragmentListener?
    ) : Fragment() {

    /**
     * The no-argument constructor is what the framework uses when it recreates the fragment. With
     * no surface, the fragment removes itself in onViewCreated.
     */
    constructor() : this(false, null, null)

    private var originalOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps UNSPECIFIED when no activity is available.
        originalOrientation = activity?.requestedOrientation
            ?: originalOrientation
        if (shouldRotate) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retains this instance, with its surface and listener, across configuration changes such
        // as the landscape rotation requested in onAttach.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        view.setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.uma_black))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        componentSurface?.let {
            hideSystemUi()

            val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            (componentSurface.parent as? ViewGroup)?.removeView(componentSurface)
            (view as? ViewGroup)?.addView(componentSurface, layoutParams)

            // The listener re-seeks here when DRM fullscreen switching was slow.
            fullscreenListener?.onVisualComponentInjected()
        } ?: run {
            try {
                // With no surface there is nothing to show, so the fragment removes itself. A
                // failure is only logged.
                fragmentManager?.beginTransaction()?.remove(this)?.commit()
            } catch (e: Exception) {
                Utils.printError(e, "Error closing fragment")
            }
        }
    }

    override fun onDestroyView() {
        // Keeps the layout flags but drops the hide and fullscreen flags, so the system bars show
        // again.
        activity?.window?.decorView?.systemUiVisibility =
            SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        if (shouldRotate) {
            // The orientation is restored only when this fragment changed it.
            activity?.requestedOrientation = originalOrientation
        }
        // The surface moves back and the close-time seek runs before FULLSCREEN_OFF is sent.
        fullscreenListener?.onFragmentClosed()
        fullscreenListener?.notifyFragmentClosed()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            hideSystemUi()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    /**
     * With IMMERSIVE_STICKY, a swipe shows the bars for a while and they then hide again without
     * clearing these flags.
     */
    private fun hideSystemUi() {
        activity?.window?.decorView?.systemUiVisibility =
            SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_FULLSCREEN or
                SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                SYSTEM_UI_FLAG_IMMERSIVE or
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
