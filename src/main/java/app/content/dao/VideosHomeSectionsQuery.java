/*
 * Reads a joined section and item result and groups it into an ordered map from each section to
 * its items. The resolver maps two name lists to cursor indexes, which is needed because
 * videos_home_id and title appear in both. Each row rebuilds the section key, reuses or creates
 * its list, and appends an item unless every item column is null. The cursor is closed in finally.
 */
package app.content.dao;

import android.database.Cursor;

import app.entity.VideosHomeSectionEntity;
import app.entity.VideosHomeSectionItemEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class VideosHomeSectionsQuery implements Callable<LinkedHashMap<VideosHomeSectionEntity, List<? extends VideosHomeSectionItemEntity>>> {
    public final StageDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public VideosHomeSectionsQuery(StageDaoImpl stageDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.owner = stageDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    public LinkedHashMap<VideosHomeSectionEntity, List<? extends VideosHomeSectionItemEntity>> call() {
        List items;
        Cursor rawCursor = DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            Cursor cursor = rawCursor;
            // relation[1][0] is the item's own videos_home_id column and relation[0][0] the
            // section's, although both share one name.
            int[][] relation = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{new String[]{"videos_home_id", "season", "title", "hasMore", "deeplink", "retrievedOrder"}, new String[]{"videos_home_id", "title", "id", "action", "imageUrl", "order", "category"}});
            LinkedHashMap map = new LinkedHashMap();
            while (cursor.moveToNext()) {
                // hasMore reads back true for any nonzero integer, matching the 1 or 0 written by
                // the section insert adapter.
                VideosHomeSectionEntity key = new VideosHomeSectionEntity(cursor.getLong(relation[0][0]), cursor.getInt(relation[0][1]), cursor.isNull(relation[0][2]) ? null : cursor.getString(relation[0][2]), cursor.getInt(relation[0][3]) != 0, cursor.isNull(relation[0][4]) ? null : cursor.getString(relation[0][4]), cursor.getInt(relation[0][5]));
                // Sections merge only when their entities compare equal; first appearance fixes
                // their order in the map.
                Object obj = map.get(key);
                if (obj == null) {
                    items = new ArrayList();
                    map.put(key, items);
                } else {
                    items = (List) obj;
                }
                // A row whose item columns are all null is a section without items
                if (!(cursor.isNull(relation[1][0]) && cursor.isNull(relation[1][1]) && cursor.isNull(relation[1][2]) && cursor.isNull(relation[1][3]) && cursor.isNull(relation[1][4]) && cursor.isNull(relation[1][5]) && cursor.isNull(relation[1][6]))) {
                    // Argument order: id from index 2 first, then title, action, imageUrl, the
                    // section link from index 0, order and category.
                    items.add(new VideosHomeSectionItemEntity(cursor.getLong(relation[1][2]), cursor.isNull(relation[1][1]) ? null : cursor.getString(relation[1][1]), cursor.isNull(relation[1][3]) ? null : cursor.getString(relation[1][3]), cursor.isNull(relation[1][4]) ? null : cursor.getString(relation[1][4]), cursor.getLong(relation[1][0]), cursor.getInt(relation[1][5]), cursor.isNull(relation[1][6]) ? null : cursor.getString(relation[1][6])));
                }
            }
            return map;
        } finally {
            rawCursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
