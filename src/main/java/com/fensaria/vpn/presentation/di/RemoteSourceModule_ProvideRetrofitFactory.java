/*
 * A static entry point that calls RemoteSourceModule's provideRetrofit with the given dependencies
 * and hands the Retrofit instance on after checking that it is not null.
 */
package com.fensaria.vpn.presentation.di;

import android.content.Context;

import com.fensaria.vpn.presentation.utils.interceptor.ApiExceptionInterceptor;
import com.fensaria.vpn.presentation.utils.interceptor.ModifyRequestInterceptor;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideRetrofitFactory {
  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(Context context, Gson gson,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiExceptionInterceptor apiExceptionInterceptor,
      ModifyRequestInterceptor modifyRequestInterceptor) {
    // INSTANCE is the single instance of the Kotlin object RemoteSourceModule, through which Java
    // reaches its functions.
    Retrofit retrofit = RemoteSourceModule.INSTANCE.provideRetrofit(context, gson,
        httpLoggingInterceptor, apiExceptionInterceptor, modifyRequestInterceptor);
    // Kotlin's return type already excludes null, but this check makes any null fail here with a
    // clear message instead of later at the point of use.
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
