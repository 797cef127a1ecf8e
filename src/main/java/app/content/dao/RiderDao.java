package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.RiderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the riders and vehicles tables. Every write below goes through a callable handed to the
 * database object.
 */
public final class RiderDao implements CachedStagesDao {

    public final b2.w_2 database;
    public final RidersInsertAdapter riderInsertionAdapter;
    public final DbConverters converter = new DbConverters();
    public final RidersDeleteAllStatement clearAdapter;

    public RiderDao(DakarDatabase dakarDatabase) {
        database = dakarDatabase;
        riderInsertionAdapter = new RidersInsertAdapter(this, dakarDatabase);
        clearAdapter = new RidersDeleteAllStatement(dakarDatabase);
    }

    @Override
    public nf.x_2 observeAllRiders() {
        // This is an inner JOIN. A rider whose vehicle_id matches no vehicles.id is left out, and
        // a vehicle with no riders gives no row.
        final b2.z_2 rawStmt = b2.z_2.e(0, "SELECT * FROM riders JOIN vehicles ON riders.vehicle_id = vehicles.id");
        RidersWithCrewQuery callable = new RidersWithCrewQuery(this, rawStmt);
        // Keep this table list in step with the tables the SQL reads: riders and vehicles.
        return b2.g_2.m(database, new String[]{"riders", "vehicles"}, callable);
    }

    @Override
    public Object insertRiderList(ArrayList arrayList, ContinuationCallback continuationCallback) {
        RiderListInsertFunction function = new RiderListInsertFunction(this, arrayList);
        return androidx.room.h_2.a(database, function, continuationCallback);
    }

    @Override
    public Object clearCache(ContinuationCallbackNoArgs continuationCallbackNoArgs) {
        ClearRidersCallable callable = new ClearRidersCallable(this);
        return b2.g_2.n(database, callable, continuationCallbackNoArgs);
    }

    public Object insertRiders(List<RiderEntity> riders, re.d_2<? super ne.y_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public Object call() {
                b2.w_2 db = database;
                db.c();
                try {
                    riderInsertionAdapter.f((java.util.List) riders);
                    // This line is reached only when f() returns without throwing. The finally
                    // block calls l() either way, so each c() is matched by exactly one l().
                    db.p();
                    return ne.y_2.a;
                } finally {
                    db.l();
                }
            }
        };
        return b2.g_2.n(database, callable, continuation);
    }
}
