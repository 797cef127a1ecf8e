/*
 * Tells Room's insertion adapter how to write a MediaStageEntity into mediaStage. createQuery
 * supplies the insert SQL, and bind fills its six placeholders from one entity in column order.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;

import com.dralavo.tdf.data.local.DakarDatabase;

import app.entity.MediaStageEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaStageInsertAdapter extends EntityInsertionAdapter {
   public final  StageDaoImpl mediaDao;

   public MediaStageInsertAdapter(final StageDaoImpl mediaDao, final DakarDatabase database) {
      super(database);
      this.mediaDao = mediaDao;
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means a row that collides with an existing key or unique constraint replaces
      // the old row instead of failing.
      return    "INSERT OR REPLACE INTO `mediaStage` (`index`,`reference`,`imageUrl`,`season`,`type`,`label`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object value) {
      final MediaStageEntity entity = (MediaStageEntity) value;
      // index and season are primitives, so they are always bound as numbers, never NULL.
      statement.bindLong(1, (long)entity.index);

      if (entity.reference == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.reference);
      }

      if (entity.imageUrl == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.imageUrl);
      }

      statement.bindLong(4, (long)entity.season);

      // The type is turned into text by the DAO's converter and bound with no null check, so the
      // converter must return a non-null string.
      String _tmp = StageDaoImpl.mediaTypeToString(entity.type);
      statement.bindString(5, _tmp);

      if (entity.label == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.label);
      }
   }
}
