/*
 * Builds the AlertDialogs that bet placement shows for server errors, bet limits, unverified
 * accounts, odds changes, deposits and the free-bet offer. Every builder wraps the caller's
 * context in the MaterialDialog style and returns a dialog that has not been shown. The one
 * exception is the free-bet method, which shows its dialog and then enables tapping on its link.
 * Actions chosen by the caller run from button clicks. The free-bet message uses the private
 * clickableSpan helper to add tappable terms text.
 */
package pm.tech.sport.placement.ui.bets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.common.formatter.formatAmount

/**
 * Holds no state, so each call builds a new dialog only from its arguments.
 */
object BetDialogsProvider {

    fun buildServerErrorDialog(context: Context): AlertDialog {
        // The ContextThemeWrapper lays the MaterialDialog style over the caller's theme for this
        // dialog alone.
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setMessage(R.string.server_error)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * maxSize is passed to getString as the format argument of max_parlay_size_error.
     */
    fun buildMaxParlaySizeDialog(context: Context, maxSize: Int): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setMessage(context.getString(R.string.max_parlay_size_error, maxSize))
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * The positive button runs actionPositive before it dismisses, so the callback still sees the
     * dialog open.
     */
    fun buildClearAllOutcomesDialog(context: Context, actionPositive: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.clear_betslip)
            .setNegativeButton(R.string.dialog_clear_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.dialog_clear_ok) { dialog, _ ->
                actionPositive()
                // Cancel only dismisses, so nothing is cleared unless the positive button is
                // pressed.
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Here the negative button carries the action, and the positive button only closes the dialog.
     */
    fun buildGoldBetErrorDialog(context: Context, action: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.error_title)
            .setMessage(R.string.gold_bet_declined)
            .setNegativeButton(R.string.look_gold_bet_details) { dialog, _ ->
                action()
                // The action runs first, then the dialog closes, the same order as in the
                // clear-all dialog.
                dialog.dismiss()
            }
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * The message comes from error.textId, and the positive button calls the callback with no
     * explicit dismiss.
     */
    fun buildNotVerifiedAccountDialog(context: Context, error: PlaceBetDialogError.DialogNotVerifiedAccount, onPositiveCallback: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setMessage(error.textId)
            .setPositiveButton(R.string.bets_start_verification) { _, _ -> onPositiveCallback() }
            .setNegativeButton(R.string.bets_later) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Skip only dismisses, so the callback runs only when the user accepts the new odds.
     */
    fun buildOddChangeDialog(context: Context, onPositiveCallback: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.odds_changed)
            .setMessage(R.string.place_bet_error_coefficient_changed_content)
            .setPositiveButton(R.string.yes_please) { _, _ -> onPositiveCallback() }
            .setNegativeButton(R.string.skip) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * minBetSum goes through formatAmount and becomes the first format argument, with isoCode as
     * the second.
     */
    fun buildPlaceMinBetDialog(context: Context, error: PlaceBetDialogError.MinBetDialog, onPositiveCallback: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.bets_dialog_place_min_bet_title)
            .setMessage(
                context.getString(
                    R.string.bets_dialog_you_can_place_min_bet,
                    formatAmount(error.minBetSum),
                    error.isoCode
                )
            )
            .setPositiveButton(R.string.bets_yes) { _, _ -> onPositiveCallback() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Lint's StringFormatMatches check is turned off for this method's getString call, which
     * passes the formatted amount and isoCode.
     */
    @SuppressLint("StringFormatMatches")
    fun buildPlaceMaxBetDialog(context: Context, error: PlaceBetDialogError.MaxBetDialog, onPositiveCallback: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.bet_dialog_place_max_bet_title)
            .setMessage(
                context.getString(
                    R.string.sport_bet_dialog_you_can_place_max_bet, formatAmount(error.maxBetSum), error.isoCode
                )
            ).setPositiveButton(R.string.label_place_bet) { _, _ -> onPositiveCallback() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Both the title and the message are resource ids carried by the error object, so one builder
     * serves several deposit cases.
     */
    fun buildDepositDialog(context: Context, error: PlaceBetDialogError.DialogWithDeposit, onPositiveCallback: () -> Unit): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(error.titleId)
            .setMessage(error.textId)
            .setPositiveButton(R.string.sport_deposit) { _, _ -> onPositiveCallback() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * The terms URL is built from the bets contract's host and language before the dialog exists,
     * and the click handler captures it.
     */
    fun showAvailableFreeBetDialog(context: Context, actionPositive: () -> Unit) {
        val termsLink = context.getString(
            R.string.freebet_terms_link,
            BetsComponent.externalDependencies.betsContract.host,
            BetsComponent.externalDependencies.betsContract.language
        )
        // The intent is built once with a black toolbar and reused on every tap of the terms text.
        val customTabsIntent = CustomTabsIntent.Builder().setToolbarColor(Color.BLACK).build()

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(R.string.freebet)
            .setMessage(
                SpannableStringBuilder()
                    .append(context.getText(R.string.freebet_start_info))
                    .append("\n\n").apply {
                        // After the intro text and a blank line, check_conditions is appended and
                        // underlined, and the helper marks that same range clickable.
                        clickableSpan(
                            builder = this,
                            builderAction = { spannable ->
                                val uSpan = UnderlineSpan()
                                val length = spannable.length
                                spannable.append(context.getText(R.string.check_conditions))
                                spannable.setSpan(
                                    uSpan,
                                    length,
                                    spannable.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            },
                            action = {
                                try {
                                    // Any exception from launching the tab is caught and dropped,
                                    // so a failed launch leaves the dialog as it was.
                                    customTabsIntent.launchUrl(context, Uri.parse(termsLink))
                                } catch (e: Exception) {
                                    // do nothing
                                }
                            },
                            color = ContextCompat.getColor(context, R.color.clickableText)
                        )
                    }
            )
            .setPositiveButton(R.string.look) { dialog, _ ->
                dialog.dismiss()
                // Unlike clear-all, this button dismisses before it runs actionPositive.
                actionPositive()
            }
            .setNegativeButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()

        // show() comes first, because the message view is looked up only after the dialog's
        // content has been created.
        dialog.show()

        // Without LinkMovementMethod the ClickableSpan gets no taps; if the view is missing or is
        // not a TextView, the safe cast leaves the text inert.
        dialog.findViewById<View>(android.R.id.message).let { textView ->
            (textView as? TextView)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * This overload and the next differ only in the message type, a resource id here and a ready
     * String there.
     */
    fun buildTextWithTitleDialog(context: Context, @StringRes titleId: Int, @StringRes textId: Int): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(titleId)
            .setMessage(textId)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Use this form when the message is already formatted text.
     */
    fun buildTextWithTitleDialog(context: Context, @StringRes titleId: Int, text: String): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(titleId)
            .setMessage(text)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * A message-only dialog with no title and a single OK button.
     */
    fun buildTextDialog(context: Context, @StringRes textId: Int): AlertDialog {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setMessage(textId)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    // Appends text via builderAction and makes the appended part clickable in the given color.
    private fun clickableSpan(
        builder: SpannableStringBuilder,
        builderAction: (SpannableStringBuilder) -> Unit,
        action: () -> Unit,
        @ColorInt color: Int
    ): SpannableStringBuilder {
        // updateDrawState skips super, so this span sets only the colour; the underline comes from
        // the UnderlineSpan that builderAction adds.
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) = action.invoke()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }
        // The length is taken before builderAction runs, so the span covers only the appended
        // text. If the builder holds 40 chars and 15 are appended, the span covers 40 to 55.
        val length = builder.length
        builderAction(builder)
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside the clickable range.
        builder.setSpan(
            span,
            length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same builder is returned, and the apply block in the free-bet dialog ignores it.
        return builder
    }
}
