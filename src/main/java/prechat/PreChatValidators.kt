package prechat

import android.util.Patterns
import com.salesforce.android.chat.ui.model.PreChatTextInputField

/**
 * The checks of the pre-chat form's fields: a name has a letter; a contact is an e-mail address or a
 * phone number.
 */
object PreChatValidators {

    val nameValidator = PreChatTextInputField.Validator { value ->
        value?.any { it.isLetter() } == true
    }

    val emailValidator = PreChatTextInputField.Validator { value ->
        val text = value?.trim() ?: ""
        Patterns.EMAIL_ADDRESS.matcher(text).matches() || Patterns.PHONE.matcher(text).matches()
    }
}
