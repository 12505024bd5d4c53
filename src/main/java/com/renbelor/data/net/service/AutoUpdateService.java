/*
 * Fetches geo-IP info from a full URL passed on each call, which overrides the Retrofit base URL.
 */
package com.renbelor.data.net.service;

import com.renbelor.mvp.model.update.GeoIpInfo;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface AutoUpdateService {
    @GET
    Observable<GeoIpInfo> getGeoIp(@Url String data);
}
