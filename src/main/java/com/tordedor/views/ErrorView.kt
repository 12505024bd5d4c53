/*
 * A FrameLayout that shows one of many empty, error or login-needed states using a title with a
 * top icon, a subtitle and an action button from its inflated layout. setType maps an ErrorType to
 * a new private transformer object, and that object's apply rewrites those views directly, so a
 * view reused for several types keeps anything the new type does not set. The button's click
 * handler is shared state: login types and the line error replace it, while several other types
 * put back the listener saved by setOnClickListener. Call setOnClickListener before setType,
 * because it writes straight to the button and would override a login or no-op handler already in
 * place. setTheme only recolours the title and subtitle and works independently of the type.
 */
package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import kotlinx.android.synthetic.main.view_error.view.*
import listeners.ClickListeners

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleAttr) {

    /**
     * Holds the last type passed to setType and stays null until the first call; the private
     * setter means only setType changes it.
     */
    var errorType: ErrorType? = null
        private set
    /**
     * The caller's listener is kept here so restoreUserOkClickListener can reattach it after a
     * login or no-op handler replaced it; while it is null, restoring removes the button's
     * handler.
     */
    private var userClickListener: OnClickListener? = null

    init {
        // Passing this as root attaches the layout's children to this view, which is what lets the
        // synthetic tvErrorTitle, tvErrorSubtitle and abvRetry references resolve.
        inflate(context, R.layout.view_error, this)
    }

    private fun applyAuthenticationOnClickListener() {
        // This handler replaces the caller's listener and stays until a restoring type or a new
        // setOnClickListener call.
        abvRetry.setOnClickListener {
            LoginActivity.start(context, 1)
        }
    }

    private fun restoreUserOkClickListener() {
        abvRetry.setOnClickListener(userClickListener)
    }

    /**
     * Because the when is used as an expression with apply() called on its result, it must cover
     * every ErrorType constant, so adding a constant without a branch fails to compile.
     */
    fun setType(errorType: ErrorType) {
        this.errorType = errorType
        when (errorType) {
            ErrorType.NO_INTERNET -> NoInternet()
            ErrorType.NO_INTERNET_SMALL -> NoInternetSmall()
            ErrorType.ERROR_LINE -> LineError()
            ErrorType.ERROR_TECHNICAL -> RecoveryConnection()
            ErrorType.ERROR_TECHNICAL_SMALL -> RecoveryConnectionSmall()
            ErrorType.ERROR_TOP -> TopError()
            ErrorType.EMPTY_UNCALCULATED -> UncalculatedError()
            ErrorType.EMPTY_CALCULATED -> CalculatedError()
            ErrorType.EMPTY_PAYMENT -> PaymentEmpty()
            ErrorType.EMPTY_PROMOTION -> PromotionEmpty()
            ErrorType.EMPTY -> Empty()
            ErrorType.EMPTY_FAVORITE -> EmptyFavorite()
            ErrorType.NO_DATA_SEARCH -> NoDataSearch()
            ErrorType.EVENT_NOT_AVAILABLE -> EventNotAvailableError()
            ErrorType.SERVER_ERROR -> ServerError()
            ErrorType.SEARCH_PLACEHOLDER -> SearchPlaceholder()
            ErrorType.NOT_LOGGED_IN -> NoLoggedIn()
            ErrorType.NOT_LOGGED_IN_FOR_BETS -> NoLoggedInForBets()
        }.apply()
    }

    /**
     * The listener goes only on the button, and super is not called, so clicks elsewhere on this
     * view do not reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {

        userClickListener = listener

        abvRetry.setOnClickListener(listener)
    }

    /**
     * Only DARK_THEME gives white and light-grey text; LIGHT_THEME and null both fall to the else
     * branch with black and grey.
     */
    fun setTheme(theme: ErrorTheme?) = when (theme) {
        ErrorTheme.DARK_THEME -> applyTextColors(
            R.color.textColorWhite, R.color.textColorGreyLight
        )
        else -> applyTextColors(
            R.color.textColorBlack,
            R.color.textColorGrey
        )
    }

    private fun applyTextColors(titleColorRes: Int, subtitleColorRes: Int) {
        tvErrorTitle.setTextColor(ContextCompat.getColor(context, titleColorRes))
        tvErrorSubtitle.setTextColor(ContextCompat.getColor(context, subtitleColorRes))
    }

    /**
     * Each implementation updates the shared child views in place for one state and returns
     * nothing.
     */
    private interface ErrorTypeTransformer {
        fun apply()
    }

    /**
     * Icon-only compact no-internet state: the title text is emptied so only the drawable and its
     * padding remain.
     */
    private inner class NoInternetSmall : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.text = ""

            val padding = context.resources.getDimensionPixelSize(R.dimen.padding_short)

            tvErrorTitle.setPadding(padding, padding, padding, padding)
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_internet, 0, 0)
            // GONE removes the subtitle and button from layout, so the view shrinks to the padded
            // icon instead of reserving their space.
            tvErrorSubtitle.visibility = View.GONE
            abvRetry.visibility = View.GONE
        }
    }

    /**
     * Full no-internet state. The button is hidden, but its listener is left as it was.
     */
    private inner class NoInternet : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.error_screen_no_internet_title)
            tvErrorSubtitle.setText(R.string.error_screen_no_internet_body)
            // INVISIBLE, unlike GONE, keeps the button's space, so the title and subtitle do not
            // shift position.
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_internet, 0, 0)
        }
    }

    /**
     * Compact form of the technical-break state; it keeps the recovery title text, unlike
     * NoInternetSmall, but hides the subtitle and button the same way.
     */
    private inner class RecoveryConnectionSmall : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.connection_recovery)
            val padding = context.resources.getDimensionPixelSize(R.dimen.padding_short)
            tvErrorTitle.setPadding(padding, padding, padding, padding)
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_server_error_technical_break,
                0,
                0
            )
            tvErrorSubtitle.visibility = View.GONE
            abvRetry.visibility = View.GONE
        }
    }

    /**
     * Technical-break state with a visible reconnect button wired back to the caller's listener.
     */
    private inner class RecoveryConnection : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.connection_recovery)
            // Setting null clears any subtitle text left by an earlier type.
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.reconnect)
            restoreUserOkClickListener()
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_server_error_technical_break,
                0,
                0
            )
        }
    }

    /**
     * Same as RecoveryConnection except for the title string.
     */
    private inner class ServerError : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.server_error)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.reconnect)
            restoreUserOkClickListener()
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_server_error_technical_break,
                0,
                0
            )
        }
    }

    /**
     * Login-needed state: the button opens login instead of calling the caller's listener.
     */
    private inner class NoLoggedIn : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.error_screen_need_login_unsettled_bets)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.login)
            applyAuthenticationOnClickListener()
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_top_error,
                0,
                0
            )
        }
    }

    /**
     * Differs from NoLoggedIn only in the bets icon.
     */
    private inner class NoLoggedInForBets : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.error_screen_need_login_unsettled_bets)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.login)
            applyAuthenticationOnClickListener()
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_bets,
                0,
                0
            )
        }
    }

    /**
     * Uses the recovery title and reconnect button like RecoveryConnection, but with the top-error
     * icon.
     */
    private inner class TopError : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.connection_recovery)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.reconnect)
            // Undoes a login or no-op listener left by an earlier type. Server and technical error
            // types do this too.
            restoreUserOkClickListener()
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_top_error,
                0,
                0
            )
        }
    }

    /**
     * Maintenance state whose visible button is given ClickListeners.noOp; the caller's listener
     * stays saved in userClickListener for a later restoring type.
     */
    private inner class LineError : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.error_screen_work_in_progress_title)
            tvErrorSubtitle.setText(R.string.error_screen_technical_break_body)
            abvRetry.visibility = View.VISIBLE
            abvRetry.setText(R.string.reconnect)
            abvRetry.setOnClickListener(ClickListeners.noOp)
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_server_error_maintenance,
                0,
                0
            )
        }
    }

    /**
     * Removed-event state with its own title and body. The button is hidden, but its previous
     * listener is kept.
     */
    private inner class EventNotAvailableError : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.error_screen_event_was_removed_title)
            tvErrorSubtitle.setText(R.string.error_screen_event_was_removed_body)
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_trashed, 0, 0)
        }
    }

    /**
     * Generic no-data state with the trash icon and no subtitle.
     */
    private inner class Empty : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.empty_screen_no_data)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_trashed, 0, 0)
        }
    }

    /**
     * Empty-favorites state with the empty-star icon and a hidden button.
     */
    private inner class EmptyFavorite : ErrorTypeTransformer {

        override fun apply() {
            tvErrorTitle.setText(R.string.empty_screen_no_favorite)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_star_empty_favorite,
                0,
                0
            )
        }
    }

    /**
     * NoDataSearch and SearchPlaceholder share the maintenance image and hidden button; only their
     * title strings differ.
     */
    private inner class NoDataSearch : ErrorTypeTransformer {

        override fun apply() {
            tvErrorTitle.setText(R.string.search_screen_error)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_maintenance,
                0,
                0
            )
        }
    }

    private inner class SearchPlaceholder : ErrorTypeTransformer {

        override fun apply() {
            tvErrorTitle.setText(R.string.search_screen_info)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.img_maintenance,
                0,
                0
            )
        }
    }

    /**
     * Unsettled-bets empty state whose content depends on login status at the moment apply runs; a
     * later login does not change the view until setType is called again.
     */
    private inner class UncalculatedError : ErrorTypeTransformer {

        override fun apply() {
            // The account manager is looked up from the application component on every apply
            // rather than cached in the view.
            val accountManager = AndroidApplication.getApplicationComponent().accountManager()

            if (accountManager.isUserAuthenticated) {
                tvErrorTitle.setText(R.string.empty_screen_unsettled_bets_title)
                tvErrorSubtitle.setText(R.string.empty_screen_unsettled_bets_body)
                abvRetry.setText(R.string.refresh)
                // The button's accessibility description is set from the same string as its
                // visible text.
                abvRetry.contentDescription = resources.getString(R.string.refresh)
                abvRetry.visibility = View.VISIBLE
                restoreUserOkClickListener()
            } else {
                // Not authenticated: the button becomes a login action, and the bets icon below
                // applies to both branches.
                tvErrorTitle.setText(R.string.error_screen_need_login_unsettled_bets)
                tvErrorSubtitle.text = null
                abvRetry.visibility = View.VISIBLE
                abvRetry.setText(R.string.login)
                abvRetry.contentDescription = resources.getString(R.string.login)

                applyAuthenticationOnClickListener()
            }

            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_bets, 0, 0)
        }
    }

    /**
     * Empty-payments state that sets only the texts and icon; the button's visibility and listener
     * stay as an earlier type or the layout left them.
     */
    private inner class PaymentEmpty : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.no_payment_transaction_placeholder)
            tvErrorSubtitle.text = null
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_money, 0, 0)
        }
    }

    private inner class PromotionEmpty : ErrorTypeTransformer {

        override fun apply() {

            tvErrorTitle.setText(R.string.campaign_empty_screen)
            tvErrorSubtitle.text = null
            abvRetry.visibility = View.INVISIBLE
            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_promotion_empty,
                0,
                0
            )
        }
    }

    /**
     * Settled-bets counterpart of UncalculatedError, choosing content by login status in the same
     * way.
     */
    private inner class CalculatedError : ErrorTypeTransformer {

        override fun apply() {
            val accountManager = AndroidApplication.getApplicationComponent().accountManager()

            if (accountManager.isUserAuthenticated) {
                tvErrorTitle.setText(R.string.empty_screen_settled_bets_title)
                tvErrorSubtitle.setText(R.string.empty_screen_settled_bets_body)
                abvRetry.setText(R.string.refresh)
                abvRetry.visibility = View.VISIBLE
                restoreUserOkClickListener()
            } else {
                tvErrorTitle.setText(R.string.error_screen_need_login_settled_bets)
                tvErrorSubtitle.text = null
                abvRetry.visibility = View.VISIBLE
                abvRetry.setText(R.string.login)

                applyAuthenticationOnClickListener()
            }

            tvErrorTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_bets, 0, 0)
        }
    }

    /**
     * EMPTY_CALCULATED - empty screen of calculated bets
     * EMPTY_UNCALCULATED - empty screen of non-settled bets
     * EMPTY_FAVORITE - star icon for empty favorites
     * NOT_LOGGED_IN - 'you need to log in'
     * NOT_LOGGED_IN_FOR_BETS - 'you need to log in' for unsettled bets
     * SERVER_ERROR - server error
     * NO_INTERNET_SMALL - small no internet icon
     */
    enum class ErrorType {
        /**
         * setType branches on names, not ordinals, so reordering these constants does not change
         * how any type is displayed.
         */
        NO_INTERNET, NO_INTERNET_SMALL, ERROR_TECHNICAL, ERROR_TECHNICAL_SMALL, ERROR_TOP, EMPTY_FAVORITE, ERROR_LINE, EMPTY_UNCALCULATED, EMPTY_CALCULATED, EMPTY_PAYMENT, EMPTY_PROMOTION, EVENT_NOT_AVAILABLE, EMPTY, NO_DATA_SEARCH, SERVER_ERROR, SEARCH_PLACEHOLDER, NOT_LOGGED_IN, NOT_LOGGED_IN_FOR_BETS
    }

    /**
     * Selects the title and subtitle colour pair in setTheme.
     */
    enum class ErrorTheme {
        LIGHT_THEME, DARK_THEME
    }
}
