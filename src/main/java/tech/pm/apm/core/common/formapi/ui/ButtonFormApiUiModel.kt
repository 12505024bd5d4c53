package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel

/**
 * Ui model for a form button
 *
 * @param title the button text
 * @param isButtonEnabled should button be enabled or not
 * @param isLoadingVisible should loading be visible or not
 */
data class ButtonFormApiUiModel(
    val title: TextUiModel,
    val isButtonEnabled: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val contentDescription: String? = null
) : FormApiUiModel()
