/*
 * Sends a registration request through the V1 or V2 use case. Before that, it adds the AppsFlyer
 * qtag to the request map when one is available. The caller's map is changed in place before
 * dispatch, so afterward it keeps the Q_TAG entry.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases

import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.domain.appsflyer.GetAppsFlyerQtagUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.RegisterFormApiV1UseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.RegisterFormApiV2UseCase
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class RegisterFormApiProviderUseCase @Inject constructor(
    private val v1UseCase: RegisterFormApiV1UseCase,
    private val v2UseCase: RegisterFormApiV2UseCase,
    private val appsFlyerQtagUseCase: GetAppsFlyerQtagUseCase
) {

    operator fun invoke(
        formApiVersion: FormApiVersion,
        requestMap: HashMap<FormItemName, Any>
    ): Single<RegistrationFormApiResponse> {
        // This runs when invoke is called, not when the Single is subscribed. A null or empty qtag
        // leaves any existing Q_TAG untouched, while a non-empty one overwrites it.
        appsFlyerQtagUseCase.invoke().let {
            if (!it.isNullOrEmpty()) requestMap[FormItemName.Q_TAG] = it
        }

        // Only V1 also passes the channel from regForm, and V2 sends the map alone.
        return when (formApiVersion) {
            is FormApiVersion.V1 -> v1UseCase(requestMap, formApiVersion.regForm.channel)
            is FormApiVersion.V2 -> v2UseCase(requestMap)
        }
    }
}
