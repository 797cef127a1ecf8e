/*
 * Maps the first row of a bound query to a VehicleEntity, or returns null when the query yields no
 * row. Column positions are looked up by name, text columns keep SQL NULL as null, and the
 * crew_details text is decoded from JSON into DbCrewDetails with kotlinx.serialization. Room runs
 * call each time it is invoked, and the query goes back to its pool only when this callable is
 * finalized.
 */
package app.content.dao;

import android.database.Cursor;

import app.entity.VehicleEntity;

import androidx.room.RoomSQLiteQuery;

import com.dralavo.tdf.data.local.models.DbCrewDetails;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class CrewDetailsQuery implements Callable<VehicleEntity> {
   public final RoomSQLiteQuery statement;

   public final  VehicleDaoImpl crewDao;

   public CrewDetailsQuery(final VehicleDaoImpl crewDao, final RoomSQLiteQuery statement) {
      this.crewDao = crewDao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final VehicleEntity call() {
      final Cursor _cursor = DBUtil.query(this.crewDao.database, this.statement, false, null);
      try {
         // Each lookup throws IllegalArgumentException if the result set lacks that column, so the
         // SELECT must return all seven names.
         int _cursorIndexOfBib = CursorUtil.getColumnIndexOrThrow(_cursor, "bib");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_name");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
         int _cursorIndexOfCrewDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_details");
         app.entity.VehicleEntity _result;
         // Only the first row is read; any further rows are ignored.
         if (_cursor.moveToFirst()) {
            // bib has no null check and is read straight into a primitive int.
            final int _tmpBib = _cursor.getInt(_cursorIndexOfBib);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            } else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
            } else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpCategory = null;
            } else {
               _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final DbCrewDetails _tmpCrewDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCrewDetails)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCrewDetails);
            }
            // crew details are stored as a JSON string
            if (_tmp != null) {
               final Json json = Json.Default;
               // The nullable wrapper lets the JSON literal null decode to null as well, so both a
               // SQL NULL and the text null give null crew details. Malformed JSON throws out of
               // call, and the finally still closes the cursor.
               _tmpCrewDetails = json.decodeFromString(BuiltinSerializersKt.getNullable(DbCrewDetails.Companion.serializer()), _tmp);
            } else {
               _tmpCrewDetails = null;
            }
            // Argument order must match the constructor: bib, id, number, status, team name,
            // category, crew details.
            _result = new app.entity.VehicleEntity(_tmpBib,_tmpId,_tmpNumber,_tmpStatus,_tmpTeamName,_tmpCategory,_tmpCrewDetails);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }
}
