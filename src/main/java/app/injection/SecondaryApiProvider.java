package app.injection;

import java.util.List;
import app.network.AuthenticatorAdapter;
import app.network.NetworkParametersProvider;
import app.network.TokenAuthenticator;
import app.remote.api.MediaApi;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Same wiring as PrimaryApiProvider, except that it creates MediaApi.
 */
public final class SecondaryApiProvider implements me.a_2<Object> {
    public final HomeSerializers module;
    public final me.a_2<OkHttpClient.Builder> okHttpBuilderProvider;
    public final me.a_2<TokenAuthenticator> authenticatorProvider;
    public final me.a_2<NetworkParametersProvider> networkParamsProvider;

    public SecondaryApiProvider(
            HomeSerializers module,
            me.a_2<OkHttpClient.Builder> okHttpBuilderProvider,
            me.a_2<TokenAuthenticator> authenticatorProvider,
            me.a_2<NetworkParametersProvider> networkParamsProvider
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

        // The adapter is cached on the authenticator itself. This lets this provider and
        // PrimaryApiProvider share one adapter when they get the same authenticator.
        if (authenticator.authenticatorAdapter == null) {
            authenticator.authenticatorAdapter = new AuthenticatorAdapter(authenticator);
        }
        AuthenticatorAdapter authenticatorAdapter = authenticator.authenticatorAdapter;
        // The authenticator and its interceptor are registered only once per builder.
        List<Interceptor> interceptors = okHttpClientBuilder.interceptors();
        // When both providers use the same builder, only the first one to run registers the
        // authenticator and its interceptor.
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
        return retrofitBuilder.build().create(MediaApi.class);
    }
}
