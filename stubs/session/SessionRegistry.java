// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: the registry of the device-volume observer set up on activation. It observes nothing.
package session;

import observers.ContextObserver;

public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    /** Settings of the volume observation. */
    public final Object config = new Object();

    /** Factory of the volume observation. */
    public final Object factory = new Object();

    /** Observer set on activation, null before. */
    public ContextObserver observer;

    private SessionRegistry() {}

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }
}
