/*
 * Measures on-screen rectangles for three onboarding targets (header, sports tabs, outcomes) and,
 * once all are known, runs a three-step onboarding through TopExpressOnBoarding. attach must come
 * first: until then addRect ignores its input. Each addRect call records one target's ViewParams
 * into an immutable OnboardingRect and then tries to start the sequence. The sequence starts only
 * once per attach/detach cycle and reports progress to the OnboardingListener. detach clears the
 * collected rectangles and the started flag so a new cycle can begin.
 */
package pm.tech.sport.topexpress.ui.onboarding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class TopExpressOnboardingController {

    /**
     * Non-null only between attach and detach; addRect and showOnboarding do nothing while it is
     * null.
     */
    private var topExpressOnBoarding: TopExpressOnBoarding? = null

    /**
     * Holds the collected rectangles; it is only ever replaced with a copied OnboardingRect, never
     * mutated in place.
     */
    private val viewRects = AtomicReference<OnboardingRect>(OnboardingRect())

    /**
     * Set once the sequence starts and cleared only by detach, so later addRect calls cannot
     * restart it.
     */
    private val onboardingStarted = AtomicBoolean(false)

    private var listener: OnboardingListener? = null

    // Stores the result of [function] and returns that new value.
    @Synchronized
    private fun <T> AtomicReference<T>.getAndUpdateNonN(function: (T) -> T): T {
        // @Synchronized on this member extension locks the controller, so read, transform and set
        // form one step only against other calls of this helper.
        val prev = get()
        val next = function(prev)
        this.set(next)
        return next
    }

    /**
     * With offset 0, x is the view's screen x; otherwise the view is centred in a span of offset
     * pixels, e.g. offset 1080 and width 400 give x = 340. y is always the screen top.
     */
    private fun getViewParams(view: View, offset: Int): ViewParams {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location.first().let { posX ->
            if (offset == 0) {
                posX
            } else {
                (offset - view.width) / 2
            }
        }
        return ViewParams(
            view.width,
            view.height,
            x,
            location.last()
        )
    }

    /**
     * A dismissal at any step reports end without stepEnd for the unfinished steps.
     */
    private fun onDismiss() {
        listener?.end()
    }

    private fun showOnboarding() {
        if (topExpressOnBoarding != null) {
            // compareAndSet lets exactly one caller start the sequence once the rectangles are
            // ready.
            if (viewRects.get().dataReady() && onboardingStarted.compareAndSet(false, true)) {
                listener?.start()
                with(viewRects.get()) {
                    // Each step starts only from the previous step's onNextClicked, so listeners get
                    // stepEnd 1, 2, 3 and then end.
                    topExpressOnBoarding!!.showExpressesFromPlayers(
                        viewParams = header!!,
                        onDismiss = this@TopExpressOnboardingController::onDismiss,
                        onNextClicked = {
                            listener?.stepEnd(ONBOARDING_FIRST_STEP)
                            topExpressOnBoarding!!.showSportTabs(
                                viewParams = sports!!,
                                onDismiss = this@TopExpressOnboardingController::onDismiss,
                                onNextClicked = {
                                    listener?.stepEnd(ONBOARDING_SECOND_STEP)
                                    topExpressOnBoarding!!.showOutcomes(
                                        viewParams = outcomes!!,
                                        onDismiss = this@TopExpressOnboardingController::onDismiss,
                                        onNextClicked = {
                                            listener?.stepEnd(ONBOARDING_THIRD_STEP)
                                            listener?.end()
                                        }
                                    )
                                })
                        })
                }
            }
        }
    }

    /**
     * At least one view must be passed, since view.first() throws on an empty vararg.
     */
    fun addRect(type: OnboardingViewType, offset: Int = 0, vararg view: View) {
        if (topExpressOnBoarding != null) {
            when (type) {
                OnboardingViewType.HEADER -> {
                    // The first measurement wins; later calls for a filled slot leave it
                    // unchanged.
                    if (viewRects.get().header == null) {
                        viewRects.getAndUpdateNonN {
                            it.copy(
                                header = getViewParams(
                                    view.first(),
                                    offset
                                )
                            )
                        }
                    }
                }
                OnboardingViewType.SPORTS -> {
                    if (viewRects.get().sports == null) {
                        viewRects.getAndUpdateNonN {
                            it.copy(
                                sports = getViewParams(
                                    view.first(),
                                    offset
                                )
                            )
                        }
                    }
                }
                OnboardingViewType.OUTCOMES -> {
                    if (viewRects.get().outcomes == null) {
                        // Height spans all the given outcome views.
                        viewRects.getAndUpdateNonN {
                            // Width and x come from the first view; heights of all views, the
                            // first included, are summed, e.g. 100, 120 and 80 give 300.
                            it.copy(
                                outcomes = view
                                    .fold(getViewParams(
                                        view.first(),
                                        offset
                                    ).copy(height = 0)) { acc, item ->
                                        acc.copy(height = acc.height + item.height)
                                    })
                        }
                    }
                }
                else -> {}
            }
            // Runs after every call, so whichever call fills the last needed rectangle triggers
            // the start.
            showOnboarding()
        }
    }

    /**
     * Replaces any earlier onboarding and listener but keeps collected rectangles and the started
     * flag.
     */
    fun attach(
        viewTopExpress: TopExpressOnboardingView,
        lifecycleOwner: LifecycleOwner,
        listener: OnboardingListener
    ) {
        topExpressOnBoarding = TopExpressOnBoarding(
            viewTopExpress,
            lifecycleOwner
        )
        this.listener = listener
    }

    /**
     * After this, isPrepared is false and a new attach must be followed by fresh addRect calls.
     */
    fun detach() {
        topExpressOnBoarding = null
        listener = null
        onboardingStarted.set(false)
        viewRects.getAndUpdateNonN { it.copy(header = null, sports = null, outcomes = null) }
    }

    internal fun isPrepared(): Boolean = topExpressOnBoarding != null

    companion object {
        /**
         * Step numbers passed to stepEnd in order as each step's next action is taken.
         */
        const val ONBOARDING_FIRST_STEP = 1
        const val ONBOARDING_SECOND_STEP = 2
        const val ONBOARDING_THIRD_STEP = 3
    }
}
