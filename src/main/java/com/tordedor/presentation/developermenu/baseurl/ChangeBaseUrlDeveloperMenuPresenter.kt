/*
 * Checks and stores host values for the base URL screen, reading and writing through
 * SharedPreferencesRepository and reporting outcomes to the view as string resources.
 */
package com.tordedor.presentation.developermenu.baseurl

import android.util.Patterns
import com.tordedor.R
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.presentation.base.presenter.BasePresenter
import javax.inject.Inject

class ChangeBaseUrlDeveloperMenuPresenter @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BasePresenter<ChangeBaseUrlDeveloperMenuView>() {

    override fun getTag(): String =
            ChangeBaseUrlDeveloperMenuPresenter::class.java.simpleName

    fun changeBaseUrl(bmUrl: String, coreUrl: String) {
        if (Patterns.WEB_URL.matcher("https://$bmUrl").matches().not()
            || Patterns.WEB_URL.matcher("https://$coreUrl").matches().not()
        ) {
            // view is nullable because the presenter may be detached, and in that case the safe
            // call does nothing.
            view?.showMessage(R.string.url_is_incorrect)
            return
        }
        sharedPreferencesRepository.setBaseUrl(coreUrl)
        val baseUrl = sharedPreferencesRepository.getBaseUrl()
        sharedPreferencesRepository.setBaseUrl(baseUrl.host)
        view?.showMessage(R.string.dialog_ok)
    }

    fun getBaseUrl(): BaseUrl {
        return sharedPreferencesRepository.getBaseUrl()
    }
}
