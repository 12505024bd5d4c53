/*
 * Lets a router show or hide a fragment host and find its view id.
 */
package com.tordedor.presentation.navigation.fullscreen

interface Container {
    fun hide()
    fun show()

    val containerId: Int
}
