package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.VideosHomeSectionEntity;
import app.model.MediaType;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for media stages, media content, news counts and video home sections. Every query
 * binds the season at index 1.
 */
public final class StageDaoImpl implements VideosDao {
    public final DbConverters converters = new DbConverters();

    public final b2.w_2 database;

    public final MediaStageInsertAdapter mediaStageInserter;

    public final MediaImageContentInsertAdapter mediaImageContentInserter;

    public final MediaVideoContentInsertAdapter mediaVideoContentInserter;

    public final VideosHomeSectionInsertAdapter videosHomeSectionInserter;

    public final VideosHomeSectionItemInsertAdapter videosHomeSectionItemInserter;

    public final NewsDeleteQuery newsDeleter;

    public final MediaVideoContentDeleteQuery mediaVideoContentDeleter;

    public final MediaImageContentDeleteQuery mediaImageContentDeleter;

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
     * Maps by ordinal, so the stored strings depend on the declaration order of MediaType.
     * Reordering the constants changes what is written and queried. An ordinal outside 0..2 throws
     * IllegalArgumentException, and a null value throws NullPointerException.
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
    public final nf.x_2 observeVideos(final int year, final MediaType key) {
        // The table list must name every table the SQL reads. Here that is only mediaStage.
        final b2.z_2 statement = b2.z_2.e(2, "SELECT * FROM mediaStage WHERE season = ? AND type = ?");
        statement.E(1, year);
        statement.h(2, mediaTypeToString(key));
        return b2.g_2.m(this.database, new String[] {"mediaStage"},
                new ObserveVideosCallable(this, statement));
    }

    @Override
    public final nf.x_2 observeNewsCount(final int year, final String key) {
        final b2.z_2 statement =
                b2.z_2.e(2, "SELECT COUNT(*) FROM news WHERE season = ? AND stage = ?");
        statement.E(1, year);
        // A null key is bound as SQL NULL. Because "stage = NULL" is never true in SQL, a null key
        // yields a count of 0 rather than counting rows with a null stage.
        if (key == null) {
            statement.r(2);
        }
        else {
            statement.h(2, key);
        }
        return b2.g_2.m(this.database, new String[] {"news"},
                new ObserveNewsCountCallable(this, statement));
    }

    @Override
    public final Object insertVideos(final ArrayList videos, final MediaSyncContinuation continuation) {
        return b2.g_2.n(database, new InsertVideosCallable(this, videos), continuation);
    }

    @Override
    public final Object saveVideo(final int year, final String stageId, final MediaStageContinuation continuation) {
        return b2.g_2.n(database, new SaveVideoCallable(this, year, stageId), continuation);
    }

    @Override
    public final Object updateVideo(final int year, final String stage, final MediaStageContinuation continuation) {
        return b2.g_2.n(database, new UpdateVideoCallable(this, year, stage), continuation);
    }

    @Override
    public final nf.x_2 observeVideoTitle(final int year, final String key) {
        // This query uses "IS ?" rather than "= ?". A null key therefore matches items whose
        // category is NULL. Results are sorted by section title.
        final b2.z_2 statement = b2.z_2.e(2,
                "SELECT *\n        FROM videosHomeSection\n        JOIN videosHomeSectionItem\n            ON videosHomeSection.videos_home_id = videosHomeSectionItem.videos_home_id\n        WHERE\n            videosHomeSection.season = ?\n            AND videosHomeSectionItem.category IS ?\n            ORDER BY videosHomeSection.title ASC\n        ");
        statement.E(1, year);
        if (key == null) {
            statement.r(2);
        }
        else {
            statement.h(2, key);
        }
        // Both joined tables are listed because the query reads both.
        return b2.g_2.m(this.database, new String[] {"videosHomeSection", "videosHomeSectionItem"},
                new ObserveVideoTitleCallable(this, statement));
    }

    @Override
    public final nf.x_2 observeVideoUrl(final int year, final String stageId) {
        final b2.z_2 statement =
                b2.z_2.e(2, "SELECT * from mediaImageContent where season = ? and stage = ? order by retrievedOrder asc");
        statement.E(1, year);
        statement.h(2, stageId);
        return b2.g_2.m(this.database, new String[] {"mediaImageContent"},
                new ObserveVideoUrlCallable(this, statement));
    }

    @Override
    public final Object insertVideoList(final ArrayList videoList, final MediaListContinuation continuation) {
        return b2.g_2.n(database, new InsertVideoListCallable(this, videoList), continuation);
    }

    @Override
    public final Object updateVideoList(final List videoList, final MediaStageContinuation continuation) {
        return b2.g_2.n(database, new UpdateVideoListCallable(this, videoList), continuation);
    }

    @Override
    public final Object deleteVideo(final int year, final String stageId, final MediaStageContinuation continuation) {
        return b2.g_2.n(database, new DeleteVideoCallable(this, year, stageId), continuation);
    }

    @Override
    public final nf.x_2 observeVideo(final int year, final String key) {
        final b2.z_2 statement =
                b2.z_2.e(2, "SELECT COUNT(*) FROM mediaImageContent WHERE season = ? AND stage = ?");
        statement.E(1, year);
        if (key == null) {
            statement.r(2);
        }
        else {
            statement.h(2, key);
        }
        return b2.g_2.m(this.database, new String[] {"mediaImageContent"},
                new ObserveVideoCallable(this, statement));
    }

    @Override
    public final Object deleteVideos(final List videos, final MediaStageContinuation continuation) {
        return b2.g_2.n(database, new DeleteVideosCallable(this, videos), continuation);
    }

    @Override
    public final Object upsertVideo(final VideosHomeSectionEntity videosHomeSection,
            final MediaListContinuation continuation) {
        return b2.g_2.n(database, new UpsertVideoCallable(this, videosHomeSection), continuation);
    }

    @Override
    public final nf.x_2 observeVideoId(final int year, final String key) {
        final b2.z_2 statement =
                b2.z_2.e(2, "SELECT COUNT(*) FROM mediaVideoContent WHERE season = ? AND stage = ?");
        statement.E(1, year);
        if (key == null) {
            statement.r(2);
        }
        else {
            statement.h(2, key);
        }
        return b2.g_2.m(this.database, new String[] {"mediaVideoContent"},
                new ObserveVideoIdCallable(this, statement));
    }
}
