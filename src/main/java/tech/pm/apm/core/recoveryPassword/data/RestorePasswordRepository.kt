/*
 * Fetches recovery metadata for a brand through the service and wraps a single countries list in a
 * UI model.
 */
package tech.pm.apm.core.recoveryPassword.data

import javax.inject.Inject
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordUIModel

internal class RestorePasswordRepository @Inject constructor(private val service: RestorePasswordService) {

    suspend fun loadData(brand: String) = service
        .getRestorePasswordData(brand)
        .run {
            // Each first() throws NoSuchElementException if its list is empty, and every later
            // entry is ignored.
            RestorePasswordUIModel(
                this
                .restorePasswordGroups
                .first()
                .restorePasswordDataFields
                .first()
                .restorePasswordDataValues
                .first()
                .countries)
        }
}
