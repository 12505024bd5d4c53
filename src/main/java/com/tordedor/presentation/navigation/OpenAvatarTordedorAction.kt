/*
 * No-op singleton: invoking it runs an empty lambda and simply returns Unit.
 */
package com.tordedor.presentation.navigation

object OpenAvatarTordedorAction : () -> Unit by {
}
