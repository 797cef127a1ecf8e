/*
 * Adapts insertVehicles into the suspend-function shape that RoomDatabaseKt.withTransaction
 * expects: a Function1 that takes a Continuation and returns either a result or the suspension
 * marker. VehicleDaoImpl.replaceVehicles creates it with the DAO and the list to insert.
 */
package app.content.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Implementing Function1 over Continuation lets plain Java code stand in for a Kotlin suspend
 * lambda.
 */
public final class VehicleInsertContinuation implements Function1<Continuation<? super Unit>, Object> {
  public final VehicleDaoImpl vehicleDao;

  public final List vehicles;

  public VehicleInsertContinuation(final VehicleDaoImpl vehicleDao, final List vehicles) {
    this.vehicleDao = vehicleDao;
    this.vehicles = vehicles;
  }

  @Override
  public Object invoke(final Continuation<? super Unit> $completion) {
    // The same completion is passed on, so when the insert suspends and later resumes, the result
    // goes straight to withTransaction's caller.
    final Object _result = vehicleDao.insertVehicles(vehicles, $completion);
    // a completed insert yields Unit, a suspended one passes the marker through
    return _result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : _result;
  }
}
