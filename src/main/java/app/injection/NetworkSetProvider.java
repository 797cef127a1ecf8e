package app.injection;

import app.data.repository.NetworkParametersSource;
import app.network.NetworkParametersProvider;
import bf.i_2;
import java.util.Set;
import me.a_2;
import oe.u_2;

public final class NetworkSetProvider implements a_2 {
    public final HomeSerializers networkComponent;
    public final a_2<NetworkParametersProvider> parametersProvider;

    public NetworkSetProvider(HomeSerializers homeSerializers, NetworkParametersSource networkParametersSource) {
        this.networkComponent = homeSerializers;
        this.parametersProvider = networkParametersSource;
    }

    /**
     * prepare() runs on every get() before the set is returned, so every caller triggers it.
     */
    @Override
    public final Object get() {
        NetworkParametersProvider networkParametersProvider = this.parametersProvider.get();
        // Throws NullPointerException here if networkComponent is null.
        this.networkComponent.getClass();
        i_2.f(networkParametersProvider, "networkParametersProvider");
        networkParametersProvider.prepare();
        // Reads the static field u_2.a; no set is built here.
        return (Set) u_2.a;
    }
}
