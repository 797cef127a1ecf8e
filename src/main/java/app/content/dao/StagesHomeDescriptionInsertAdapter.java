package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStats;

import converter.DbConverters;
import app.entity.StageDescriptionEntity;

import java.util.List;

public final class StagesHomeDescriptionInsertAdapter extends b2.j_2 {
    public final RoomDatabaseHolder database;

    public StagesHomeDescriptionInsertAdapter(RoomDatabaseHolder roomDatabaseHolder, DakarDatabase dakarDatabase) {
        this.database = roomDatabaseHolder;
        super(dakarDatabase, 1);
    }

    @Override
    public final String b() {
        // There are 19 columns and 19 placeholders. Each bind index below is the column's position
        // in this list.
        return "INSERT OR REPLACE INTO `stagesHomeDescriptions` (`id`,`sortIndex`,`refreshPeriod`,`isCurrent`,`isActive`,`isRunning`,`year`,`number`,`title`,`subtitle`,`headerImage`,`xiti`,`type`,`stats`,`length`,`sections`,`startDate`,`endDate`,`isSuperStage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 statement, Object o) {
        StageDescriptionEntity stageDescriptionEntity = (StageDescriptionEntity) o;
        if (stageDescriptionEntity.id == null) {
            statement.r(1);
        } else {
            statement.h(1, stageDescriptionEntity.id);
        }
        statement.E(2, stageDescriptionEntity.sortIndex);
        statement.E(3, stageDescriptionEntity.refreshPeriod);
        // Booleans are written as 1 or 0.
        statement.E(4, stageDescriptionEntity.isCurrent ? 1L : 0);
        statement.E(5, stageDescriptionEntity.isActive ? 1L : 0);
        statement.E(6, stageDescriptionEntity.isRunning ? 1L : 0);
        statement.E(7, stageDescriptionEntity.year);
        if (stageDescriptionEntity.number == null) {
            statement.r(8);
        } else {
            // number is nullable. It is bound as its int value, or as NULL when absent.
            statement.E(8, stageDescriptionEntity.number.intValue());
        }
        if (stageDescriptionEntity.title == null) {
            statement.r(9);
        } else {
            statement.h(9, stageDescriptionEntity.title);
        }
        if (stageDescriptionEntity.subtitle == null) {
            statement.r(10);
        } else {
            statement.h(10, stageDescriptionEntity.subtitle);
        }
        if (stageDescriptionEntity.headerImage == null) {
            statement.r(11);
        } else {
            statement.h(11, stageDescriptionEntity.headerImage);
        }
        if (stageDescriptionEntity.xiti == null) {
            statement.r(12);
        } else {
            statement.h(12, stageDescriptionEntity.xiti);
        }
        if (stageDescriptionEntity.type == null) {
            statement.r(13);
        } else {
            statement.h(13, stageDescriptionEntity.type);
        }
        DbConverters dbConverters = this.database.converters;
        List<DbStats> stats = stageDescriptionEntity.stats;
        dbConverters.getClass();
        bf.i_2.f(stats, "value");
        yf.a_2 json = yf.a_2.d;
        json.a();
        // stats and sections are encoded as JSON arrays with the same json instance. There is no
        // NULL branch, so columns 14 and 16 always hold encoded text.
        statement.h(14, json.c(new xf.e_2<>(DbStats.Companion.serializer()), stats));
        statement.E(15, stageDescriptionEntity.length);
        DbConverters dbConverters2 = this.database.converters;
        List<DbSection> sections = stageDescriptionEntity.sections;
        dbConverters2.getClass();
        bf.i_2.f(sections, "value");
        statement.h(16, json.c(new xf.e_2<>(DbSection.Companion.serializer()), sections));
        if (stageDescriptionEntity.startDate == null) {
            statement.r(17);
        } else {
            // startDate and endDate are bound as the entity's strings, unparsed.
            statement.h(17, stageDescriptionEntity.startDate);
        }
        if (stageDescriptionEntity.endDate == null) {
            statement.r(18);
        } else {
            statement.h(18, stageDescriptionEntity.endDate);
        }
        statement.E(19, stageDescriptionEntity.isSuperStage ? 1L : 0);
    }
}
