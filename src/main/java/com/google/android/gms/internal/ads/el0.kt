package com.google.android.gms.internal.ads

/**
 * The module of the preference store; the store is built from the application alone
 * (app.injection.ContextBoundProvider).
 */
class el0
