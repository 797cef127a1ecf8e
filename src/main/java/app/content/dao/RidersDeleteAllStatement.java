/*
 * A shared Room statement that deletes every row in the riders table; Room compiles it once and
 * lends it out through acquire and release.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class RidersDeleteAllStatement extends SharedSQLiteStatement {
   public RidersDeleteAllStatement(final DakarDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return    "DELETE FROM riders";
   }
}
