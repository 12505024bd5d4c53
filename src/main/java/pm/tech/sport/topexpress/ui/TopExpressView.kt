/*
 * Hosts a full-screen sports view whose content, loading and error children are switched by a
 * TopExpressStateController, with an optional onboarding overlay over the sport tabs. Callers run
 * init first, which stores the fragment's view lifecycle owner and the overlay; onViewModelReady
 * then observes the view model. Each sports emission binds the tabs to the pager and, while
 * shouldShowOnboarding is set, attaches the overlay through the shared onboarding controller.
 */
package pm.tech.sport.topexpress.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tordedor.pmcommon.ui.ErrorUIModel
import kotlinx.android.synthetic.main.view_top_express.view.*
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.TopExpressStateController
import pm.tech.sport.topexpress.ui.onboarding.OnboardingListener
import pm.tech.sport.topexpress.ui.onboarding.OnboardingViewType
import pm.tech.sport.topexpress.ui.onboarding.TopExpressOnboardingView
import pm.tech.sport.topexpress.ui.tabs.TopExpressSportViewModel

class TopExpressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), ViewModelOwner<TopExpressSportViewModel>, DelayedLifecycleOwner by simple() {
  /**
   * Set only in init; initOnboarding reads it, so init must run before a sports emission starts
   * onboarding, or the lateinit access throws.
   */
  private lateinit var viewLifecycleOwner : LifecycleOwner

  private val holder: TopExpressStateController<List<SportOverviewUiModel>, ErrorUIModel>

  private var topExpressOnboardingView: TopExpressOnboardingView? = null
  private val onboardingController = TopExpressComponent.internal.topExpressOnboardingController

  private lateinit var viewModel: TopExpressSportViewModel

  /**
   * Reading returns the wrapper installed on the error button, which hides the overlay before
   * calling the stored lambda.
   */
  var goToMainPage: () -> Unit = {}
    get() = errorView.onButtonClick
    set(value) {
      errorView.onButtonClick = {
        topExpressOnboardingView?.visibility = View.GONE
        value()
      }
      field = value
    }

  init {
    inflate(context, R.layout.view_top_express, this)
    layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    setBackgroundResource(R.color.colorPrimary125)
    val content = contentViews
    val loading = loadingView
    val error = errorView
    // The last argument dismisses a showing tip with progress reset, so onboarding can be offered
    // again.
    holder = TopExpressStateController(
      content,
      loading,
      error,
      { dismissOnboarding(resetProgress = true) }
    )
  }

  internal fun initOnboarding() {
    topExpressOnboardingView?.let { onboardingView ->
      onboardingController.attach(onboardingView, viewLifecycleOwner, object : OnboardingListener {
        override fun start() {
          viewModel.onBoardingStart()
          onboardingView.visibility = View.VISIBLE
          // Clearing the flag stops later sports emissions from attaching the overlay again.
          viewModel.shouldShowOnboarding = false
        }

        override fun end() {
          onboardingView.visibility = View.GONE
          onboardingController.detach()
        }

        override fun stepEnd(step: Int) {
          viewModel.onBoardingStepNext(step)
        }
      })
    }
  }

  /**
   * Returns true only when a tip was showing and is now closed; resetProgress true keeps
   * onboarding pending, false marks it done.
   */
  fun dismissOnboarding(resetProgress: Boolean = false): Boolean {
    return if (topExpressOnboardingView?.isShowingTip() == true) {
      viewModel.shouldShowOnboarding = resetProgress
      topExpressOnboardingView?.visibility = View.GONE
      topExpressOnboardingView?.dismiss()
      onboardingController.detach()
      true
    } else false
  }

  fun init(fragmentHolder: Fragment, topExpressOnboardingView: TopExpressOnboardingView? = null) {
    TopExpressComponent.viewComponents.topExpressSportTabsComponent.initSelf(this)
    viewLifecycleOwner = fragmentHolder.viewLifecycleOwner
    this.topExpressOnboardingView = topExpressOnboardingView
    this.topExpressOnboardingView?.visibility = View.GONE
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Keeps the shared controller from holding this overlay once the view leaves the window.
    onboardingController.detach()
    topExpressOnboardingView?.dismiss()
  }

  override fun onViewModelReady(viewModel: TopExpressSportViewModel) {
    this.viewModel = viewModel
    viewModel.sports.observe { holder.bind(it) { sportTabsView.bind(it.data, vpTopExpress) { sportName -> viewModel.onSportIconClick(sportName)}
        if (viewModel.shouldShowOnboarding) {
          initOnboarding()
        }
      }
    }
    viewModel.isDataReadyFlow.observe {
      if (it && viewModel.shouldShowOnboarding) {
        // Posting defers registering the tabs as the first onboarding target until the tabs view
        // has run its pending work, such as layout.
        sportTabsView.post {
          onboardingController.addRect(OnboardingViewType.SPORTS, 0, sportTabsView)
        }
      }
    }
  }
}
