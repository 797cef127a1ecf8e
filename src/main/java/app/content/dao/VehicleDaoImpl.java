/*
 * Implements VehicleDao over the vehicles table. Writes go through VehicleInsertAdapter, which
 * does INSERT OR REPLACE, and run in transactions. replaceVehicles runs insertVehicles inside
 * RoomDatabaseKt.withTransaction through VehicleInsertContinuation. upsertVehicle and
 * deleteAllVehicles use CoroutinesRoom.execute with task objects. Reads build pooled
 * RoomSQLiteQuery statements and return flows that rerun whenever the vehicles table changes. The
 * public fields are shared with those task and query classes.
 */
package app.content.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import converter.DbConverters;
import app.entity.VehicleEntity;
import com.dralavo.tdf.data.local.DakarDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Task and query classes read the public database, vehicleInsertAdapter and converters fields
 * directly, so these fields must stay public.
 */
public final class VehicleDaoImpl implements VehicleDao {
  public final RoomDatabase database;

  /**
   * Built with a reference back to this DAO so the adapter can reach shared state while binding.
   */
  public final VehicleInsertAdapter vehicleInsertAdapter;

  public final VehicleDeleteAllQuery vehicleDeleteQuery;

  public final DbConverters converters = new DbConverters();

  public VehicleDaoImpl(final DakarDatabase database) {
    this.database = database;
    this.vehicleInsertAdapter = new VehicleInsertAdapter(this, database);
    this.vehicleDeleteQuery = new VehicleDeleteAllQuery(database);
  }

  @Override
  public Object replaceVehicles(final List vehicles, final Continuation p1) {
    // withTransaction wraps the continuation's call to insertVehicles in an outer transaction, so
    // the Callable's own begin and end nest inside it.
    return RoomDatabaseKt.withTransaction(database, new VehicleInsertContinuation(this, vehicles), p1);
  }

  @Override
  public Object deleteAllVehicles(final Continuation p0) {
    // Room runs ClearRankingsTransaction on its write path inside a transaction, and the caller
    // suspends until it completes.
    return CoroutinesRoom.execute(database, true, new ClearRankingsTransaction(this), p0);
  }

  /**
   * Inserts the whole list in one transaction; if any row throws, the earlier rows are rolled
   * back.
   */
  public Object insertVehicles(final List<VehicleEntity> vehicles, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Beginning a transaction here also works when the call comes from withTransaction,
        // because SQLite transactions on this database nest.
        database.beginTransaction();
        try {
          vehicleInsertAdapter.insert(vehicles);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object upsertVehicle(final VehicleEntity vehicle, final Continuation p1) {
    // A single vehicle goes through VehicleUpsertTask, whose INSERT OR REPLACE overwrites a row
    // that collides on a key.
    return CoroutinesRoom.execute(database, true, new VehicleUpsertTask(this, vehicle), p1);
  }

  @Override
  public Flow observeVehicle(final int bib) {
    // Room's pool hands back a statement sized for one argument, and the bib is bound as a long.
    final String _sql = "SELECT * FROM vehicles WHERE vehicles.bib = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bib);
    // CrewDetailsQuery is rerun on every change to the vehicles table; false means each read is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"vehicles"}, new CrewDetailsQuery(this, _statement));
  }

  @Override
  public Flow observeBibs(final List ids) {
    // The IN list is built at call time because its length depends on how many ids are passed.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT v.bib FROM vehicles v WHERE v.id IN (");
    final int _inputSize = ids.size();
    // one placeholder per id
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // A comma goes after every placeholder except the last, so three ids give (?,?,?), and an
      // empty list gives (), which SQLite accepts and which matches no rows.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    // acquire finds or creates a pooled statement able to hold that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, and a null id is bound as NULL, which the
    // IN test never matches.
    for (String _item : (List<String>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // BibsQuery owns the statement from here on and reruns it whenever the vehicles table changes.
    return CoroutinesRoom.createFlow(database, false, new String[] {"vehicles"}, new BibsQuery(this, _statement));
  }
}
