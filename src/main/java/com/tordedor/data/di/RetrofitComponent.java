/*
 * Declares a single accessor for obtaining a Retrofit instance from whatever implements this
 * interface.
 */
package com.tordedor.data.di;

import retrofit2.Retrofit;

public interface RetrofitComponent {
    Retrofit retrofit();
}
