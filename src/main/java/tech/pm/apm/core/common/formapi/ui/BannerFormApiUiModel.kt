package tech.pm.apm.core.common.formapi.ui

/**
 * Ui model for a banner image loaded from [url]
 */
data class BannerFormApiUiModel(
    val url: String
) : FormApiUiModel()
