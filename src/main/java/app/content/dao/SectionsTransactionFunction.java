/*
 * Wraps one call to updateStagesDescriptions as a one-argument function whose argument is the
 * coroutine continuation, so it can be passed where a suspending block is expected.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SectionsTransactionFunction implements Function1 {
    public final StagesHomeDao database;
    public final int since;
    public final List sections;

    public SectionsTransactionFunction(StagesHomeDao roomDatabaseHolder, int since, ArrayList sections) {
        this.database = roomDatabaseHolder;
        this.since = since;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever updateStagesDescriptions returns, including the suspend marker, is passed back
        // unchanged.
        return this.database.updateStagesDescriptions(this.since, this.sections, (Continuation) obj);
    }
}
