/*
 * Creates OkHttp clients whose TLS setup comes from the platform's default trust store.
 * getUnsafeOkHttpClient builds a client straight from the builder that the other method returns.
 * Callers that need more settings can take the builder and add to it before building.
 */
package com.fensaria.vpn.presentation.utils.interceptor;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpClient {
  public static OkHttpClient getUnsafeOkHttpClient() {
    return getUnsafeOkHttpClientBuilder().build();
  }

  // Builds a client that checks certificate chains and host names with the platform defaults.
  public static OkHttpClient.Builder getUnsafeOkHttpClientBuilder() {
    try {
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the system's default trusted certificates.
      trustManagerFactory.init((KeyStore) null);
      X509TrustManager trustManager = null;
      // Takes the first X509TrustManager found, because OkHttp's sslSocketFactory call needs that
      // type.
      for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          trustManager = (X509TrustManager) manager;
          break;
        }
      }
      // If no X509TrustManager exists, this throws NullPointerException, which the catch below
      // wraps.
      Objects.requireNonNull(trustManager, "trustManager == null");
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
      SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Socket factory and trust manager come from the same manager, so OkHttp's checks agree with
      // the TLS handshake.
      builder.sslSocketFactory(sslSocketFactory, trustManager);
      return builder;
    } catch (Exception exception) {
      // Checked failures such as an unknown algorithm or keystore error become unchecked, so
      // callers need no throws clause.
      throw new RuntimeException(exception);
    } 
  }
}
