package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.MediaVideoContentEntity;

import java.util.List;

public final class MediaVideoContentInsertAdapter extends b2.j_2 {
    public final StageDaoImpl owner;

    public MediaVideoContentInsertAdapter(StageDaoImpl stageDaoImpl, DakarDatabase dakarDatabase) {
        this.owner = stageDaoImpl;
        super(dakarDatabase, 1);
    }

    @Override
    public final String b() {
        // OR REPLACE deletes a row with a conflicting key and inserts the new one. Every column
        // takes the new values, including nulls.
        return "INSERT OR REPLACE INTO `mediaVideoContent` (`id`,`imageUrl`,`title`,`description`,`videoUrl`,`season`,`stage`,`categories`,`retrievedOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 statement, Object o) {
        MediaVideoContentEntity mediaVideoContentEntity = (MediaVideoContentEntity) o;
        // Bind indexes are 1-based and follow the column list: 1 is id and 9 is retrievedOrder.
        statement.E(1, mediaVideoContentEntity.id);
        if (mediaVideoContentEntity.imageUrl == null) {
            statement.r(2);
        } else {
            statement.h(2, mediaVideoContentEntity.imageUrl);
        }
        if (mediaVideoContentEntity.title == null) {
            statement.r(3);
        } else {
            statement.h(3, mediaVideoContentEntity.title);
        }
        if (mediaVideoContentEntity.description == null) {
            statement.r(4);
        } else {
            statement.h(4, mediaVideoContentEntity.description);
        }
        if (mediaVideoContentEntity.videoUrl == null) {
            statement.r(5);
        } else {
            statement.h(5, mediaVideoContentEntity.videoUrl);
        }
        statement.E(6, mediaVideoContentEntity.season);
        if (mediaVideoContentEntity.stage == null) {
            statement.r(7);
        } else {
            statement.h(7, mediaVideoContentEntity.stage);
        }
        DbConverters dbConverters = this.owner.converters;
        List<String> categories = mediaVideoContentEntity.categories;
        dbConverters.getClass();
        // Column 8 always receives fromList's output; there is no null branch for categories.
        statement.h(8, DbConverters.fromList(categories));
        statement.E(9, mediaVideoContentEntity.retrievedOrder);
    }
}
