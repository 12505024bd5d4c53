package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tordedor.utils.LanguageAppRepository
import javax.inject.Inject

/** The licences block of the profile; the application component gives it the app's language. */
class ProfileLicensesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var languageAppRepository: LanguageAppRepository
}
