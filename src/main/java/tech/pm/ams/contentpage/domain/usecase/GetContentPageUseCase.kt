/*
 * Loads a content page through the repository and reduces the list it returns to a single DTO.
 * Repository errors are passed through unchanged.
 */
package tech.pm.ams.contentpage.domain.usecase

import com.tordedor.pmcommon.utils.Result
import tech.pm.ams.contentpage.data.rest.ContentPageRepository
import tech.pm.ams.contentpage.data.rest.dto.ContentPageDto
import tech.pm.ams.contentpage.domain.usecase.entity.ErrorEntity
import javax.inject.Inject

class GetContentPageUseCase @Inject constructor(
    private val contentPageRepository: ContentPageRepository
) {

    suspend operator fun invoke(
        contentPageUrl: String
    ): Result<ContentPageDto, ErrorEntity> {
        val result = contentPageRepository.loadPageContent(contentPageUrl)
        return if (result.isSuccess) {
            // Only the first DTO is used. An empty list becomes LicenceNotFound, whatever page was
            // requested.
            val firstDto = result.successValue.firstOrNull()

            if (firstDto == null) {
                Result.error(ErrorEntity.LicenceNotFound)
            } else {
                Result.success(firstDto)
            }
        } else {
            Result.error(result.errorValue)
        }
    }
}
