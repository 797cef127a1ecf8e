/*
 * Saves stage descriptions into stagesHomeDescriptions with OR REPLACE, so an entity whose id
 * collides with a stored row replaces it. Scalars bind directly, booleans as 1 or 0 and absent
 * nullable fields as NULL. The stats and sections lists are serialized to JSON array text with the
 * default Json instance, after the converter object of the owning StagesHomeDao is checked for
 * null.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStats;

import converter.DbConverters;
import app.entity.StageDescriptionEntity;

import java.util.List;

public final class StagesHomeDescriptionInsertAdapter extends EntityInsertionAdapter {
    /**
     * Read only for its converters field during bind.
     */
    public final StagesHomeDao database;

    public StagesHomeDescriptionInsertAdapter(StagesHomeDao roomDatabaseHolder, DakarDatabase dakarDatabase) {
        super(dakarDatabase);
        this.database = roomDatabaseHolder;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `stagesHomeDescriptions` (`id`,`sortIndex`,`refreshPeriod`,`isCurrent`,`isActive`,`isRunning`,`year`,`number`,`title`,`subtitle`,`headerImage`,`xiti`,`type`,`stats`,`length`,`sections`,`startDate`,`endDate`,`isSuperStage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        StageDescriptionEntity stageDescriptionEntity = (StageDescriptionEntity) o;
        // Index order follows createQuery: 1 id, 2 sortIndex, 3 refreshPeriod, 4 to 6 flags, 7
        // year, 8 number, on through 19 isSuperStage.
        if (stageDescriptionEntity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stageDescriptionEntity.id);
        }
        statement.bindLong(2, stageDescriptionEntity.sortIndex);
        statement.bindLong(3, stageDescriptionEntity.refreshPeriod);
        // Example: isCurrent true binds 1 and false binds 0, since the column holds an integer
        // rather than a boolean.
        statement.bindLong(4, stageDescriptionEntity.isCurrent ? 1L : 0);
        statement.bindLong(5, stageDescriptionEntity.isActive ? 1L : 0);
        statement.bindLong(6, stageDescriptionEntity.isRunning ? 1L : 0);
        statement.bindLong(7, stageDescriptionEntity.year);
        if (stageDescriptionEntity.number == null) {
            statement.bindNull(8);
        } else {
            // number is boxed so it can be absent; a present value is widened to a long before
            // binding.
            statement.bindLong(8, stageDescriptionEntity.number.intValue());
        }
        if (stageDescriptionEntity.title == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, stageDescriptionEntity.title);
        }
        if (stageDescriptionEntity.subtitle == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, stageDescriptionEntity.subtitle);
        }
        if (stageDescriptionEntity.headerImage == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, stageDescriptionEntity.headerImage);
        }
        if (stageDescriptionEntity.xiti == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, stageDescriptionEntity.xiti);
        }
        if (stageDescriptionEntity.type == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, stageDescriptionEntity.type);
        }
        DbConverters dbConverters = this.database.converters;
        List<DbStats> stats = stageDescriptionEntity.stats;
        dbConverters.getClass();
        // stats must not be null: a null list throws here before index 14 is bound, unlike
        // categories in the media adapters, which fall back to NULL.
        Intrinsics.checkNotNullParameter(stats, "value");
        Json json = Json.Default;
        json.getSerializersModule();
        // Example: a stats list with two elements becomes JSON array text with two objects, each
        // shaped by the DbStats serializer.
        statement.bindString(14, json.encodeToString(new ArrayListSerializer<>(DbStats.Companion.serializer()), stats));
        statement.bindLong(15, stageDescriptionEntity.length);
        DbConverters dbConverters2 = this.database.converters;
        List<DbSection> sections = stageDescriptionEntity.sections;
        dbConverters2.getClass();
        // Same non-null rule for sections; the Json instance taken for stats is reused.
        Intrinsics.checkNotNullParameter(sections, "value");
        statement.bindString(16, json.encodeToString(new ArrayListSerializer<>(DbSection.Companion.serializer()), sections));
        if (stageDescriptionEntity.startDate == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, stageDescriptionEntity.startDate);
        }
        if (stageDescriptionEntity.endDate == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, stageDescriptionEntity.endDate);
        }
        // isSuperStage uses the same 1 or 0 encoding as the other flags.
        statement.bindLong(19, stageDescriptionEntity.isSuperStage ? 1L : 0);
    }
}
