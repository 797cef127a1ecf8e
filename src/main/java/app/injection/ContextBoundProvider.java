/*
 * Supplies a FavouritesStore on each get() call, built from the Context that the wrapped context
 * provider returns at that moment.
 */
package app.injection;

import android.content.Context;
import javax.inject.Provider;


import app.favourites.FavouritesStore;

public final class ContextBoundProvider implements Provider {
    public final StoreModule contextProvider;
    public final Provider<? extends Context> contextFactory;

    public ContextBoundProvider(StoreModule contextProvider, Provider<? extends Context> contextFactory) {
        this.contextProvider = contextProvider;
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object get() {
        Context context = contextFactory.get();
        // A new store is made on every call, so callers that need one shared store must keep the
        // returned instance themselves.
        return new FavouritesStore(context);
    }
}
