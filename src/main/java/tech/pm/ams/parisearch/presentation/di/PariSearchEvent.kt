/*
 * Events passed to the output callback bound in PariSearchComponent.
 */
package tech.pm.ams.parisearch.presentation.di

import android.net.Uri

sealed class PariSearchEvent {
    object OnSearchEditTextClicked : PariSearchEvent()
    data class OnCustomUri(val uri: Uri) : PariSearchEvent()
}
