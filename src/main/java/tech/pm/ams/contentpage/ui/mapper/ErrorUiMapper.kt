/*
 * Turns a domain error from the content page flow into the error UI model that the screen shows.
 * The when is the return value and has no else branch, so it must cover every ErrorEntity case.
 * Adding a case will not compile until it gets a branch here.
 */
package tech.pm.ams.contentpage.ui.mapper

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.contentpage.R
import tech.pm.ams.contentpage.domain.usecase.entity.ErrorEntity
import tech.pm.ams.contentpage.ui.entity.ContentPageErrorUiModel
import tech.pm.ams.contentpage.ui.entity.InternetErrorUiModel
import tech.pm.ams.contentpage.ui.entity.ServerErrorUiModel

@ExperimentalCoroutinesApi
internal class ErrorUiMapper @Inject constructor(
        private val errorUiModelConstructor: ErrorUiModelConstructor,
        private val resourcesRepository: ResourcesContract
) {
    fun map(errorEntity: ErrorEntity): ContentPageErrorUiModel {
        return when (errorEntity) {
            // A missing licence is shown as a generic server error dialog, with its message and OK
            // text taken from string resources.
            ErrorEntity.LicenceNotFound -> ServerErrorUiModel(
                    contentMessage = resourcesRepository.getString(R.string.dialog_standart_server_error),
                    positiveText = resourcesRepository.getString(R.string.dialog_ok),
            )

            // Network errors reuse the shared no-internet error built by ErrorUiModelConstructor.
            ErrorEntity.Network -> InternetErrorUiModel(
                    errorUiModel = errorUiModelConstructor.generateNoInternetError()
            )
        }
    }
}
