/*
 * Runs the DAO's shared two-parameter statement once, with the index bound to the first
 * placeholder and the label, or NULL, to the second. It runs inside a transaction and returns Unit
 * for Room's coroutine executor.
 */
package app.content.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateMediaStageCallable implements Callable<Unit> {
   public final  String label;

   public final  int index;

   public final  StageDaoImpl mediaDao;

   public UpdateMediaStageCallable(final StageDaoImpl mediaDao, final int index, final String label) {
      this.mediaDao = mediaDao;
      this.index = index;
      this.label = label;
   }

   @Override
   public final Unit call() {
      // The statement is shared, so fresh values are bound on each call before it runs.
      final SupportSQLiteStatement _stmt = this.mediaDao.newsDeleter.acquire();
      _stmt.bindLong(1, (long) this.index);
      if (this.label == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, this.label);
      }

      try {
         this.mediaDao.database.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the change back.
            this.mediaDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            this.mediaDao.database.endTransaction();
         }
      } finally {
         // Releasing in the outer finally returns the shared statement even when execution throws.
         this.mediaDao.newsDeleter.release(_stmt);
      }
   }
}
