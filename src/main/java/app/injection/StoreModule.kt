package app.injection

/**
 * The module of the preference store; the store is built from the application alone
 * (app.injection.ContextBoundProvider).
 */
class StoreModule
