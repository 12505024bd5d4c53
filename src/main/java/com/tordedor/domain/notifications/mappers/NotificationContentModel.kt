/*
 * Pairs each notification variant with its title and subtitle string resource IDs, the custom
 * scheme campaign it opens and its push type. The enum stores only resource IDs, and the mapper
 * resolves them to text.
 */
package com.tordedor.domain.notifications.mappers

import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import com.tordedor.utils.PushNotificationType

enum class NotificationContentModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val campaignToOpen: CustomSchemeBuilder.CustomSchemeType,
    val pushType: PushNotificationType
) {
    /**
     * Named arguments let this list differ from the constructor's parameter order.
     */
    LIVE_CASINO_WITH_SOCIAL_PROOF(
        title = R.string.live_casino_social_proof_title,
        subtitle = R.string.live_casino_social_proof_subtitle,
        pushType = PushNotificationType.LIVE_CASINO_SOCIAL_PROOF_NOTIFICATIONS,
        campaignToOpen = CustomSchemeBuilder.CustomSchemeType.LIVE_CASINO
    )
}
