/*
 * Runs a bound query and yields the first row's column 0 as a nullable Integer. Null stands for
 * either an empty result or a NULL value. The query object goes back to Room's pool only once this
 * callable is finalized.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class OptionalIntValueQuery implements Callable<Integer> {
   public final RoomSQLiteQuery statement;

   public final  StageDaoImpl mediaDao;

   public OptionalIntValueQuery(final StageDaoImpl mediaDao, final RoomSQLiteQuery statement) {
      this.mediaDao = mediaDao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final Integer call() {
      final Cursor _cursor = DBUtil.query(this.mediaDao.database, this.statement, false, null);
      try {
         final Integer _result;
         // With no rows moveToFirst is false, and the result is null. With rows 12 and 30, the
         // result is 12.
         if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // NULL is kept as null instead of being read through getInt.
            if (_cursor.isNull(0)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }
}
