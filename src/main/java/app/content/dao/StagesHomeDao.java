/*
 * Room-backed access to the stagesHomeDescriptions table: the stage lists for a season, the single
 * active stage, and writes of stage descriptions. Suspend reads wrap a one-use query in a Callable
 * and pass it to CoroutinesRoom.execute together with a CancellationSignal. observeStageById
 * returns a Flow that re-runs whenever the table changes, while getStages reads synchronously on
 * the caller's thread. Writes go through the insert adapter or the update statement, either
 * directly in a Callable or inside withTransaction function objects that receive this DAO.
 * SetStageCallable reads the database and stagesHomeUpdater fields straight from this class.
 */
package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStats;

import converter.DbConverters;
import app.entity.StageDescriptionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class StagesHomeDao implements StagesHomeDescriptionsDao {
    public final RoomDatabase database;

    public final StagesHomeDescriptionInsertAdapter stagesHomeInserter;

    /**
     * SetStageCallable acquires and releases this statement on each use, binding a stage number at
     * index 1.
     */
    public final StagesHomeDescriptionDeleteQuery stagesHomeUpdater;

    public final DbConverters converters = new DbConverters();

    public StagesHomeDao(final DakarDatabase database) {
        this.database = database;
        this.stagesHomeInserter = new StagesHomeDescriptionInsertAdapter(this, database);
        this.stagesHomeUpdater = new StagesHomeDescriptionDeleteQuery(database);
        new ClearStagesHomeQuery(database);
    }

    @Override
    public final Object getStageIds(final int year, final Continuation<? super List<Integer>> continuation) {
        // Rows whose type is NULL or 'REP' are left out, and the remaining numbers come back in
        // sortIndex order. For example, rows (sortIndex 2, number 5) and (sortIndex 1, number 3)
        // give [3, 5].
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT number FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL AND type != 'REP' ORDER BY sortIndex ASC", 1);
        statement.bindLong(1, year);
        // The same signal goes to the query and to execute, so cancelling the coroutine can abort
        // a query that is already running.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final var callable = new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                // false leaves the cursor uncopied, so it has to be closed in the finally block
                // below.
                final Cursor cursorTemp = DBUtil.query(database, statement, false, cancellationSignal);
                try {
                    // The list is presized to the row count. A NULL number is kept as a null
                    // element, so the list may hold nulls and its size equals the row count.
                    final List<Integer> resultTemp = new ArrayList<>(cursorTemp.getCount());
                    while (cursorTemp.moveToNext()) {
                        final Integer item5;
                        if (cursorTemp.isNull(0)) {
                            item5 = null;
                        }
                        else {
                            item5 = cursorTemp.getInt(0);
                        }
                        resultTemp.add(item5);
                    }
                    return resultTemp;
                }
                finally {
                    cursorTemp.close();
                    // The query is released after its single run, so this Callable must run only
                    // once.
                    statement.release();
                }
            }
        };
        // Inside an open transaction the query runs on this thread, else on the query dispatcher,
        // cancelled with the coroutine.
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object updateStage(final int year, final StageDescriptionEntity stages,
            final Continuation continuation) {
        // withTransaction suspends until the function object has finished inside one transaction,
        // and rolls back if that function throws.
        return RoomDatabaseKt.withTransaction(database, new StageDescriptionUpsertFunction(this, year, stages), continuation);
    }

    @Override
    public final Object updateStages(final List<StageDescriptionEntity> stages,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction() sits in finally, so it runs even when the insert throws.
                // setTransactionSuccessful() is reached only after every entity has been inserted.
                database.beginTransaction();
                try {
                    // The raw List cast passes the typed list to the untyped adapter, which
                    // inserts each entity in list order with one compiled statement.
                    stagesHomeInserter.insert((List) stages);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object replaceStages(final int year,
            final ArrayList stageDescriptions,
            final Continuation continuation) {
        // Uses the same transaction wrapper as updateStage, with the year and the list captured in
        // the function object.
        return RoomDatabaseKt.withTransaction(database, new SectionsTransactionFunction(this, year, stageDescriptions), continuation);
    }

    @Override
    public final StageDescriptionEntity getStages() {
        // There are no placeholders, so the count is 0. LIMIT 1 reads at most one active row even
        // when several rows are active.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1", 0);
        // Throws if this blocking read is called from inside a suspending withTransaction block.
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            // Every column index is looked up before moving the cursor, so a missing column throws
            // even when no row matches.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int sortIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
            final int refreshPeriodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "refreshPeriod");
            final int isCurrentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCurrent");
            final int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int isRunningColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRunning");
            final int year2 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int subtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int headerImage = CursorUtil.getColumnIndexOrThrow(cursor, "headerImage");
            final int xiti = CursorUtil.getColumnIndexOrThrow(cursor, "xiti");
            final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int stats = CursorUtil.getColumnIndexOrThrow(cursor, "stats");
            final int length = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            final int sections = CursorUtil.getColumnIndexOrThrow(cursor, "sections");
            final int startDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int endDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            final int isSuperStage = CursorUtil.getColumnIndexOrThrow(cursor, "isSuperStage");
            StageDescriptionEntity stageDescriptionEntity = null;
            // When there is no active row the cursor is empty, the block is skipped, and null is
            // returned.
            if (cursor.moveToFirst()) {
                String id2;
                if (cursor.isNull(idColumn)) {
                    id2 = null;
                }
                else {
                    id2 = cursor.getString(idColumn);
                }
                final int sortIndex = cursor.getInt(sortIndexColumn);
                final long refreshPeriod = cursor.getLong(refreshPeriodColumn);
                // SQLite stores these flags as integers, and any non-zero value reads as true.
                final boolean isCurrent = cursor.getInt(isCurrentColumn) != 0;
                final boolean isActive = cursor.getInt(isActiveColumn) != 0;
                final boolean isRunning = cursor.getInt(isRunningColumn) != 0;
                final int year3 = cursor.getInt(year2);
                // year4 holds the number column and stays null when that column is NULL.
                Integer year4;
                if (cursor.isNull(number)) {
                    year4 = null;
                }
                else {
                    year4 = cursor.getInt(number);
                }
                String title2;
                if (cursor.isNull(title)) {
                    title2 = null;
                }
                else {
                    title2 = cursor.getString(title);
                }
                String subtitle2;
                if (cursor.isNull(subtitle)) {
                    subtitle2 = null;
                }
                else {
                    subtitle2 = cursor.getString(subtitle);
                }
                String headerImage2;
                if (cursor.isNull(headerImage)) {
                    headerImage2 = null;
                }
                else {
                    headerImage2 = cursor.getString(headerImage);
                }
                String xiti2;
                if (cursor.isNull(xiti)) {
                    xiti2 = null;
                }
                else {
                    xiti2 = cursor.getString(xiti);
                }
                String type2;
                if (cursor.isNull(type)) {
                    type2 = null;
                }
                else {
                    type2 = cursor.getString(type);
                }
                String string;
                if (cursor.isNull(stats)) {
                    string = null;
                }
                else {
                    string = cursor.getString(stats);
                }
                // The stats and sections columns hold JSON arrays, decoded with the default Json
                // configuration into lists of DbStats and DbSection.
                final Json json = Json.Default;
                final List<DbStats> dbStats = json.decodeFromString(BuiltinSerializersKt.ListSerializer(DbStats.Companion.serializer()), string);
                final int length2 = cursor.getInt(length);
                String string2;
                if (cursor.isNull(sections)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(sections);
                }
                final List<DbSection> dbSection = json.decodeFromString(BuiltinSerializersKt.ListSerializer(DbSection.Companion.serializer()), string2);
                String startDate2;
                if (cursor.isNull(startDate)) {
                    startDate2 = null;
                }
                else {
                    startDate2 = cursor.getString(startDate);
                }
                String endDate2;
                if (cursor.isNull(endDate)) {
                    endDate2 = null;
                }
                else {
                    endDate2 = cursor.getString(endDate);
                }
                final boolean isSuperStage2 = cursor.getInt(isSuperStage) != 0;
                // All 19 values are positional, so their order must match the parameter order of
                // StageDescriptionEntity.
                stageDescriptionEntity = new StageDescriptionEntity(id2, sortIndex, refreshPeriod, isCurrent, isActive, isRunning, year3, year4, title2, subtitle2, headerImage2, xiti2, type2, dbStats, length2, dbSection, startDate2, endDate2, isSuperStage2);
            }
            return stageDescriptionEntity;
        }
        finally {
            // Closes the cursor and returns the query to Room's pool on every path, including when
            // decoding throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final Flow observeStageById(final int id) {
        // The int argument is matched against the year column. Rows come in sortIndex order, and
        // the Flow re-emits on any write to stagesHomeDescriptions.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM stagesHomeDescriptions WHERE year = (?) ORDER BY sortIndex ASC", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"stagesHomeDescriptions"}, new SeasonQuery(this, statement));
    }

    public final Object setStage(final int year, final Continuation continuation) {
        // Runs on the transaction executor; the callable opens its own transaction around the
        // update.
        return CoroutinesRoom.execute(database, true, new SetStageCallable(this, year), continuation);
    }
}
