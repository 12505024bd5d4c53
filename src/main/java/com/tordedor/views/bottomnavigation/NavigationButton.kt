/*
 * Maps each bar tab to its view id; SUPPER_MENU holds 0 instead of an id.
 */
package com.tordedor.views.bottomnavigation

import androidx.annotation.IdRes
import com.tordedor.R

enum class NavigationButton(@IdRes val buttonId: Int) {
    TOP(R.id.bTop),
    SPORT(R.id.bSport),
    MY_BETS(R.id.bBets),
    PROFILE(R.id.bProfile),
    SUPPER_MENU(0)
}
