package callbacks

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.presentation.profile.authenticated.LanguageSettingRestartAction
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel

/**
 * The language chosen in the profile's language dialog: it is stored, and the app starts again
 * on the profile tab in that language.
 */
class LanguageSelectionCallback(
    private val languagesModel: LanguagesUiModel,
    private val fragment: NewProfileFragment
) : MaterialDialog.ListCallbackSingleChoice {

    override fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence?): Boolean {
        val languageCode = languagesModel.languages.getOrNull(which)?.languageCode ?: return true
        if (which == languagesModel.selectedLanguageIndex) return true
        fragment.presenter.saveSelectedLanguage(languageCode, LanguageSettingRestartAction(fragment))
        return true
    }
}
