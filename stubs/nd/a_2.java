// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: the ad events of a session (no member is used).
package nd;

public class a_2 {
}
