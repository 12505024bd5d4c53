/*
 * Header click event carrying the new checked state of the balance toggle.
 */
package com.tordedor.presentation.profile

class OnBalanceVisibilityChangedEvent(val isChecked: Boolean) : ProfileHeaderClickEvent()
