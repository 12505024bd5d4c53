package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.ui.NewBaseFragment

/**
 * Opens fragment on top of current fragment
 */
data class OpenFragment(val fragment: NewBaseFragment) : NavigationCommand()
