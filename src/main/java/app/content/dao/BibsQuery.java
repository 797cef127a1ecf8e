/*
 * Reads the first column of every row the bound query returns into a list of Integer, keeping SQL
 * NULL as a null element. Room runs call on each invocation, and the pooled query is given back
 * only when this object is finalized.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BibsQuery implements Callable<List<Integer>> {
   public final RoomSQLiteQuery statement;

   public final  VehicleDaoImpl crewDao;

   public BibsQuery(final VehicleDaoImpl crewDao, final RoomSQLiteQuery statement) {
      this.crewDao = crewDao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final List<Integer> call() {
      final Cursor _cursor = DBUtil.query(this.crewDao.database, this.statement, false, null);
      try {
         // Sized by the row count so the list never has to grow; an empty result gives an empty
         // list, never null.
         final ArrayList<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final Integer _item;
            // getInt cannot report NULL, so isNull is checked first and the element stays null.
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getInt(0);
            }
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }
}
