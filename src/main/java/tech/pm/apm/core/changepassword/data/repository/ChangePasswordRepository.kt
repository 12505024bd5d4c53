/*
 * Data-layer bridge between the use cases and the HTTP service: it passes change requests straight
 * through and turns fetched form metadata into a RegValidator via the mapper.
 */
package tech.pm.apm.core.changepassword.data.repository

import javax.inject.Inject
import tech.pm.apm.core.changepassword.data.ChangePasswordRequestDataModel
import tech.pm.apm.core.changepassword.data.service.ChangePasswordService
import tech.pm.apm.core.changepassword.ui.ChangePasswordMapper
import tech.pm.apm.core.common.validation.RegValidator

class ChangePasswordRepository @Inject internal constructor(
    private val service: ChangePasswordService,
    private val mapper: ChangePasswordMapper
) {

    suspend fun changePassword(changePasswordRequestDataModel: ChangePasswordRequestDataModel) {
        service.execute(changePasswordRequestDataModel)
    }

    /**
     * Fetches the metadata for the given brand, then maps it; any service error propagates to the
     * caller.
     */
    suspend fun getRegPassValidator(brand: String): RegValidator {
        val data = service.getChangePasswordData(brand)
        return mapper.map(data)
    }
}
