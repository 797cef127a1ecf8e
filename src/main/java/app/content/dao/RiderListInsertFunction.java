/*
 * Wraps a call to RiderDao.insertRiders as a Kotlin one-argument function whose argument is the
 * continuation, so the stored rider list can be inserted by code that takes a suspend lambda.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RiderListInsertFunction implements Function1 {
   public final  RiderDao riderDao;

   public final  List riders;

   public RiderListInsertFunction(final RiderDao riderDao, final ArrayList riders) {
      this.riderDao = riderDao;
      this.riders = riders;
   }

   @Override
   public final Object invoke(Object p) {
      Object result = this.riderDao.insertRiders(this.riders, (Continuation)p);
      // The suspension marker is passed straight up so the caller suspends; any other result is
      // replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
