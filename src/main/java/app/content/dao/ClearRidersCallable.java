/*
 * Clears the cached rider data in one transaction, using the delete statement shared by the owning
 * RiderDao, and yields Unit so a coroutine caller such as clearCache can await it.
 */
package app.content.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ClearRidersCallable implements Callable {
    public final RiderDao owner;

    public ClearRidersCallable(RiderDao riderDao) {
        this.owner = riderDao;
    }

    @Override
    public final Object call() {
        RiderDao dao = this.owner;
        SharedSQLiteStatement clearStatement = dao.clearAdapter;
        RoomDatabase db = dao.database;
        // Acquired before the transaction so the outer finally can always hand this same compiled
        // statement back to the shared holder.
        SupportSQLiteStatement acquired = clearStatement.acquire();
        Unit result;
        try {
            db.beginTransaction();
            try {
                // The affected-row count is discarded; if this throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the delete back.
                acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            clearStatement.release(acquired);
        }
        return result;
    }
}
