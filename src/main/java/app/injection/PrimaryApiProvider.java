/*
 * Builds the Retrofit client for ConfigTokenApi each time get runs. It takes an OkHttp builder, a
 * TokenAuthenticator and the network parameters from its providers, and attaches the authenticator
 * and its AuthenticatorAdapter interceptor to the builder. It then builds the OkHttpClient and
 * points Retrofit at the provided base URL with a JSON converter made from module.getJson().
 */
package app.injection;

import java.util.List;
import app.network.AuthenticatorAdapter;
import app.network.NetworkParametersProvider;
import app.network.TokenAuthenticator;
import javax.inject.Provider;
import network.serialization.ConverterFactoryKt;
import app.remote.api.ConfigTokenApi;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class PrimaryApiProvider implements Provider<Object> {
    public final HomeSerializers module;

    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    public final Provider<TokenAuthenticator> authenticatorProvider;

    public final Provider<NetworkParametersProvider> networkParamsProvider;

    public PrimaryApiProvider(HomeSerializers module,
                                     Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                     Provider<TokenAuthenticator> authenticatorProvider,
                                     Provider<NetworkParametersProvider> networkParamsProvider) {
        this.module = module;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.networkParamsProvider = networkParamsProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder okHttpClientBuilder = this.okHttpBuilderProvider.get();
        TokenAuthenticator authenticator = this.authenticatorProvider.get();
        NetworkParametersProvider networkParametersProvider = this.networkParamsProvider.get();
        // The adapter is created once and stored on the authenticator, so later calls with the
        // same authenticator reuse the same instance, which lets the contains check below
        // recognise it.
        if (authenticator.authenticatorAdapter == null) {
            authenticator.authenticatorAdapter = new AuthenticatorAdapter(authenticator);
        }
        AuthenticatorAdapter authenticatorAdapter = authenticator.authenticatorAdapter;
        // The authenticator and its interceptor are registered only once per builder.
        List<Interceptor> interceptors = okHttpClientBuilder.interceptors();
        // OkHttp's interceptors() returns the builder's live list, so adding to it changes the
        // builder. If the provider hands back the same builder twice, the second call finds the
        // adapter and skips both registrations.
        if (!interceptors.contains(authenticatorAdapter)) {
            okHttpClientBuilder.authenticator(authenticator);
            interceptors.add(authenticatorAdapter);
        }
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException if this URL does not end in a slash.
        retrofitBuilder.baseUrl(networkParametersProvider.getBaseUrl());
        retrofitBuilder.client(client);
        // The converter is given module.getJson() together with the application/json media type.
        MediaType mediaType = MediaType.get("application/json");
        retrofitBuilder.addConverterFactory(ConverterFactoryKt.asConverterFactory(module.getJson(), mediaType));
        // Returns a Retrofit-generated implementation of ConfigTokenApi, typed as Object.
        return retrofitBuilder.build().create(ConfigTokenApi.class);
    }
}
