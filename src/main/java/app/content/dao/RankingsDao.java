package app.content.dao;

import app.entity.RankingsEntity;

import app.tasks.CoroutinesRoom;
import app.tasks.RoomDatabase;
import app.tasks.RoomSQLiteQuery;

import com.dralavo.tdf.data.local.DakarDatabase;

import java.util.ArrayList;
import java.util.List;

import ne.Unit;
import nf.Flow;
import re.Continuation;

/**
 * Rankings access: two queries filtered by season and stage that are returned as flows, and a bulk
 * insert.
 */
public final class RankingsDao implements ResourcesDao {
    public final RoomDatabase database;

    public final RankingInsertAdapter insertAdapter;

    public RankingsDao(DakarDatabase database) {
        this.database = database;
        this.insertAdapter = new RankingInsertAdapter(database);
    }

    @Override
    public final Flow<List<RankingsEntity>> observeResource(int season, int stage,
                                                      String category,
                                                      String type) {
        // Placeholders are bound by 1-based position in the order they appear: season, stage,
        // category, type.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.e(4, "SELECT * FROM rankings WHERE season = ? AND stage = ? AND category = ? AND type = ?");
        _statement.bindLong(1, season);
        _statement.bindLong(2, stage);
        _statement.bindString(3, category);
        _statement.bindString(4, type);
        // The table array names rankings, the only table the query reads. The callable keeps the
        // statement and releases it itself.
        return CoroutinesRoom.m(this.database, new String[]{"rankings"}, new RankingsByCategoryQuery(this, _statement));
    }

    @Override
    public final Flow<List<RankingsEntity>> observeResourceByName(int season, int stage, String type) {
        // Same as above but without the category filter, so rows of every category for that type
        // are returned.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.e(3, "SELECT * FROM rankings WHERE season = ? AND stage = ? AND type = ?");
        _statement.bindLong(1, season);
        _statement.bindLong(2, stage);
        _statement.bindString(3, type);
        return CoroutinesRoom.m(this.database, new String[]{"rankings"}, new RankingsByTypeQuery(this, _statement));
    }

    @Override
    public final Object insertResources(ArrayList<RankingsEntity> rankings,
                           Continuation<? super Unit> $completion) {
        // The list is handed to RankingsInsertCallable as it is.
        return CoroutinesRoom.n(this.database, new RankingsInsertCallable(this, rankings), $completion);
    }
}
