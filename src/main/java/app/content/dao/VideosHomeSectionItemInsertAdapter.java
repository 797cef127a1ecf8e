/*
 * Saves video home items with OR REPLACE, so an item with an existing id overwrites the stored
 * row. Nullable text fields become NULL, while id, section link and order are always bound as
 * integers.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

import app.entity.VideosHomeSectionItemEntity;

public final class VideosHomeSectionItemInsertAdapter extends EntityInsertionAdapter {
    public VideosHomeSectionItemInsertAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        // `order` must stay quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `videosHomeSectionItem` (`id`,`title`,`action`,`imageUrl`,`videos_home_id`,`order`,`category`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        VideosHomeSectionItemEntity videosHomeSectionItemEntity = (VideosHomeSectionItemEntity) o;
        statement.bindLong(1, videosHomeSectionItemEntity.id);
        if (videosHomeSectionItemEntity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, videosHomeSectionItemEntity.title);
        }
        if (videosHomeSectionItemEntity.action == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, videosHomeSectionItemEntity.action);
        }
        if (videosHomeSectionItemEntity.imageUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, videosHomeSectionItemEntity.imageUrl);
        }
        // Ties the item to its section's videos_home_id value.
        statement.bindLong(5, videosHomeSectionItemEntity.videosHomeId);
        // retrievedOrder is written into the `order` column, not a column of its own name.
        statement.bindLong(6, videosHomeSectionItemEntity.retrievedOrder);
        if (videosHomeSectionItemEntity.category == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, videosHomeSectionItemEntity.category);
        }
    }
}
