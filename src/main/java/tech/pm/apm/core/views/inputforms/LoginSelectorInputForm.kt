/*
 * Provides a login input that switches between a phone field and a shared email/user-id field
 * according to the chosen AuthType. Assigning currentType updates which field is visible, the
 * hint, the start icon and focus, then notifies changeTypeListener. A touch-down inside the type
 * selector opens a list dialog whose choice is written back through the same setter.
 */
package tech.pm.apm.core.views.inputforms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.tordedor.pmcommon.dialog.buildListDialog
import listeners.LayoutChangeListener
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.databinding.LoginSelectorInputFormBinding
import tech.pm.apm.core.utils.setAccessibilityId

internal class LoginSelectorInputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LoginSelectorInputFormBinding =
        LoginSelectorInputFormBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as PHONE_NUMBER_TYPE without running the setter, so the view changes below only
     * happen on later assignments.
     */
    var currentType: AuthType = AuthType.PHONE_NUMBER_TYPE
        set(value) {
            // Re-picking the current type from the dialog stops here: no focus change and no
            // listener call.
            if (field == value) {
                return
            }
            field = value

            when (value) {
                // USER_ID_TYPE and EMAIL_TYPE both use the ifEmail field and differ only in hint
                // and start icon.
                AuthType.USER_ID_TYPE -> {
                    binding.ifInputType.startIcon.setImageResource(R.drawable.ic_user_id)
                    binding.phoneInputForm.isVisible = false
                    binding.ifEmail.editText?.setHint(R.string.user_id_hint)
                    binding.ifEmail.isVisible = true
                    binding.ifEmail.requestFocus()
                }

                AuthType.PHONE_NUMBER_TYPE -> {
                    binding.ifEmail.isVisible = false
                    binding.phoneInputForm.isVisible = true
                    binding.ifInputType.startIcon.setImageResource(R.drawable.ic_user_phone)
                    binding.phoneInputForm.requestFocus()
                }

                AuthType.EMAIL_TYPE -> {
                    binding.phoneInputForm.isVisible = false
                    binding.ifEmail.editText?.setHint(R.string.hint_email)
                    binding.ifEmail.isVisible = true
                    binding.ifInputType.startIcon.setImageResource(R.drawable.ic_mail)
                    binding.ifEmail.requestFocus()
                }
            }

            // Runs after the views are updated and only when the type actually changed.
            changeTypeListener.invoke(value)
        }

    /**
     * Defaults to a no-op, so currentType can be changed before a listener is assigned.
     */
    var changeTypeListener: (currentType: AuthType) -> Unit = { }

    val ifEmail: InputForm
        get() = binding.ifEmail

    val phoneInputForm: PhoneInputForm
        get() = binding.phoneInputForm

    /**
     * The two label views get listeners built with indices 0 and 1 respectively.
     */
    init {
        binding.ifEmail.labelTextView
            .addOnLayoutChangeListener(LayoutChangeListener(binding, 0))
        binding.phoneInputForm.labelTextView
            .addOnLayoutChangeListener(LayoutChangeListener(binding, 1))

        binding.ifInputType.endIcon.setAccessibilityId(LOGIN_TYPE_SELECTOR_CONTENT_DESCRIPTION)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked; the truncated coordinates are compared with the selector's
        // left/top/right/bottom, e.g. x = 10.7 is tested as 10.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val ifInputType = binding.ifInputType

            // Touches inside the type selector (bounds inclusive) open the login type dialog
            if (event.x.toInt() in ifInputType.left..ifInputType.right &&
                event.y.toInt() in ifInputType.top..ifInputType.bottom
            ) {
                ifInputType.requestFocus()

                // Items are built in AuthType.values() order, so a dialog position equals the enum
                // ordinal that selectedIndex and onItemSelected depend on.
                val dialogItems = AuthType.values().map { authType ->
                    when (authType) {
                        AuthType.USER_ID_TYPE -> {
                            resources.getString(R.string.user_id_word)
                        }

                        AuthType.PHONE_NUMBER_TYPE -> {
                            resources.getString(R.string.phone_number)
                        }

                        AuthType.EMAIL_TYPE -> {
                            resources.getString(R.string.email)
                        }
                    }
                }
                buildListDialog(
                    context,
                    titleId = R.string.lofin_via_label,
                    negativeButtonId = R.string.cancel,
                    items = dialogItems,
                    selectedIndex = currentType.ordinal,
                    onItemSelected = { position -> currentType = AuthType.values()[position] }
                ).show()

                // Consuming the down event keeps it from reaching child views, so the selector's
                // own views never see it.
                return true
            }
        }

        // Touches outside the selector, and all non-down events, are dispatched normally.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Accessibility id of the login type selector button
         * */
        internal const val LOGIN_TYPE_SELECTOR_CONTENT_DESCRIPTION = "Select login type button"
    }
}
