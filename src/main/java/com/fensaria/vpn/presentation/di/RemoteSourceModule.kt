/*
 * Hilt module that builds the network stack once per app: one Gson, a logging interceptor, an
 * OkHttp client with three interceptors, the Retrofit instance on the configured base URL, and the
 * ApiService created from it. Hilt orders the steps from the parameters: provideApiService needs
 * provideRetrofit, which in turn needs the Gson and the interceptors.
 */
package com.fensaria.vpn.presentation.di

import android.content.Context
import com.fensaria.vpn.R
import com.fensaria.vpn.data.remote.ApiService
import com.fensaria.vpn.presentation.utils.interceptor.ApiExceptionInterceptor
import com.fensaria.vpn.presentation.utils.interceptor.ModifyRequestInterceptor
import com.fensaria.vpn.presentation.utils.interceptor.UnsafeOkHttpClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(ApplicationComponent::class)
object RemoteSourceModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Level BODY logs the headers and the full body of every request and response.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    // The base URL is the api_base_url setting.
    @Provides
    @Singleton
    fun provideRetrofit(
        @ApplicationContext context: Context,
        gson: Gson,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        apiExceptionInterceptor: ApiExceptionInterceptor,
        modifyRequestInterceptor: ModifyRequestInterceptor
    ): Retrofit {
        // OkHttp runs application interceptors in the order they were added. A request therefore
        // passes modifyRequestInterceptor, then logging, then apiExceptionInterceptor, and a
        // response passes them in reverse. As a result, the log shows the request as modified and
        // the response as ApiExceptionInterceptor has left it.
        val client = UnsafeOkHttpClient.getUnsafeOkHttpClientBuilder()
            .addInterceptor(modifyRequestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(apiExceptionInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
