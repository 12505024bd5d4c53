/*
 * No-op singleton: invoking it runs an empty lambda and returns Unit.
 */
package com.tordedor.presentation.navigation

object OpenSearchAction : () -> Unit by {
}
