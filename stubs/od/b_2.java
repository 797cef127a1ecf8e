// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: the media events of a session.
package od;

import androidx.activity.c0_2;

import nd.j_2;

public class b_2 {
    /** The session the events go to. */
    public final j_2 a;

    public b_2(j_2 session) {
        this.a = session;
    }

    /** Player volume changed. */
    public void a(float volume) {
        c0_2.m(a);
        a.e.b("volumeChange");
    }
}
