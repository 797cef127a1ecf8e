/*
 * Turns every row of a bound mediaStage query into a list of MediaStageEntity. Columns are found
 * by name once, then each row is read field by field, and the stored type text is mapped back to a
 * MediaType constant. Room runs call on each invocation; the query returns to its pool only on
 * finalize.
 */
package app.content.dao;

import android.database.Cursor;

import app.model.MediaType;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MediaStagesQuery implements Callable<List<app.entity.MediaStageEntity>> {
   public final RoomSQLiteQuery statement;

   public final  StageDaoImpl mediaDao;

   public MediaStagesQuery(final StageDaoImpl mediaDao, final RoomSQLiteQuery statement) {
      this.mediaDao = mediaDao;
      this.statement = statement;
   }

   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final List<app.entity.MediaStageEntity> call() {
      final Cursor _cursor = DBUtil.query(this.mediaDao.database, this.statement, false, null);
      try {
         // Looked up once before the loop; a missing column throws before any row is read.
         int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
         int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
         int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         // An empty result yields an empty list.
         ArrayList<app.entity.MediaStageEntity> _result = new ArrayList<app.entity.MediaStageEntity>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final app.entity.MediaStageEntity _item;
            final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
               _tmpReference = null;
            } else {
               _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
               _tmpImageUrl = null;
            } else {
               _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final MediaType _tmpType;
            // The column is expected to be non-null here, because switching on a null String
            // throws NullPointerException.
            final String _tmp = _cursor.getString(_cursorIndexOfType);
            // Only the three exact upper-case names match. For example, "photo" or "AUDIO" falls
            // to the default, and the whole call fails with IllegalArgumentException, so one bad
            // row means no list is returned at all.
            switch (_tmp) {
               case "NEWS":
                  _tmpType = MediaType.NEWS;
                  break;
               case "PHOTO":
                  _tmpType = MediaType.PHOTO;
                  break;
               case "VIDEO":
                  _tmpType = MediaType.VIDEO;
                  break;
               default:
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp));
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            // Constructor order: index, reference, imageUrl, season, type, label.
            _item = new app.entity.MediaStageEntity(_tmpIndex,_tmpReference,_tmpImageUrl,_tmpSeason,_tmpType,_tmpLabel);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }
}
