/*
 * Prepares an OkHttpClient.Builder with a 30-second connect timeout, a 10-second read timeout and
 * every interceptor from the injected set. Each get() call creates a fresh builder.
 */
package app.injection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Returns the configured OkHttpClient.Builder itself, not a built client.
 */
public final class HttpClientProvider implements Provider<OkHttpClient.Builder> {
    public final HomeSerializers repositoryModule;
    public final Provider<Set<Interceptor>> interceptorsProvider;

    public HttpClientProvider(HomeSerializers homeSerializers, Provider<Set<Interceptor>> setProvider) {
        this.repositoryModule = homeSerializers;
        this.interceptorsProvider = setProvider;
    }

    @Override // javax.inject.Provider
    public final OkHttpClient.Builder get() {
        Set<Interceptor> set = this.interceptorsProvider.get();
        // Dereferences the module so that a null module fails with NullPointerException before the
        // builder is configured.
        this.repositoryModule.getClass();
        Intrinsics.checkNotNullParameter(set, "additionalInterceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(10L, unit);
        // An empty set adds no interceptors. Otherwise each one is appended to the
        // application-level interceptor list, not the network list, in the set's iteration order.
        for (Interceptor interceptor : (ArrayList<Interceptor>) CollectionsKt.toMutableList(set)) {
            builder.interceptors().add(interceptor);
        }
        return builder;
    }
}
