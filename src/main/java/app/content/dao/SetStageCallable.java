package app.content.dao;

import java.util.concurrent.Callable;

/**
 * Runs stagesHomeUpdater with the stage number bound at index 1, and returns ne.y_2.a on success.
 */
public final class SetStageCallable implements Callable<ne.y_2> {
    public final StagesHomeDao owner;

    public final int stageNumber;

    public SetStageCallable(final StagesHomeDao owner, final int stageNumber) {
        this.owner = owner;
        this.stageNumber = stageNumber;
    }

    @Override
    public final ne.y_2 call() {
        final b2.b0_2 query = this.owner.stagesHomeUpdater;
        final b2.w_2 database = this.owner.database;
        final f2.f_2 acquire = query.a();
        acquire.E(1, this.stageNumber);
        ne.y_2 result;
        try {
            // l() runs in the inner finally even if S() throws. The outer finally hands the
            // acquired statement back through query.c() on every path.
            database.c();
            try {
                acquire.S();
                database.p();
                result = ne.y_2.a;
            }
            finally {
                database.l();
            }
        }
        finally {
            query.c(acquire);
        }
        return result;
    }
}
