/*
 * Holds the drawable that BottomNavigationView.updateSuperButton passes on to the super button.
 */
package com.tordedor.views.bottomnavigation

import androidx.annotation.DrawableRes

data class SuperMenuButtonUiModel(@DrawableRes val drawableRes: Int)
