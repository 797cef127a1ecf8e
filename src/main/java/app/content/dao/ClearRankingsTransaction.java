/*
 * Runs the DAO's shared delete statement once inside a database transaction and returns Unit, as a
 * Callable for Room's coroutine executor.
 */
package app.content.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearRankingsTransaction implements Callable<Unit> {
   public final  VehicleDaoImpl crewDao;

   public ClearRankingsTransaction(final VehicleDaoImpl crewDao) {
      this.crewDao = crewDao;
   }

   @Override
   public final Unit call() {
      // The statement is borrowed from the shared statement holder and handed back in the outer
      // finally, even when the delete or the transaction throws.
      final SupportSQLiteStatement _stmt = this.crewDao.vehicleDeleteQuery.acquire();
      try {
         this.crewDao.database.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            this.crewDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            this.crewDao.database.endTransaction();
         }
      } finally {
         this.crewDao.vehicleDeleteQuery.release(_stmt);
      }
   }
}
