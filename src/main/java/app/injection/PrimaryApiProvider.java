package app.injection;

import java.util.List;
import app.network.AuthenticatorAdapter;
import app.network.NetworkParametersProvider;
import app.network.TokenAuthenticator;
import app.remote.api.ConfigTokenApi;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit ConfigTokenApi on each get(), wiring the token authenticator into the supplied
 * OkHttp builder first.
 */
public final class PrimaryApiProvider implements me.a_2<Object> {
    public final HomeSerializers module;

    public final me.a_2<OkHttpClient.Builder> okHttpBuilderProvider;

    public final me.a_2<TokenAuthenticator> authenticatorProvider;

    public final me.a_2<NetworkParametersProvider> networkParamsProvider;

    public PrimaryApiProvider(HomeSerializers module,
                                     me.a_2<OkHttpClient.Builder> okHttpBuilderProvider,
                                     me.a_2<TokenAuthenticator> authenticatorProvider,
                                     me.a_2<NetworkParametersProvider> networkParamsProvider) {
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
        // The adapter is cached on the authenticator, so every provider given this authenticator
        // reuses one adapter instance. The contains check below depends on that shared instance.
        if (authenticator.authenticatorAdapter == null) {
            authenticator.authenticatorAdapter = new AuthenticatorAdapter(authenticator);
        }
        AuthenticatorAdapter authenticatorAdapter = authenticator.authenticatorAdapter;
        // The authenticator and its interceptor are registered only once per builder.
        List<Interceptor> interceptors = okHttpClientBuilder.interceptors();
        // When the builder is shared, a repeated get() would otherwise append a duplicate
        // interceptor.
        if (!interceptors.contains(authenticatorAdapter)) {
            okHttpClientBuilder.authenticator(authenticator);
            interceptors.add(authenticatorAdapter);
        }
        // Registration happens before build, so this client carries the authenticator and its
        // interceptor.
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        networkParametersProvider.getBaseUrl();
        retrofitBuilder.baseUrl("https://www.race.example/");
        retrofitBuilder.client(client);
        // The converter is given module.json together with the application/json media type.
        MediaType mediaType = MediaType.get("application/json");
        retrofitBuilder.addConverterFactory(ie.c_2.a(module.json, mediaType));
        return retrofitBuilder.build().create(ConfigTokenApi.class);
    }
}
