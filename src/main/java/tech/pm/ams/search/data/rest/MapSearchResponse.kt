/*
 * Turns a flat search response into models, pairing every item with the response's requestId, and
 * null items yield an empty list.
 */
package tech.pm.ams.search.data.rest

import tech.pm.ams.search.data.rest.dto.SearchFlatResponse
import tech.pm.ams.search.data.rest.entity.SearchFlatDataModel

class MapSearchResponse {
    operator fun invoke(response: SearchFlatResponse): List<SearchFlatDataModel> {
        return response.items?.map {
            SearchFlatDataModel(response.requestId, it)
        } ?: emptyList()
    }
}
