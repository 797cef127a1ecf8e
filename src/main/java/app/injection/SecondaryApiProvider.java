/*
 * Produces a Retrofit implementation of MediaApi on each get call. The OkHttp builder,
 * TokenAuthenticator and network parameters come from the injected providers. The authenticator is
 * attached together with its AuthenticatorAdapter interceptor, the client is built, and Retrofit
 * is configured with the provided base URL and a JSON converter derived from module.getJson().
 */
package app.injection;

import java.util.List;
import app.network.AuthenticatorAdapter;
import app.network.NetworkParametersProvider;
import app.network.TokenAuthenticator;
import javax.inject.Provider;
import network.serialization.ConverterFactoryKt;
import app.remote.api.MediaApi;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SecondaryApiProvider implements Provider<Object> {
    public final HomeSerializers module;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<TokenAuthenticator> authenticatorProvider;
    public final Provider<NetworkParametersProvider> networkParamsProvider;

    public SecondaryApiProvider(
            HomeSerializers module,
            Provider<OkHttpClient.Builder> okHttpBuilderProvider,
            Provider<TokenAuthenticator> authenticatorProvider,
            Provider<NetworkParametersProvider> networkParamsProvider
    ) {
        this.module = module;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.networkParamsProvider = networkParamsProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder okHttpClientBuilder = okHttpBuilderProvider.get();
        TokenAuthenticator authenticator = authenticatorProvider.get();
        NetworkParametersProvider networkParametersProvider = networkParamsProvider.get();

        // Stored lazily on the authenticator itself, so every call that gets the same
        // authenticator sees the same adapter object and the membership check can match it.
        if (authenticator.authenticatorAdapter == null) {
            authenticator.authenticatorAdapter = new AuthenticatorAdapter(authenticator);
        }
        AuthenticatorAdapter authenticatorAdapter = authenticator.authenticatorAdapter;
        // The authenticator and its interceptor are registered only once per builder.
        List<Interceptor> interceptors = okHttpClientBuilder.interceptors();
        // interceptors() is OkHttp's mutable list for this builder. When a reused builder already
        // holds the adapter, neither the authenticator nor the interceptor is set again, so the
        // interceptor is not added a second time.
        if (!interceptors.contains(authenticatorAdapter)) {
            okHttpClientBuilder.authenticator(authenticator);
            interceptors.add(authenticatorAdapter);
        }
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException here if the base URL lacks a trailing slash.
        retrofitBuilder.baseUrl(networkParametersProvider.getBaseUrl());
        retrofitBuilder.client(client);
        // The converter is given module.getJson() together with the application/json media type.
        MediaType mediaType = MediaType.get("application/json");
        retrofitBuilder.addConverterFactory(ConverterFactoryKt.asConverterFactory(module.getJson(), mediaType));
        return retrofitBuilder.build().create(MediaApi.class);
    }
}
