/*
 * Tells Room's insertion adapter how to write a RiderEntity into riders. createQuery gives an
 * insert-or-replace statement with nine placeholders, and bind fills them in column order from one
 * entity. Text fields are bound as SQL NULL when they are null, and the experience list is stored
 * as JSON text.
 */
package app.content.dao;

import app.entity.RiderEntity;

import androidx.room.EntityInsertionAdapter;

import com.dralavo.tdf.data.local.DakarDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import rally.Experience;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;

public final class RidersInsertAdapter extends EntityInsertionAdapter {
   public final  RiderDao riderDao;

   public RidersInsertAdapter(final RiderDao riderDao, final DakarDatabase database) {
      super(database);
      this.riderDao = riderDao;
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means a rider that collides with an existing key or unique constraint
      // overwrites the old row instead of failing the batch.
      return    "INSERT OR REPLACE INTO `riders` (`rider_id`,`first_name`,`last_name`,`nationality`,`function`,`experience`,`image_url`,`category`,`vehicle_id`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object value) {
      // The cast assumes the adapter is only given RiderEntity values; anything else throws
      // ClassCastException.
      final RiderEntity entity = (RiderEntity) value;
      if (entity.id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.id);
      }

      if (entity.firstName == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.firstName);
      }

      if (entity.lastName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.lastName);
      }

      if (entity.nationality == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.nationality);
      }

      if (entity.function == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.function);
      }

      // the experience list is stored as a JSON array of enum names
      List experience = entity.experience;
      // A new serializer is built for every bound rider. It encodes each element through the
      // Experience constants passed in, and the string argument only names the serializer.
      Json json = Json.Default;
      Experience[] values = Experience.values();
      EnumSerializer enumSerializer = new EnumSerializer<>("com.dralavo.tdf.domain.models.rider.RiderExperienceType", values);
      String _tmp = json.encodeToString(new ArrayListSerializer<>(enumSerializer), experience);
      // experience is never bound as NULL; the column always receives the encoded text, so an
      // empty list is stored as [].
      statement.bindString(6, _tmp);

      if (entity.imageUrl == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.imageUrl);
      }

      if (entity.category == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.category);
      }

      // vehicle_id links the rider to a vehicle row; a null here is stored as SQL NULL.
      if (entity.vehicleId == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.vehicleId);
      }
   }
}
