/*
 * Stores video home sections with OR REPLACE, binding six values in column order.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

import app.entity.VideosHomeSectionEntity;

public final class VideosHomeSectionInsertAdapter extends EntityInsertionAdapter {
    public VideosHomeSectionInsertAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves other ids as they are: id 0 stores
        // NULL in videos_home_id, id 7 stores 7; for an integer primary key, NULL lets SQLite
        // assign the next rowid.
        return "INSERT OR REPLACE INTO `videosHomeSection` (`videos_home_id`,`season`,`title`,`hasMore`,`deeplink`,`retrievedOrder`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        VideosHomeSectionEntity videosHomeSectionEntity = (VideosHomeSectionEntity) o;
        statement.bindLong(1, videosHomeSectionEntity.getId());
        statement.bindLong(2, videosHomeSectionEntity.getSeason());
        if (videosHomeSectionEntity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, videosHomeSectionEntity.getTitle());
        }
        // hasMore is stored as 1 or 0, which VideosHomeSectionsQuery reads back as nonzero meaning
        // true.
        statement.bindLong(4, videosHomeSectionEntity.getHasMore() ? 1L : 0);
        if (videosHomeSectionEntity.getDeeplink() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, videosHomeSectionEntity.getDeeplink());
        }
        statement.bindLong(6, videosHomeSectionEntity.getRetrievedOrder());
    }
}
