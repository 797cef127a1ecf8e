package app.content.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Runs stagesHomeUpdater with the stage number bound at index 1, and returns Unit on success.
 */
public final class SetStageCallable implements Callable<Unit> {
    public final StagesHomeDao owner;

    public final int stageNumber;

    public SetStageCallable(final StagesHomeDao owner, final int stageNumber) {
        this.owner = owner;
        this.stageNumber = stageNumber;
    }

    @Override
    public final Unit call() {
        final SharedSQLiteStatement query = this.owner.stagesHomeUpdater;
        final RoomDatabase database = this.owner.database;
        final SupportSQLiteStatement acquire = query.acquire();
        acquire.bindLong(1, this.stageNumber);
        Unit result;
        try {
            // endTransaction() runs in the inner finally even if the delete throws. The outer finally
            // hands the acquired statement back through query.release() on every path.
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            query.release(acquire);
        }
        return result;
    }
}
