/*
 * Names three error kinds: no items, a server failure and a lost internet connection.
 */
package pm.tech.sport.history.ui.bets.history

enum class ErrorActionType {
   EmptyItemsError, ServerError, InternetConnectionError
}
