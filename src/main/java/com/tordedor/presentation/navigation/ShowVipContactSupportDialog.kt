/*
 * Navigation command carrying a VipCallRequestSource and an optional description that defaults to
 * null.
 */
package com.tordedor.presentation.navigation

import tech.pm.ams.vip.domain.ports.VipCallRequestSource

class ShowVipContactSupportDialog(
    val source: VipCallRequestSource,
    val description: String? = null
) : NavigationCommand()
