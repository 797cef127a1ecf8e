/*
 * Data access for riders: it owns the database handle, an insertion adapter, a shared clear
 * statement and a converter, and builds callables that Room's coroutine helpers run. Reads come
 * back as a Flow of vehicles mapped to their riders, rebuilt whenever either joined table changes.
 * Each write path runs inside a transaction, either through withTransaction or inside the callable
 * itself.
 */
package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.RiderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RiderDao implements CachedStagesDao {

    /**
     * Read by ClearRidersCallable and RidersWithCrewQuery through their owner reference, so it
     * must be set before either runs.
     */
    public final RoomDatabase database;
    public final RidersInsertAdapter riderInsertionAdapter;
    public final DbConverters converter = new DbConverters();
    /**
     * A single compiled statement reused across calls; ClearRidersCallable acquires and releases
     * it on each run.
     */
    public final RidersDeleteAllStatement clearAdapter;

    public RiderDao(DakarDatabase dakarDatabase) {
        database = dakarDatabase;
        riderInsertionAdapter = new RidersInsertAdapter(this, dakarDatabase);
        clearAdapter = new RidersDeleteAllStatement(dakarDatabase);
    }

    @Override
    public Flow observeAllRiders() {
        // Zero bind arguments; the query object is released by RidersWithCrewQuery when that
        // callable is finalized.
        final RoomSQLiteQuery rawStmt = RoomSQLiteQuery.acquire("SELECT * FROM riders JOIN vehicles ON riders.vehicle_id = vehicles.id", 0);
        RidersWithCrewQuery callable = new RidersWithCrewQuery(this, rawStmt);
        // false means the read is not wrapped in a transaction; naming both tables makes the Flow
        // rerun the callable after a write to either one.
        return CoroutinesRoom.createFlow(database, false, new String[]{"riders", "vehicles"}, callable);
    }

    @Override
    public Object insertRiderList(ArrayList arrayList, Continuation continuationCallback) {
        RiderListInsertFunction function = new RiderListInsertFunction(this, arrayList);
        // withTransaction runs the function as a suspending block inside one transaction, so an
        // exception rolls back the whole list.
        return RoomDatabaseKt.withTransaction(database, function, continuationCallback);
    }

    @Override
    public Object clearCache(Continuation continuationCallbackNoArgs) {
        ClearRidersCallable callable = new ClearRidersCallable(this);
        // true runs the callable in a transaction context and suspends the caller until it
        // completes.
        return CoroutinesRoom.execute(database, true, callable, continuationCallbackNoArgs);
    }

    public Object insertRiders(List<RiderEntity> riders, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public Object call() {
                RoomDatabase db = database;
                db.beginTransaction();
                try {
                    riderInsertionAdapter.insert((java.util.List) riders);
                    // This line is reached only when insert() returns without throwing. The finally
                    // block ends the transaction either way, so each begin is matched by one end.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // As with clearCache, the caller suspends until the callable returns; the callable still
        // opens its own transaction around the insert.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
