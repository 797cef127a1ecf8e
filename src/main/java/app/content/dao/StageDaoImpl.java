/*
 * Room-backed implementation of VideosDao over the media, news and video-home tables. Read methods
 * bind a year and a key into a one-use RoomSQLiteQuery and wrap it in a Flow. The Flow re-runs
 * whenever any listed table changes and hands each cursor to a per-query reader object that is
 * built with this DAO. Write methods pass a task object, also built with this DAO, whose fields
 * hold the insert adapters and delete queries, to CoroutinesRoom.execute with inTransaction set.
 * This lets the writes suspend instead of blocking. The helpers are created once in the
 * constructor and kept in fields.
 */
package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.VideosHomeSectionEntity;
import app.model.MediaType;

import java.util.ArrayList;
import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StageDaoImpl implements VideosDao {
    public final DbConverters converters = new DbConverters();

    public final RoomDatabase database;

    public final MediaStageInsertAdapter mediaStageInserter;

    public final MediaImageContentInsertAdapter mediaImageContentInserter;

    public final MediaVideoContentInsertAdapter mediaVideoContentInserter;

    public final VideosHomeSectionInsertAdapter videosHomeSectionInserter;

    public final VideosHomeSectionItemInsertAdapter videosHomeSectionItemInserter;

    public final NewsDeleteQuery newsDeleter;

    public final MediaVideoContentDeleteQuery mediaVideoContentDeleter;

    public final MediaImageContentDeleteQuery mediaImageContentDeleter;

    /**
     * Every helper is bound to the same database, so writes and flows share its connection pool
     * and invalidation tracking.
     */
    public StageDaoImpl(final DakarDatabase database) {
        this.database = database;
        this.mediaStageInserter = new MediaStageInsertAdapter(this, database);
        this.mediaImageContentInserter = new MediaImageContentInsertAdapter(this, database);
        this.mediaVideoContentInserter = new MediaVideoContentInsertAdapter(this, database);
        this.videosHomeSectionInserter = new VideosHomeSectionInsertAdapter(database);
        this.videosHomeSectionItemInserter = new VideosHomeSectionItemInsertAdapter(database);
        new VideosHomeSectionItemDeleteAdapter(database);
        this.newsDeleter = new NewsDeleteQuery(database);
        this.mediaVideoContentDeleter = new MediaVideoContentDeleteQuery(database);
        this.mediaImageContentDeleter = new MediaImageContentDeleteQuery(database);
    }

    /**
     * Maps a MediaType to the text stored in mediaStage.type by ordinal position: ordinal 0 gives
     * PHOTO, 1 gives VIDEO and 2 gives NEWS. Reordering the enum constants changes which text is
     * bound. Any ordinal past 2 throws IllegalArgumentException, and a null value fails on
     * ordinal() before the switch.
     */
    public static String mediaTypeToString(final MediaType value) {
        switch (value.ordinal()) {
            case 0: {
                return "PHOTO";
            }
            case 1: {
                return "VIDEO";
            }
            case 2: {
                return "NEWS";
            }
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }

    @Override
    public final Flow observeVideos(final int year, final MediaType key) {
        // acquire takes the number of ? placeholders, here two: season and the converted type
        // text.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mediaStage WHERE season = ? AND type = ?", 2);
        statement.bindLong(1, year);
        statement.bindString(2, mediaTypeToString(key));
        // false runs the read outside a transaction; the Flow emits again each time mediaStage is
        // written.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"mediaStage"},
                new MediaStagesQuery(this, statement));
    }

    @Override
    public final Flow observeNewsCount(final int year, final String key) {
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM news WHERE season = ? AND stage = ?", 2);
        statement.bindLong(1, year);
        // A null stage is bound as SQL NULL; because stage = NULL is never true, the count is then
        // 0.
        if (key == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, key);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"news"},
                new OptionalIntLookupQuery(this, statement));
    }

    @Override
    public final Object insertVideos(final ArrayList videos, final Continuation continuation) {
        // With inTransaction true the task runs on Room's transaction executor, and the returned
        // object is the suspend result for the given continuation.
        return CoroutinesRoom.execute(database, true, new TeamInsertTask(this, videos), continuation);
    }

    @Override
    public final Object saveVideo(final int year, final String stageId, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateMediaStageCallable(this, year, stageId), continuation);
    }

    @Override
    public final Object updateVideo(final int year, final String stage, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateRankingTask(this, year, stage), continuation);
    }

    @Override
    public final Flow observeVideoTitle(final int year, final String key) {
        // Unlike the count queries, category IS ? lets a null key match items whose category is
        // NULL. Rows come from the join ordered by section title, so a section with several
        // matching items appears once per item.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *\n        FROM videosHomeSection\n        JOIN videosHomeSectionItem\n            ON videosHomeSection.videos_home_id = videosHomeSectionItem.videos_home_id\n        WHERE\n            videosHomeSection.season = ?\n            AND videosHomeSectionItem.category IS ?\n            ORDER BY videosHomeSection.title ASC\n        ", 2);
        statement.bindLong(1, year);
        if (key == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, key);
        }
        // Both joined tables are observed, so a write to either one re-emits.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"videosHomeSection", "videosHomeSectionItem"},
                new VideosHomeSectionsQuery(this, statement));
    }

    @Override
    public final Flow observeVideoUrl(final int year, final String stageId) {
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT * from mediaImageContent where season = ? and stage = ? order by retrievedOrder asc", 2);
        statement.bindLong(1, year);
        statement.bindString(2, stageId);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"mediaImageContent"},
                new StagesQuery(this, statement));
    }

    @Override
    public final Object insertVideoList(final ArrayList videoList, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new SectionInsertTask(this, videoList), continuation);
    }

    @Override
    public final Object updateVideoList(final List videoList, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new StageInsertTask(this, videoList), continuation);
    }

    @Override
    public final Object deleteVideo(final int year, final String stageId, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateStageTask(this, year, stageId), continuation);
    }

    @Override
    public final Flow observeVideo(final int year, final String key) {
        // Counts image content rows for the season and stage; a null key binds NULL, which matches
        // no row.
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mediaImageContent WHERE season = ? AND stage = ?", 2);
        statement.bindLong(1, year);
        if (key == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, key);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"mediaImageContent"},
                new OptionalIntScalarQuery(this, statement));
    }

    /**
     * Passes the list to its task object on the transaction executor, like the other writes.
     */
    @Override
    public final Object deleteVideos(final List videos, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new RankingInsertTask(this, videos), continuation);
    }

    @Override
    public final Object upsertVideo(final VideosHomeSectionEntity videosHomeSection,
            final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new SingleInsertTask(this, videosHomeSection), continuation);
    }

    @Override
    public final Flow observeVideoId(final int year, final String key) {
        // Same counting pattern as observeVideo, but over mediaVideoContent, and only that table
        // is observed.
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mediaVideoContent WHERE season = ? AND stage = ?", 2);
        statement.bindLong(1, year);
        if (key == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, key);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"mediaVideoContent"},
                new OptionalIntValueQuery(this, statement));
    }
}
