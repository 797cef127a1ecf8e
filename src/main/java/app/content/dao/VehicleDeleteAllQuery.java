/*
 * Defines a shared Room statement that deletes every row of the vehicles table, compiled once and
 * lent out by acquire and release.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class VehicleDeleteAllQuery extends SharedSQLiteStatement {
  public VehicleDeleteAllQuery(final DakarDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM vehicles";
  }
}
