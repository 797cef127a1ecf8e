/*
 * Runs the rider and vehicle join and groups its rows into an ordered map from each vehicle to its
 * riders. The resolver turns two column-name lists into cursor indexes, so relation[0][k] is the
 * k-th vehicle column and relation[1][k] the k-th rider column even where a name such as category
 * repeats. Each row rebuilds a vehicle, finds or creates its list, then appends a rider built from
 * the rider columns, with crew details and experience read from JSON text. The cursor is closed on
 * every path.
 */
package app.content.dao;

import android.database.Cursor;

import com.dralavo.tdf.data.local.models.DbCrewDetails;

import app.entity.RiderEntity;
import app.entity.VehicleEntity;
import rally.Experience;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;

public final class RidersWithCrewQuery implements Callable<LinkedHashMap<VehicleEntity, List<? extends RiderEntity>>> {
    public final RiderDao owner;
    public final RoomSQLiteQuery statement;

    public RidersWithCrewQuery(RiderDao riderDao, RoomSQLiteQuery roomSqlQuery) {
        this.owner = riderDao;
        this.statement = roomSqlQuery;
    }

    /**
     * Called each time the Flow from observeAllRiders queries again, reusing the same statement
     * object.
     */
    @Override
    public LinkedHashMap<VehicleEntity, List<? extends RiderEntity>> call() {
        Cursor rawCursor = DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            Cursor cursor = rawCursor;
            // Example: relation[0][6] is where crew_details sits and relation[1][5] where
            // experience sits; the name order here fixes every index used below.
            int[][] relation = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{new String[]{"category", "bib", "id", "number", "status", "team_name", "crew_details"}, new String[]{"rider_id", "first_name", "last_name", "nationality", "function", "experience", "image_url", "category", "vehicle_id"}});
            // Insertion order keeps vehicles in the order the cursor first returns them.
            LinkedHashMap map = new LinkedHashMap();
            while (cursor.moveToNext()) {
                String crewDetailsJson = cursor.isNull(relation[0][6]) ? null : cursor.getString(relation[0][6]);
                DbCrewDetails crewDetails;
                if (crewDetailsJson != null) {
                    Json json = Json.Default;
                    json.getClass();
                    // A null crew_details column yields null details; non-null text must be valid
                    // JSON for the nullable serializer or decoding throws.
                    crewDetails = json.decodeFromString(BuiltinSerializersKt.getNullable(DbCrewDetails.Companion.serializer()), crewDetailsJson);
                } else {
                    crewDetails = null;
                }
                // Argument order differs from the name list: bib from index 1 goes first and
                // category from index 0 goes sixth.
                VehicleEntity key = new VehicleEntity(cursor.getInt(relation[0][1]), cursor.isNull(relation[0][2]) ? null : cursor.getString(relation[0][2]), cursor.isNull(relation[0][3]) ? null : cursor.getString(relation[0][3]), cursor.isNull(relation[0][4]) ? null : cursor.getString(relation[0][4]), cursor.isNull(relation[0][5]) ? null : cursor.getString(relation[0][5]), cursor.isNull(relation[0][0]) ? null : cursor.getString(relation[0][0]), crewDetails);
                // Rows merge into one entry only when the built VehicleEntity objects compare
                // equal.
                Object obj = map.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    map.put(key, obj);
                }
                List list = (List) obj;
                // A row whose rider columns are all null is a vehicle without riders
                if (!(cursor.isNull(relation[1][0]) && cursor.isNull(relation[1][1]) && cursor.isNull(relation[1][2]) && cursor.isNull(relation[1][3]) && cursor.isNull(relation[1][4]) && cursor.isNull(relation[1][5]) && cursor.isNull(relation[1][6]) && cursor.isNull(relation[1][7]) && cursor.isNull(relation[1][8]))) {
                    String riderId = cursor.isNull(relation[1][0]) ? null : cursor.getString(relation[1][0]);
                    String firstName = cursor.isNull(relation[1][1]) ? null : cursor.getString(relation[1][1]);
                    String lastName = cursor.isNull(relation[1][2]) ? null : cursor.getString(relation[1][2]);
                    String nationality = cursor.isNull(relation[1][3]) ? null : cursor.getString(relation[1][3]);
                    String function = cursor.isNull(relation[1][4]) ? null : cursor.getString(relation[1][4]);
                    String experienceJson = cursor.isNull(relation[1][5]) ? null : cursor.getString(relation[1][5]);
                    // A rider row with a null experience column throws here, because the decoder
                    // needs text.
                    Intrinsics.checkNotNullParameter(experienceJson, "value");
                    Json json = Json.Default;
                    json.getClass();
                    Experience[] experienceValues = Experience.values();
                    Intrinsics.checkNotNullParameter(experienceValues, "values");
                    EnumSerializer experienceSerializer = new EnumSerializer<>("com.dralavo.tdf.domain.models.rider.RiderExperienceType", experienceValues);
                    // Experience is stored as a JSON array of enum names and decoded into a list
                    // of Experience values.
                    List experiences = (List) json.decodeFromString(new ArrayListSerializer<>(experienceSerializer), experienceJson);
                    RiderEntity riderEntity = new RiderEntity(riderId, firstName, lastName, nationality, function, experiences, cursor.isNull(relation[1][6]) ? null : cursor.getString(relation[1][6]), cursor.isNull(relation[1][7]) ? null : cursor.getString(relation[1][7]), cursor.isNull(relation[1][8]) ? null : cursor.getString(relation[1][8]));
                    list.add(riderEntity);
                }
            }
            return map;
        } finally {
            // Closed in finally so a decoding exception does not leave the cursor open.
            rawCursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
