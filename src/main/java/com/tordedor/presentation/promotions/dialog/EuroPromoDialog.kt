/*
 * A full-screen dialog with no title that shows a Euro promotion's bet amount and odds beside
 * their minimums, plus a ticket count. Callers create it through newInstance, which stores the
 * five values in the fragment arguments. Each time the dialog starts, onStart reads them back and
 * fills three text views. Amounts and odds of zero or below are shown as a dash by
 * toEuroFormatString. The OK button only dismisses the dialog.
 */
package com.tordedor.presentation.promotions.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener

class EuroPromoDialog : DialogFragment() {

  companion object {
    const val TAG = "EURO_PROMOTION_DIALOG_TAG"
    private const val BET_AMOUNT = "BET_AMOUNT"
    private const val MIN_BET_AMOUNT = "MIN_BET_AMOUNT"
    private const val CURRENT_ODD = "CURRENT_ODD"
    private const val MIN_ODD = "MIN_ODD"
    private const val TICKETS_COUNT = "TICKETS_COUNT"

    /**
     * The values go into arguments rather than constructor parameters because the framework
     * recreates fragments through the no-argument constructor and keeps their arguments.
     */
    fun newInstance(
      betAmount: Double,
      minBetAmount: Double,
      currentOdd: Double,
      minOdd: Double,
      ticketsCount: Int
    ): EuroPromoDialog {
      val dialog = EuroPromoDialog()
      val bundle = Bundle().apply {
        putDouble(BET_AMOUNT, betAmount)
        putDouble(MIN_BET_AMOUNT, minBetAmount)
        putDouble(CURRENT_ODD, currentOdd)
        putDouble(MIN_ODD, minOdd)
        putInt(TICKETS_COUNT, ticketsCount)
      }

      dialog.arguments = bundle
      return dialog
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // requestFeature has to run before window content is added, so it is called when the dialog is
    // created.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_euro_promo_info, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Sizing is applied on every start, once the dialog window exists: the width matches the
    // parent and the height wraps the content.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // For example, betAmount 5.0 with minBetAmount 2.0 fills min_bet_value through the shared
    // values string as 5.0 and 2.0, and a betAmount of 0 shows "-" instead. A missing key reads as
    // 0.0 and so also shows "-".
    arguments?.let {
      requireView().findViewById<AppCompatTextView>(R.id.min_bet_value).text = context?.getString(
        R.string.euro_promotion_dialog_values,
        toEuroFormatString(it.getDouble(BET_AMOUNT)),
        toEuroFormatString(it.getDouble(MIN_BET_AMOUNT))
      )
      requireView().findViewById<AppCompatTextView>(R.id.min_kef_value).text = context?.getString(
        R.string.euro_promotion_dialog_values,
        toEuroFormatString(it.getDouble(CURRENT_ODD)),
        toEuroFormatString(it.getDouble(MIN_ODD))
      )
      // The ticket count is passed as a raw Int, so zero is shown as 0 and not as a dash.
      requireView().findViewById<AppCompatTextView>(R.id.tv_tickets_count).text = context?.getString(
        R.string.euro_promotion_dialog_tickets_count,
        it.getInt(TICKETS_COUNT)
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<View>(R.id.btn_ok).setSafeOnClickListener { dismiss() }
  }
}

/**
 * Returns Any so the result can fill a format argument either as the number or as the "-" string.
 * Only values above zero are kept, so 0.0, negatives and NaN all become "-".
 */
fun toEuroFormatString(value: Double): Any = if (value > 0) value else "-"
