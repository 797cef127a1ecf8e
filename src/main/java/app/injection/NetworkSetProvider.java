/*
 * Returns an empty set whose only effect is preparing network parameters. get fetches a
 * NetworkParametersProvider, null-checks it and the stored component, calls prepare and then
 * returns an empty set.
 */
package app.injection;

import kotlin.collections.SetsKt;
import app.network.NetworkParametersProvider;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import javax.inject.Provider;

public final class NetworkSetProvider implements Provider {
    public final HomeSerializers networkComponent;
    public final Provider<NetworkParametersProvider> parametersProvider;

    public NetworkSetProvider(HomeSerializers homeSerializers, Provider<NetworkParametersProvider> networkParametersSource) {
        this.networkComponent = homeSerializers;
        this.parametersProvider = networkParametersSource;
    }

    @Override
    public final Object get() {
        NetworkParametersProvider networkParametersProvider = this.parametersProvider.get();
        // getClass is called only to throw NullPointerException when networkComponent is null.
        this.networkComponent.getClass();
        Intrinsics.checkNotNullParameter(networkParametersProvider, "networkParametersProvider");
        networkParametersProvider.prepare();
        return SetsKt.emptySet();
    }
}
