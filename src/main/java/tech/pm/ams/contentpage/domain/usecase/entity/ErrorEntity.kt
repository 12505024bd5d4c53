/*
 * Failures GetContentPageUseCase can return; LicenceNotFound marks an empty successful load.
 */
package tech.pm.ams.contentpage.domain.usecase.entity

sealed class ErrorEntity {
    object Network : ErrorEntity()
    object LicenceNotFound : ErrorEntity()
}
