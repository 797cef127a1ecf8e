/*
 * Maps each row of a bound rankings query, filtered by season, stage and type, to a RankingsEntity
 * and returns the list. RankingsDao wraps it in a Room Flow that re-runs call whenever the
 * rankings table changes. Column indexes are fetched by name once per call and reused for every
 * row. The pooled query is released only in finalize.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RankingsByTypeQuery implements Callable<List<app.entity.RankingsEntity>> {
   public final RoomSQLiteQuery statement;

   public final  RankingsDao rankingsDao;

   public RankingsByTypeQuery(final RankingsDao rankingsDao, final RoomSQLiteQuery statement) {
      this.rankingsDao = rankingsDao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final List<app.entity.RankingsEntity> call() {
      Cursor _cursor = DBUtil.query(this.rankingsDao.database, this.statement, false, null);
      try {
         // Each of the twelve column names is required; getColumnIndexOrThrow fails fast if the
         // SELECT lacks one.
         int _cursorIndexOfBib = CursorUtil.getColumnIndexOrThrow(_cursor, "bib");
         int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
         int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
         int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
         int _cursorIndexOfPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "penalty");
         int _cursorIndexOfAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "absolute");
         int _cursorIndexOfRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "relative");
         int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
         int _cursorIndexOfIsPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "isPoints");

         // Capacity equals the row count; a filter matching nothing returns an empty list.
         ArrayList<app.entity.RankingsEntity> _result = new ArrayList<app.entity.RankingsEntity>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final app.entity.RankingsEntity _item;
            // Primitive reads with no null check: bib, stage, season and position as int, and
            // absolute further down as long.
            final int _tmpBib = _cursor.getInt(_cursorIndexOfBib);
            final String _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
               _tmpVehicleId = null;
            } else {
               _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            }
            final int _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpCategory = null;
            } else {
               _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // Nullable Long keeps a missing penalty apart from a penalty of 0; relative below
            // works the same way.
            final Long _tmpPenalty;
            if (_cursor.isNull(_cursorIndexOfPenalty)) {
               _tmpPenalty = null;
            } else {
               _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            }
            final long _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbsolute);
            final Long _tmpRelative;
            if (_cursor.isNull(_cursorIndexOfRelative)) {
               _tmpRelative = null;
            } else {
               _tmpRelative = _cursor.getLong(_cursorIndexOfRelative);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
               _tmpReason = null;
            } else {
               _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final Boolean _tmpIsPoints;
            final Integer _tmp;
            // The stored integer becomes a three-state Boolean: NULL gives null, 0 gives false,
            // and anything else, such as 1, gives true.
            if (_cursor.isNull(_cursorIndexOfIsPoints)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getInt(_cursorIndexOfIsPoints);
            }
            _tmpIsPoints = _tmp == null ? null : (_tmp != 0);
            // Order must match the RankingsEntity constructor. Swapping two ints such as stage and
            // season, or two longs, still compiles but stores values in the wrong fields.
            _item = new app.entity.RankingsEntity(_tmpBib,_tmpVehicleId,_tmpStage,_tmpCategory,_tmpType,_tmpSeason,_tmpPosition,_tmpPenalty,_tmpAbsolute,_tmpRelative,_tmpReason,_tmpIsPoints);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed on every path, including a thrown conversion.
         _cursor.close();
      }
   }
}
