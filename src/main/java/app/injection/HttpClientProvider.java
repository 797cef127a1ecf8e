package app.injection;

import checks.Intrinsics;
import collections.CollectionsKt2;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import multibinding.SetProvider;
import network.HttpClient;
import network.Interceptor;
import networkutil.Durations;
import provider.Provider;

/**
 * Returns the configured HttpClient.Builder itself, not a built client.
 */
public final class HttpClientProvider implements Provider {
    public final HomeSerializers repositoryModule;
    public final Provider<Set<Interceptor>> interceptorsProvider;

    public HttpClientProvider(HomeSerializers homeSerializers, SetProvider setProvider) {
        this.repositoryModule = homeSerializers;
        this.interceptorsProvider = setProvider;
    }

    @Override // provider.Provider
    public final Object get() {
        Set<Interceptor> set = this.interceptorsProvider.get();
        // Only dereferences the module, throwing NullPointerException if it is null.
        this.repositoryModule.getClass();
        Intrinsics.checkNotNullParameter(set, "additionalInterceptors");
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both timeouts are in seconds: 30 to connect, 10 per read.
        builder.connectTimeout = Durations.checkDuration(30L, unit);
        builder.readTimeout = Durations.checkDuration(10L, unit);
        // Interceptors are appended in the set's iteration order after any already on the builder.
        // An empty set leaves only the timeouts set.
        for (Interceptor interceptor : (ArrayList<Interceptor>) CollectionsKt2.toMutableList(set)) {
            builder.interceptors.add(interceptor);
        }
        return builder;
    }
}
