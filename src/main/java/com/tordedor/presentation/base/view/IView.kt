/*
 * Minimal view contract that lets callers ask a screen to log out.
 */
package com.tordedor.presentation.base.view

interface IView {
    fun logout()
}
