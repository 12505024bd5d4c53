/*
 * Models a screen as either loading or holding content of type DATA.
 */
package tech.pm.ams.contacts.ui.state

sealed class State<out DATA> {
    object Loading : State<Nothing>()

    data class Content<out DATA>(val content: DATA) : State<DATA>()
}
