/*
 * Singleton function object that delegates to a lambda returning null, so every invoke yields
 * null, typed as Any?.
 */
package com.tordedor.presentation.navigation

object GetBottomNavigationAction : () -> Any? by {
    null
}
