// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the name the app
// imports: the listener of volume changes. It holds nothing.
package support;

public final class Listener {
}
