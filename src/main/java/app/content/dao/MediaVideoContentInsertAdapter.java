/*
 * Writes video entities into mediaVideoContent. Unlike the image adapter, OR REPLACE removes any
 * conflicting row and inserts the new one, so saving an entity with an existing id overwrites
 * every column. Nullable strings are bound as NULL, while id, season and retrievedOrder are always
 * bound as integers; categories become text through the owning StageDaoImpl's converter.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.MediaVideoContentEntity;

import java.util.List;

public final class MediaVideoContentInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only its converters field is read, once per bound entity.
     */
    public final StageDaoImpl owner;

    public MediaVideoContentInsertAdapter(StageDaoImpl stageDaoImpl, DakarDatabase dakarDatabase) {
        super(dakarDatabase);
        this.owner = stageDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `mediaVideoContent` (`id`,`imageUrl`,`title`,`description`,`videoUrl`,`season`,`stage`,`categories`,`retrievedOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        MediaVideoContentEntity mediaVideoContentEntity = (MediaVideoContentEntity) o;
        // Bind index: 1 id, 2 imageUrl, 3 title, 4 description, 5 videoUrl, 6 season, 7 stage, 8
        // categories, 9 retrievedOrder, matching the column list in createQuery.
        statement.bindLong(1, mediaVideoContentEntity.getId());
        if (mediaVideoContentEntity.getImageUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mediaVideoContentEntity.getImageUrl());
        }
        if (mediaVideoContentEntity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, mediaVideoContentEntity.getTitle());
        }
        if (mediaVideoContentEntity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, mediaVideoContentEntity.getDescription());
        }
        if (mediaVideoContentEntity.getVideoUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mediaVideoContentEntity.getVideoUrl());
        }
        statement.bindLong(6, mediaVideoContentEntity.getSeason());
        if (mediaVideoContentEntity.getStage() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mediaVideoContentEntity.getStage());
        }
        DbConverters dbConverters = this.owner.converters;
        List<String> categories = mediaVideoContentEntity.getCategories();
        // Throws NullPointerException if the owner's converter is null, even though fromList is
        // called statically.
        dbConverters.getClass();
        // A null list is stored as NULL.
        if (categories == null) statement.bindNull(8); else statement.bindString(8, DbConverters.fromList(categories));
        statement.bindLong(9, mediaVideoContentEntity.getRetrievedOrder());
    }
}
