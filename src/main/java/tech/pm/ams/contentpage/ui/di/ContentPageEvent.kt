/*
 * Events that the content page passes to the output callback bound in the component; the only one
 * is a back press.
 */
package tech.pm.ams.contentpage.ui.di

sealed class ContentPageEvent {
    object OnBackPressed : ContentPageEvent()
}
