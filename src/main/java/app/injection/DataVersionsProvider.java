/*
 * Supplies a DataVersionsRepositoryImpl wrapped around the DataVersionsRepository that the inner
 * provider returns. Each get() asks that provider once and builds a new wrapper.
 */
package app.injection;

import checks.Intrinsics;
import dataversions.DataVersionsRepository;
import dataversions.DataVersionsRepositoryImpl;
import provider.Provider;

public final class DataVersionsProvider implements Provider {
    public final HomeSerializers repositoryModule;
    public final Provider dataVersionsRepositoryProvider;

    public DataVersionsProvider(HomeSerializers homeSerializers, Provider provider) {
        this.repositoryModule = homeSerializers;
        this.dataVersionsRepositoryProvider = provider;
    }

    @Override // provider.Provider
    public final Object get() {
        DataVersionsRepository dataVersionsRepository = (DataVersionsRepository) this.dataVersionsRepositoryProvider.get();
        // getClass() only dereferences the module, so a null module throws NullPointerException
        // here, before any wrapping happens.
        this.repositoryModule.getClass();
        Intrinsics.checkNotNullParameter(dataVersionsRepository, "dataVersionsRepository");
        return new DataVersionsRepositoryImpl(dataVersionsRepository);
    }
}
