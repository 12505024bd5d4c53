package tech.pm.ams.search

import pm.tech.sport.codegen.EventKey

/**
 * What the search screen hands the host through the output set in SearchComponent.init.
 */
sealed class SearchEvent {
    data class OnEventViewHolderEvent(val eventKey: EventKey) : SearchEvent()
    object OnSearchEditTextClicked : SearchEvent()
}
