/*
 * Room data-access object for the rankings table. The two observe methods bind a filter into a
 * pooled query and return a Flow that re-runs the matching query callable whenever rankings
 * changes. insertResources runs a batch insert task as a suspending call inside a transaction. The
 * database and insert adapter fields are shared with those callables.
 */
package app.content.dao;

import app.entity.RankingsEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dralavo.tdf.data.local.DakarDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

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
        // Placeholders are bound in order 1 to 4 and must match the four question marks in the
        // SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rankings WHERE season = ? AND stage = ? AND category = ? AND type = ?", 4);
        _statement.bindLong(1, season);
        _statement.bindLong(2, stage);
        _statement.bindString(3, category);
        _statement.bindString(4, type);
        // false means the read is not wrapped in a transaction. The table list tells Room's
        // invalidation tracker which changes should make the Flow emit again.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rankings"}, new RankingsByCategoryQuery(this, _statement));
    }

    /**
     * Same as observeResource without the category filter, so rows of every category for that
     * season, stage and type are returned.
     */
    @Override
    public final Flow<List<RankingsEntity>> observeResourceByName(int season, int stage, String type) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rankings WHERE season = ? AND stage = ? AND type = ?", 3);
        _statement.bindLong(1, season);
        _statement.bindLong(2, stage);
        _statement.bindString(3, type);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rankings"}, new RankingsByTypeQuery(this, _statement));
    }

    /**
     * Returns what CoroutinesRoom.execute returns, which can be the coroutine suspension marker
     * rather than Unit; true asks Room to run the task in a transaction.
     */
    @Override
    public final Object insertResources(List<RankingsEntity> rankings,
                           Continuation<? super Unit> $completion) {
        // The list is handed to RankingListInsertTask as it is.
        return CoroutinesRoom.execute(this.database, true, new RankingListInsertTask(this, rankings), $completion);
    }
}
