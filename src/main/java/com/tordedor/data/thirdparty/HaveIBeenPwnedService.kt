/*
 * Absolute URL overrides Retrofit's base URL; the path value fills the range segment and the body
 * is returned as a String.
 */
package com.tordedor.data.thirdparty

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface HaveIBeenPwnedService {

  @GET("https://api.pwnedpasswords.com/range/{sha1}")
  fun getHaveIBeenPwnedService(@Path("sha1") password: String): Single<String>
}
