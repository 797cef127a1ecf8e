/*
 * Deletes one videosHomeSectionItem row per entity, matching on id alone.
 */
package app.content.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.VideosHomeSectionItemEntity;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class VideosHomeSectionItemDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideosHomeSectionItemEntity> {
    public VideosHomeSectionItemDeleteAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `videosHomeSectionItem` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, VideosHomeSectionItemEntity entity) {
        // Only the id is bound; other fields of the entity play no part, so an entity with an
        // outdated title still deletes its row.
        statement.bindLong(1, entity.id);
    }
}
