/*
 * Declares the Retrofit endpoints for KYC documents. Each returns an RxJava type that makes the
 * HTTP call when it is subscribed. The paths start with a slash, so they resolve against the host
 * root of the base URL rather than any path the base URL carries.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc

import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create.CreateDocumentRequest
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create.CreateDocumentResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.photo.PhotoResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocsStatus
import com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status.DocumentResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface KYCService {
    @POST("/api/v1/documents")
    fun createDocumentById(
        @Body request: CreateDocumentRequest,
    ): Observable<CreateDocumentResponse>

    /**
     * playerId is inserted into the path as text.
     */
    @GET("/api/v2/user/getStatusDocs/{playerId}")
    fun getDocsStatus(
        @Path("playerId") playerId: String,
    ): Single<DocsStatus>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null omits active
     * entirely, while the default sends active=false.
     */
    @GET("/api/v1/metadata/player")
    fun getDocuments(
        @Query("active") active: Boolean? = false,
    ): Single<List<DocumentResponse>>

    @Multipart
    @POST("/api/v1/documents/{documentId}/item/{name}")
    fun uploadPhoto(
        @Path("documentId") documentId: Long,
        @Path("name") name: String,
        @Part image: MultipartBody.Part,
    ): Observable<PhotoResponse>
}
