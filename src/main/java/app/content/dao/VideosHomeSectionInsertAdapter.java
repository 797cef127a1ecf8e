package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import app.entity.VideosHomeSectionEntity;

public final class VideosHomeSectionInsertAdapter extends b2.j_2 {
    public VideosHomeSectionInsertAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase, 1);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged. For
        // example, 0 becomes NULL and 7 stays 7.
        return "INSERT OR REPLACE INTO `videosHomeSection` (`videos_home_id`,`season`,`title`,`hasMore`,`deeplink`,`retrievedOrder`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 statement, Object o) {
        VideosHomeSectionEntity videosHomeSectionEntity = (VideosHomeSectionEntity) o;
        statement.E(1, videosHomeSectionEntity.id);
        statement.E(2, videosHomeSectionEntity.season);
        if (videosHomeSectionEntity.title == null) {
            statement.r(3);
        } else {
            statement.h(3, videosHomeSectionEntity.title);
        }
        // Stored as 1 or 0. The sections query reads it back as getInt != 0.
        statement.E(4, videosHomeSectionEntity.hasMore ? 1L : 0);
        if (videosHomeSectionEntity.deeplink == null) {
            statement.r(5);
        } else {
            statement.h(5, videosHomeSectionEntity.deeplink);
        }
        statement.E(6, videosHomeSectionEntity.retrievedOrder);
    }
}
