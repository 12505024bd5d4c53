/*
 * Plays a stream by id inside a player fragment placed in an inflated container, and swaps that
 * container for an error view while the device reports no internet. showStream builds the player
 * configuration, commits the fragment at once, loads the content and starts watching connectivity.
 * onDestroy releases the player, stops watching and removes the fragment. All fragment work goes
 * through one helper, which needs the view's context to be a FragmentActivity and catches and
 * prints any exception. Connectivity updates are posted to the view before the UI is changed.
 */
package pm.tech.sport.common.ui.stream.view.matchtv

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.PMErrorView
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R
import pm.tech.sport.common.InternetConnectionCallback
import tech.pm.rxlite.api.Subscription
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.view.UmaPlayerFragment

@Suppress("TooManyFunctions")
class MatchTvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Kept so that each new subscription cancels the previous one first.
     */
    private var internetSubscription: Subscription? = null

    private var matchTvFragment: UmaPlayerFragment? = null

    private val matchTvContainer: ViewGroup by lazy { findViewById(R.id.matchTvContainer) }

    @VisibleForTesting
    internal val videoStreamPmErrorView: PMErrorView by lazy {
        PMErrorView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            this@MatchTvView.addView(this)
        }
    }

    private val internetConnectionCallback = InternetConnectionCallback(context)

    var handleFullScreenChange: ((isFullScreen: Boolean) -> Unit) = {}

    var isSmall: Boolean = false

    /**
     * Kept so that showContent can load the same content again after a timeout.
     */
    private var currentUmaId: String = ""

    init {
        inflate(context, R.layout.view_match_tv_video, this)
    }

    private fun doInFragmentTransaction(action: (FragmentTransaction) -> Unit) {
        try {
            val activity = context as? FragmentActivity
                ?: throw IllegalArgumentException("Coudn't cast MatchTvView context to Activity")
            // Skips the transaction once the fragment manager is destroyed, since committing then
            // would throw.
            if (activity.supportFragmentManager.isDestroyed) return
            activity.supportFragmentManager.beginTransaction().let { transaction ->
                action(transaction)
                // commitNow runs the transaction at once, so the fragment change has taken effect
                // before the caller goes on.
                transaction.commitNow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        matchTvFragment?.playerController?.release()
        internetSubscription?.unsubscribe()
        matchTvFragment?.let { matchTvFragment ->
            doInFragmentTransaction { it.remove(matchTvFragment) }
        }
        matchTvFragment = null
    }

    fun onResume() {
        // A null fragment or controller counts as not playing, and the play call that follows then
        // does nothing.
        if (matchTvFragment?.playerController?.isPlaying != true) {
            matchTvFragment?.playerController?.play()
        }
    }

    fun showStream(umaId: String) {
        // Every request sends a Referer header with the constant value defined below.
        val headers = ArrayMap<String, String>().apply { put(REFERER, REFERER_KEY) }
        val providerConfig = ProviderConfig(headers = headers)
        val umaConfig = UmaConfig.Builder()
            .setProviderConfig(providerConfig)
            .setHasPipButtonOnControlPanel(false)
            .setHasQualityButtonOnControlPanel(isSmall)
            .setFullscreenRequire { requestFullscreen, _, setIconForFullScreen ->
                handleFullScreenChange.invoke(requestFullscreen)
                // The fullscreen icon is set only when the view is small and fullscreen is
                // requested. For example, if isSmall is false, the icon flag is false whatever the
                // request.
                setIconForFullScreen(isSmall && requestFullscreen)
            }
            .build()
        val fragment = UmaPlayerFragment.newInstance(umaConfig, emptyList())
        doInFragmentTransaction {
            it.replace(R.id.matchTvContainer, fragment)
        }
        fragment.playerController.load(UmaInputContent(umaId))
        observeInternetState()
        currentUmaId = umaId
        matchTvFragment = fragment
    }

    @VisibleForTesting
    private fun observeInternetState() {
        internetSubscription?.unsubscribe()
        internetSubscription = internetConnectionCallback.observable()
            .subscribe { isConnected ->
                post {
                    if (isConnected) {
                        // Regaining the connection restores content only if the error view is
                        // showing; otherwise nothing changes.
                        if (videoStreamPmErrorView.isShown) {
                            showContent()
                        }
                    } else {
                        showNoInternetError()
                    }
                }
            }
    }

    @VisibleForTesting
    internal fun showContent() {
        videoStreamPmErrorView.hide()
        matchTvContainer.show()
        matchTvFragment?.let {
            it.playerController.play()
            // After play is resumed, the content is loaded again from currentUmaId when the
            // player's state mask equals TIMEOUT_ERROR.
            if (it.playerController.state.mask == TIMEOUT_ERROR) {
                it.playerController.load(UmaInputContent(currentUmaId))
            }
        }
    }

    @VisibleForTesting
    internal fun showNoInternetError() {
        // Pauses rather than releases the player, so that showContent can resume the same player.
        matchTvFragment?.playerController?.pause()
        matchTvContainer.hide()
        videoStreamPmErrorView.bind(
            ErrorUIModel(
                icon = R.drawable.ic_no_internet,
                title = context.resources.getString(R.string.error_screen_no_internet_title),
                body = context.resources.getString(R.string.error_screen_no_internet_body)
            )
        )
        videoStreamPmErrorView.show()
    }

    private companion object {
        const val REFERER = "Referer"

        const val REFERER_KEY = "https://sportsbook.example"
        const val TIMEOUT_ERROR = 16387
    }
}
