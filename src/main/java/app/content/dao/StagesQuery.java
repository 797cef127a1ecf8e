/*
 * Reads every row of a bound query into MediaImageContentEntity objects, decoding the categories
 * text with DbConverters.fromString. Column positions are resolved by name once per call. Nullable
 * text columns keep SQL NULL as null, while id, season and retrievedOrder are read as primitive
 * ints. The pooled query is returned only when this callable is finalized, so it can be run
 * repeatedly until then.
 */
package app.content.dao;

import android.database.Cursor;

import converter.DbConverters;
import app.entity.MediaImageContentEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StagesQuery implements Callable<List<MediaImageContentEntity>> {
   public final RoomSQLiteQuery statement;

   public final StageDaoImpl mediaDao;

   public StagesQuery(final StageDaoImpl mediaDao, final RoomSQLiteQuery statement) {
      this.mediaDao = mediaDao;
      this.statement = statement;
   }

   @Override
   public final List<MediaImageContentEntity> call() {
      final Cursor _cursor = DBUtil.query(this.mediaDao.database, this.statement, false, null);
      try {
         // Nine columns are required; any missing name throws before the loop starts.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
         int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
         int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
         int _cursorIndexOfRetrievedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedOrder");
         int _cursorIndexOfLegend = CursorUtil.getColumnIndexOrThrow(_cursor, "legend");
         int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
         // An empty result gives an empty list.
         ArrayList<MediaImageContentEntity> _result = new ArrayList<MediaImageContentEntity>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // id is read with no null check, straight into a primitive int.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
               _tmpImageUrl = null;
            } else {
               _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }

            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            final int _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
               _tmpStage = null;
            } else {
               _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }

            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCategories);
            }

            // Whatever fromString returns for this text, including for a null input, becomes the
            // categories list.
            final List _tmpCategories = DbConverters.fromString(_tmp);
            final int _tmpRetrievedOrder = _cursor.getInt(_cursorIndexOfRetrievedOrder);
            // The ternaries do the same null check as the if blocks above.
            final String _tmpLegend = _cursor.isNull(_cursorIndexOfLegend) ? null : _cursor.getString(_cursorIndexOfLegend);
            final String _tmpCopyright = _cursor.isNull(_cursorIndexOfCopyright) ? null : _cursor.getString(_cursorIndexOfCopyright);
            // Arguments follow the constructor order, which is also the column order. Swapping
            // two ints would compile but mix up the fields.
            _result.add(new MediaImageContentEntity(_tmpId, _tmpImageUrl, _tmpName, _tmpSeason, _tmpStage, _tmpCategories, _tmpRetrievedOrder, _tmpLegend, _tmpCopyright));
         }
         return _result;
      } finally {
         // Closed in finally so the cursor is freed even if the converter or a column read throws.
         _cursor.close();
      }
   }

   @Override
   public final void finalize() {
      // Hands the query back to Room's pool; after this point it must not be run again.
      this.statement.release();
   }
}
