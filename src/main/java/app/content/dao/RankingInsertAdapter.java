/*
 * Maps a RankingsEntity onto an INSERT OR REPLACE into the rankings table, binding its twelve
 * fields to the statement's twelve placeholders. Room's EntityInsertionAdapter takes the SQL from
 * createQuery, compiles and reuses the statement, and calls bind once for each entity it inserts.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.RankingsEntity;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class RankingInsertAdapter extends EntityInsertionAdapter<RankingsEntity> {
  public RankingInsertAdapter(final DakarDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that collides on a key or unique constraint is deleted and replaced,
    // so inserting the same ranking twice does not fail.
    return "INSERT OR REPLACE INTO `rankings` (`bib`,`vehicleId`,`stage`,`category`,`type`,`season`,`position`,`penalty`,`absolute`,`relative`,`reason`,`isPoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final RankingsEntity entity) {
    // Placeholders are numbered from 1 and follow the column list above: bib is 1 and isPoints is
    // 12.
    statement.bindLong(1, entity.getBib());
    // Nullable fields are checked one by one, because bindString and bindLong need a value and
    // NULL must be bound explicitly.
    if (entity.getVehicleId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getVehicleId());
    }
    statement.bindLong(3, entity.getStage());
    if (entity.getCategory() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getCategory());
    }
    if (entity.getType() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getType());
    }
    statement.bindLong(6, entity.getSeason());
    statement.bindLong(7, entity.getPosition());
    if (entity.getPenalty() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getPenalty());
    }
    statement.bindLong(9, entity.getAbsolute());
    if (entity.getRelative() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getRelative());
    }
    if (entity.getReason() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getReason());
    }
    final Integer _tmp;
    final Boolean _tmpBoolean;
    _tmpBoolean = entity.isPoints();
    // SQLite has no boolean type, so true is stored as 1 and false as 0, while a null isPoints
    // stays NULL rather than becoming 0.
    _tmp = _tmpBoolean == null ? null : (_tmpBoolean ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp);
    }
  }
}
