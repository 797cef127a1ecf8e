package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import app.entity.VideosHomeSectionItemEntity;

public final class VideosHomeSectionItemInsertAdapter extends b2.j_2 {
    public VideosHomeSectionItemInsertAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase, 1);
    }

    @Override
    public final String b() {
        // `order` is backquoted because ORDER is an SQL keyword. The other names are quoted the
        // same way.
        return "INSERT OR REPLACE INTO `videosHomeSectionItem` (`id`,`title`,`action`,`imageUrl`,`videos_home_id`,`order`,`category`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 statement, Object o) {
        VideosHomeSectionItemEntity videosHomeSectionItemEntity = (VideosHomeSectionItemEntity) o;
        statement.E(1, videosHomeSectionItemEntity.id);
        if (videosHomeSectionItemEntity.title == null) {
            statement.r(2);
        } else {
            statement.h(2, videosHomeSectionItemEntity.title);
        }
        if (videosHomeSectionItemEntity.action == null) {
            statement.r(3);
        } else {
            statement.h(3, videosHomeSectionItemEntity.action);
        }
        if (videosHomeSectionItemEntity.imageUrl == null) {
            statement.r(4);
        } else {
            statement.h(4, videosHomeSectionItemEntity.imageUrl);
        }
        // Links the item to a section's videos_home_id.
        statement.E(5, videosHomeSectionItemEntity.videosHomeId);
        // The entity's retrievedOrder is what fills the `order` column.
        statement.E(6, videosHomeSectionItemEntity.retrievedOrder);
        if (videosHomeSectionItemEntity.category == null) {
            statement.r(7);
        } else {
            statement.h(7, videosHomeSectionItemEntity.category);
        }
    }
}
