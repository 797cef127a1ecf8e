// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: the kinds of session error.
package nd;

public enum f_2 {
    GENERIC
}
