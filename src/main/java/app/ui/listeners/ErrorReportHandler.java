/*
 * Holds an l_2 owner and a String-to-Integer map. i() reports each map entry through owner.i.f,
 * passing the count widened to long, the INVALID_PAYLOD kind and the key, then returns null. An
 * empty map reports nothing.
 */
package app.ui.listeners;

import a8.l_2;

import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.Map;

public final class ErrorReportHandler implements ChipGroup.c_2, c8.b_2.a_2 {
    public final Object target;
    public final Object counts;

    public ErrorReportHandler(Object target, Serializable counts) {
        this.target = target;
        this.counts = counts;
    }

    @Override
    public final Object i() {
        l_2 owner = (l_2) this.target;
        Map<String, Integer> counts = (Map<String, Integer>) this.counts;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            long count = entry.getValue().intValue();
            owner.i.f(count, x7.c_2.a_2.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }
}
