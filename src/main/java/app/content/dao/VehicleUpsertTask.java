/*
 * Writes one VehicleEntity through VehicleDaoImpl's insert adapter inside a transaction, as a
 * Callable returning Unit for CoroutinesRoom.execute.
 */
package app.content.dao;

import app.entity.VehicleEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class VehicleUpsertTask implements Callable<Unit> {
  public final VehicleDaoImpl vehicleDao;

  public final VehicleEntity vehicle;

  public VehicleUpsertTask(final VehicleDaoImpl vehicleDao, final VehicleEntity vehicle) {
    this.vehicleDao = vehicleDao;
    this.vehicle = vehicle;
  }

  @Override
  public Unit call() {
    vehicleDao.database.beginTransaction();
    try {
      // The adapter's INSERT OR REPLACE makes this an upsert: a row that collides on a key is
      // replaced, and a failure is rolled back by endTransaction.
      vehicleDao.vehicleInsertAdapter.insert(vehicle);
      vehicleDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      vehicleDao.database.endTransaction();
    }
  }
}
