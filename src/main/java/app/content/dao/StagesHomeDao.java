package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStats;

import converter.DbConverters;
import app.entity.StageDescriptionEntity;
import repository.StageRefreshContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kf.s1_2;

/**
 * DAO for stagesHomeDescriptions. List and entity columns are converted to and from JSON text when
 * read.
 */
public final class StagesHomeDao implements StagesHomeDescriptionsDao {
    public final b2.w_2 database;

    public final StagesHomeDescriptionInsertAdapter stagesHomeInserter;

    public final StagesHomeDescriptionDeleteQuery stagesHomeUpdater;

    public final DbConverters converters = new DbConverters();

    public StagesHomeDao(final DakarDatabase database) {
        this.database = database;
        this.stagesHomeInserter = new StagesHomeDescriptionInsertAdapter(this, database);
        this.stagesHomeUpdater = new StagesHomeDescriptionDeleteQuery(database);
        new ClearStagesHomeQuery(database);
    }

    @Override
    public final Object getStageIds(final int year, final re.d_2<? super List<Integer>> continuation) {
        // Keeps only rows whose type is non-null and not 'REP', in sortIndex order.
        final b2.z_2 statement =
                b2.z_2.e(1, "SELECT number FROM stagesHomeDescriptions WHERE year = ? AND type NOT NULL AND type != 'REP' ORDER BY sortIndex ASC");
        statement.E(1, year);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final var callable = new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                final Cursor cursorTemp = d2.b_2.b(database, statement);
                try {
                    // The list is sized up front from the row count.
                    final List<Integer> resultTemp = new ArrayList<>(cursorTemp.getCount());
                    while (cursorTemp.moveToNext()) {
                        final Integer item5;
                        // A NULL number becomes a null element, so callers can receive nulls in
                        // the list.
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
                    statement.f();
                }
            }
        };
        final Object result;
        // Already inside an open transaction: run the query directly on this thread.
        if (database.n() && database.k()) {
            result = callable.call();
        }
        else {
            final androidx.room.i_2 transactionElement = continuation.getContext().F(androidx.room.i_2.c);
            re.e_2 dispatcher;
            // Uses the dispatcher from the context's transaction element. If the element is
            // missing, or holds no dispatcher, it falls back to d1.f_2.j(database).
            if (transactionElement == null || (dispatcher = transactionElement.a) == null) {
                dispatcher = d1.f_2.j(database);
            }
            final kf.j_2<Object> cancellable = new kf.j_2<>(1, bd.d_2.m(continuation));
            cancellable.t();
            final s1_2 job = d1.f_2.m(kf.w0_2.a, dispatcher, 0, new b2.f_2(callable, cancellable, null), 2);
            cancellable.w(new b2.e_2(cancellationSignal, job));
            result = cancellable.r();
        }
        return result;
    }

    @Override
    public final Object updateStage(final int year, final StageDescriptionEntity stages,
            final StageRefreshContinuation continuation) {
        return androidx.room.h_2.a(database, new StageUpdateContinuation(this, year, stages), continuation);
    }

    @Override
    public final Object updateStages(final List<StageDescriptionEntity> stages,
            final re.d_2<? super ne.y_2> continuation) {
        return b2.g_2.n(database, new Callable<ne.y_2>() {
            @Override
            public ne.y_2 call() {
                // l() sits in finally, so it runs even when the insert throws. p() is reached only
                // after every entity has been inserted.
                database.c();
                try {
                    stagesHomeInserter.f((List) stages);
                    database.p();
                    return ne.y_2.a;
                }
                finally {
                    database.l();
                }
            }
        }, continuation);
    }

    @Override
    public final Object replaceStages(final int year,
            final ArrayList stageDescriptions,
            final StagesSyncContinuation continuation) {
        return androidx.room.h_2.a(database, new ReplaceStagesCallable(this, year, stageDescriptions), continuation);
    }

    @Override
    public final StageDescriptionEntity getStages() {
        // Only the first active row is returned, and null is returned when none exists. The query
        // runs on the calling thread.
        final b2.z_2 roomSQLiteQuery = b2.z_2.e(0, "SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1");
        this.database.b();
        final Cursor cursor = d2.b_2.b(this.database, roomSQLiteQuery);
        try {
            final int idColumn = d2.a_2.a(cursor, "id");
            final int sortIndexColumn = d2.a_2.a(cursor, "sortIndex");
            final int refreshPeriodColumn = d2.a_2.a(cursor, "refreshPeriod");
            final int isCurrentColumn = d2.a_2.a(cursor, "isCurrent");
            final int isActiveColumn = d2.a_2.a(cursor, "isActive");
            final int isRunningColumn = d2.a_2.a(cursor, "isRunning");
            final int year2 = d2.a_2.a(cursor, "year");
            final int number = d2.a_2.a(cursor, "number");
            final int title = d2.a_2.a(cursor, "title");
            final int subtitle = d2.a_2.a(cursor, "subtitle");
            final int headerImage = d2.a_2.a(cursor, "headerImage");
            final int xiti = d2.a_2.a(cursor, "xiti");
            final int type = d2.a_2.a(cursor, "type");
            final int stats = d2.a_2.a(cursor, "stats");
            final int length = d2.a_2.a(cursor, "length");
            final int sections = d2.a_2.a(cursor, "sections");
            final int startDate = d2.a_2.a(cursor, "startDate");
            final int endDate = d2.a_2.a(cursor, "endDate");
            final int isSuperStage = d2.a_2.a(cursor, "isSuperStage");
            StageDescriptionEntity stageDescriptionEntity = null;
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
                final boolean isCurrent = cursor.getInt(isCurrentColumn) != 0;
                final boolean isActive = cursor.getInt(isActiveColumn) != 0;
                final boolean isRunning = cursor.getInt(isRunningColumn) != 0;
                final int year3 = cursor.getInt(year2);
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
                // The stats and sections columns hold JSON lists, decoded with the DbStats and
                // DbSection serializers. The string passed in may be null.
                final yf.a_2 json = yf.a_2.d;
                final List<DbStats> dbStats = json.b(new xf.e_2<>(DbStats.Companion.serializer()), string);
                final int length2 = cursor.getInt(length);
                String string2;
                if (cursor.isNull(sections)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(sections);
                }
                final List<DbSection> dbSection = json.b(new xf.e_2<>(DbSection.Companion.serializer()), string2);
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
                // The argument order must match the StageDescriptionEntity constructor. year4
                // carries the number column, not a year.
                stageDescriptionEntity = new StageDescriptionEntity(id2, sortIndex, refreshPeriod, isCurrent, isActive, isRunning, year3, year4, title2, subtitle2, headerImage2, xiti2, type2, dbStats, length2, dbSection, startDate2, endDate2, isSuperStage2);
            }
            return stageDescriptionEntity;
        }
        finally {
            cursor.close();
            roomSQLiteQuery.f();
        }
    }

    @Override
    public final nf.x_2 observeStageById(final int id) {
        // The parameter named id is matched against the year column. Every stage of that year is
        // returned, in sortIndex order.
        final b2.z_2 statement = b2.z_2.e(1, "SELECT * FROM stagesHomeDescriptions WHERE year = (?) ORDER BY sortIndex ASC");
        statement.E(1, id);
        return b2.g_2.m(this.database, new String[] {"stagesHomeDescriptions"}, new ObserveStageByIdCallable(this, statement));
    }

    public final Object setStage(final int year, final SetStageContinuation continuation) {
        return b2.g_2.n(database, new SetStageCallable(this, year), continuation);
    }
}
