/*
 * Shows one content page that a view model supplies as a stream of screen states: a loading view,
 * an error view or dialog, or the filled content. The fragment inflates its binding, then in
 * onViewCreated injects its factory and starts collecting states into submitScreenState. A success
 * state fills the title and description, loads the page HTML into a WebView that sends every link
 * to another app, and loads an optional header image with Glide.
 */
package tech.pm.ams.contentpage.ui

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tordedor.pmcommon.extensions.isDeepLinkScheme
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.pmcommon.ui.hide
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BackClickListener
import dialoglisteners.ItemClickListener
import tech.pm.ams.contentpage.R
import tech.pm.ams.contentpage.databinding.ContentPagesFragmentBinding
import tech.pm.ams.contentpage.ui.di.ContentPageComponent
import tech.pm.ams.contentpage.ui.entity.ContentPageErrorUiModel
import tech.pm.ams.contentpage.ui.entity.ContentPageUiModel
import tech.pm.ams.contentpage.ui.entity.InternetErrorUiModel
import tech.pm.ams.contentpage.ui.entity.ServerErrorUiModel
import tech.pm.ams.contentpage.ui.tools.ScreenStateManager

@ExperimentalCoroutinesApi
@FlowPreview
class ContentPageFragment : Fragment() {
    /**
     * Set in onCreateView and read only through binding.
     */
    private var _binding: ContentPagesFragmentBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireNotNull throws IllegalArgumentException if a view is touched before onCreateView has
     * stored the binding.
     */
    private val binding: ContentPagesFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * This is built from the current binding on each use, so it must not be touched before
     * onCreateView runs.
     */
    private val screenStateManager: ScreenStateManager
        get() = ScreenStateManager(
            contentView = binding.scrollView,
            loadingView = binding.loadingView,
            errorView = binding.errorView
        )

    /**
     * The lazy delegate reads viewModelFactory on first access, so viewModel must not be used
     * before the inject call in onViewCreated, or the lateinit factory throws.
     */
    private val viewModel by viewModels<ContentPageViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ContentPagesFragmentBinding.inflate(layoutInflater).apply {
        // The binding is stored before root is returned, so binding works from onViewCreated on.
        _binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the viewModel access below, because that access builds the
        // view model from the injected factory.
        ContentPageComponent.get().inject(this)
        // Collection runs in the view's lifecycleScope and stops when that scope is cancelled.
        viewModel.screenState
            .onEach(::submitScreenState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ivCloseButton.setOnClickListener(BackClickListener(this))
    }

    /**
     * Handles each state kind in turn: Loading switches to the loading view, Error either binds
     * the error view or shows a dialog, and Success fills every content view and then reveals it.
     */
    private suspend fun submitScreenState(screenState: ScreenState<ContentPageUiModel, ContentPageErrorUiModel>) {
        when (screenState) {
            is ScreenState.Error -> when (val error = screenState.error) {
                is InternetErrorUiModel -> {
                    binding.errorView.bind(error.errorUiModel)
                    screenStateManager.showError()
                }
                is ServerErrorUiModel -> {
                    // A server error shows a dialog that the user cannot cancel and leaves the
                    // visible view unchanged; only its button dismisses it.
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .apply {
                            setMessage(error.contentMessage)
                            setPositiveButton(
                                error.positiveText,
                                ItemClickListener(this@ContentPageFragment)
                            )
                        }.show()
                }
            }
            is ScreenState.Success -> with(binding) {
                with(screenState.data) {
                    tvName.text = title
                    tvName.contentDescription = contentDescription
                    (container.background as? GradientDrawable)?.setColor(backgroundColor)
                    webViewBackground.setBackgroundColor(backgroundColor)

                    // A null description hides the text view; otherwise the text view gets the
                    // description.
                    if (mainDescription == null) {
                        tvMainDescription.hide()
                    } else {
                        tvMainDescription.text = mainDescription
                    }

                    // A new client is installed on each success state, replacing the one from the
                    // previous state.
                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // After each page finishes loading, the model's webViewTextColor and
                            // then webViewBackgroundColor strings are passed to loadUrl, in that
                            // order.
                            webView.loadUrl(webViewTextColor)
                            webView.loadUrl(webViewBackgroundColor)
                            super.onPageFinished(view, url)
                        }

                        // Each navigation is sent to an ACTION_VIEW activity, and returning true
                        // keeps the WebView from loading it. For a deep-link URI the host activity
                        // also goes back after the launch. If no app can handle the URI, nothing
                        // happens and the page stays.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                startActivity(intent)
                                if (uri.isDeepLinkScheme()) {
                                    requireActivity().onBackPressed()
                                }
                            } catch (ex: ActivityNotFoundException) {
                                // No app can open the link; it is ignored
                            }
                            return true
                        }
                    }

                    webView.settings.run {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        mediaPlaybackRequiresUserGesture = false
                    }

                    webView.webChromeClient = WebChromeClient()

                    // The HTML is loaded with baseUrl as its base, so relative links and resources
                    // in it resolve against that URL.
                    webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null)

                    // With a URL, Glide caches the fetched source data on disk, uses a 2000 ms
                    // timeout and hides the image view if loading fails. A null URL hides the
                    // image view at once.
                    imageUrl?.let { url ->
                         Glide.with(requireActivity())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .timeout(2000)
                             .into(object : DrawableImageViewTarget(ivMainImage) {
                                 override fun onLoadFailed(errorDrawable: Drawable?) {
                                     super.onLoadFailed(errorDrawable)
                                     binding.ivMainImage.hide()
                                 }
                            })
                    } ?: binding.ivMainImage.hide()
                    // The content view is shown only after every view above has been filled.
                    screenStateManager.showContent()
                }
            }
            ScreenState.Loading -> screenStateManager.showLoading()
        }
    }

    companion object {
        /**
         * Evaluates to the simple class name, "ContentPageFragment".
         */
        val TAG: String = ContentPageFragment::class.java.simpleName
        fun newInstance() = ContentPageFragment()
    }
}
