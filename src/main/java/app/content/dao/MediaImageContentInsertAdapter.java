/*
 * Writes image entities into mediaImageContent, binding each entity's fields to the nine
 * placeholders in column order. With OR IGNORE, a row that collides with an existing key or unique
 * constraint is skipped and the stored row keeps its old values. The categories list is turned
 * into text through the converter of the owning StageDaoImpl, which is read at bind time rather
 * than at construction.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.MediaImageContentEntity;

import java.util.List;

public final class MediaImageContentInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only its converters field is read, once per bound entity.
     */
    public final StageDaoImpl owner;

    public MediaImageContentInsertAdapter(StageDaoImpl stageDaoImpl, DakarDatabase dakarDatabase) {
        super(dakarDatabase);
        this.owner = stageDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `mediaImageContent` (`id`,`imageUrl`,`name`,`season`,`stage`,`categories`,`retrievedOrder`,`legend`,`copyright`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        MediaImageContentEntity mediaImageContentEntity = (MediaImageContentEntity) o;
        statement.bindLong(1, mediaImageContentEntity.getId());
        if (mediaImageContentEntity.getImageUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mediaImageContentEntity.getImageUrl());
        }
        if (mediaImageContentEntity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, mediaImageContentEntity.getName());
        }
        statement.bindLong(4, mediaImageContentEntity.getSeason());
        if (mediaImageContentEntity.getStage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mediaImageContentEntity.getStage());
        }
        DbConverters dbConverters = this.owner.converters;
        List<String> categories = mediaImageContentEntity.getCategories();
        // Throws NullPointerException if the owner's converter is null, even though fromList
        // itself is called statically.
        dbConverters.getClass();
        // A null list is stored as NULL.
        if (categories == null) statement.bindNull(6); else statement.bindString(6, DbConverters.fromList(categories));
        statement.bindLong(7, mediaImageContentEntity.getRetrievedOrder());
        if (mediaImageContentEntity.getLegend() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, mediaImageContentEntity.getLegend());
        }
        if (mediaImageContentEntity.getCopyright() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, mediaImageContentEntity.getCopyright());
        }
    }
}
