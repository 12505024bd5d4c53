/*
 * Contract for loading the verification documents header as a list of UI models, emitted once as a
 * Single.
 */
package com.tordedor.domain.profile.authenticated.documents

import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.VerificationUiModel
import io.reactivex.Single

interface GetDocsHeaderInterface {

    operator fun invoke(isDocsAlreadyLoaded: Boolean): Single<List<VerificationUiModel>>
}
