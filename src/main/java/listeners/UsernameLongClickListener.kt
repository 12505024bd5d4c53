/*
 * On a long press, copies the user id that the profile fragment's presenter supplies to the
 * clipboard, confirms with a toast and reports the copy through the same presenter.
 */
package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.NewProfileFragment

/**
 * A long press on the user name copies the player id.
 */
class UsernameLongClickListener(private val fragment: NewProfileFragment) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // With no user id the press is not consumed, so the view's normal long-press handling goes
        // on.
        val userId = fragment.presenter.getUserId() ?: return false
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(userId, userId))
        Toast.makeText(view.context, R.string.user_id_copied, Toast.LENGTH_SHORT).show()
        fragment.presenter.logUserIdCopied()
        return true
    }
}
