/*
 * Maps a VehicleEntity onto an INSERT OR REPLACE into the vehicles table. Room's
 * EntityInsertionAdapter compiles the SQL from createQuery once and calls bind for each entity.
 * Scalar fields are bound directly, and nullable ones as NULL when absent; crew details are
 * written as JSON text.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.VehicleEntity;
import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.local.models.DbCrewDetails;
import kotlinx.serialization.json.Json;

public final class VehicleInsertAdapter extends EntityInsertionAdapter<VehicleEntity> {
  /**
   * Back-reference to the DAO that built this adapter.
   */
  public final VehicleDaoImpl vehicleDao;

  public VehicleInsertAdapter(final VehicleDaoImpl vehicleDao, final DakarDatabase database) {
    super(database);
    this.vehicleDao = vehicleDao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes any row that conflicts on a key or unique constraint before inserting, so
    // reinserting a vehicle updates it instead of failing.
    return "INSERT OR REPLACE INTO `vehicles` (`bib`,`id`,`number`,`status`,`team_name`,`category`,`crew_details`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final VehicleEntity entity) {
    // Placeholder numbers follow the column list: bib is 1 and crew_details is 7.
    statement.bindLong(1, entity.getBib());
    if (entity.getVehicleId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getVehicleId());
    }
    if (entity.getNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getNumber());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getStatus());
    }
    if (entity.getTeamName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTeamName());
    }
    if (entity.getCategory() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategory());
    }
    // crew details are stored as JSON
    final String _tmp;
    // Crew details are read once into a local so the null check and the encoding see the same
    // value.
    final DbCrewDetails _tmpCrewDetails = entity.getCrewDetails();
    if (_tmpCrewDetails != null) {
      final Json _json = Json.Default;
      _json.getSerializersModule();
      // Encoding uses the default Json configuration, which is the same one SeasonQuery reads
      // with; a null crewDetails skips encoding and is bound as NULL, not as the text null.
      _tmp = _json.encodeToString(DbCrewDetails.Companion.serializer(), _tmpCrewDetails);
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp);
    }
  }
}
