package com.fensaria.vpn.presentation.di;

import android.content.Context;

import com.fensaria.vpn.presentation.utils.interceptor.ApiExceptionInterceptor;
import com.fensaria.vpn.presentation.utils.interceptor.ModifyRequestInterceptor;
import com.google.gson.Gson;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Each get() pulls every input from its provider and calls the module again; no Retrofit is cached
 * here.
 */
public final class RemoteSourceModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<ApiExceptionInterceptor> apiExceptionInterceptorProvider;
  private final Provider<ModifyRequestInterceptor> modifyRequestInterceptorProvider;

  public RemoteSourceModule_ProvideRetrofitFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiExceptionInterceptor> apiExceptionInterceptorProvider,
      Provider<ModifyRequestInterceptor> modifyRequestInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiExceptionInterceptorProvider = apiExceptionInterceptorProvider;
    this.modifyRequestInterceptorProvider = modifyRequestInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(contextProvider.get(), gsonProvider.get(),
        httpLoggingInterceptorProvider.get(), apiExceptionInterceptorProvider.get(),
        modifyRequestInterceptorProvider.get());
  }

  public static RemoteSourceModule_ProvideRetrofitFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiExceptionInterceptor> apiExceptionInterceptorProvider,
      Provider<ModifyRequestInterceptor> modifyRequestInterceptorProvider) {
    return new RemoteSourceModule_ProvideRetrofitFactory(contextProvider, gsonProvider,
        httpLoggingInterceptorProvider, apiExceptionInterceptorProvider,
        modifyRequestInterceptorProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(Context context, Gson gson,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiExceptionInterceptor apiExceptionInterceptor,
      ModifyRequestInterceptor modifyRequestInterceptor) {
    Retrofit retrofit = RemoteSourceModule.INSTANCE.provideRetrofit(context, gson,
        httpLoggingInterceptor, apiExceptionInterceptor, modifyRequestInterceptor);
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
