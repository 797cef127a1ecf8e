package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.MediaImageContentEntity;

import java.util.List;

public final class MediaImageContentInsertAdapter extends b2.j_2 {
    public final StageDaoImpl owner;

    public MediaImageContentInsertAdapter(StageDaoImpl stageDaoImpl, DakarDatabase dakarDatabase) {
        this.owner = stageDaoImpl;
        super(dakarDatabase, 1);
    }

    @Override
    public final String b() {
        // OR IGNORE leaves an existing row with a conflicting key untouched, so a re-insert does
        // not refresh its fields. The video adapter uses OR REPLACE instead.
        return "INSERT OR IGNORE INTO `mediaImageContent` (`id`,`imageUrl`,`name`,`season`,`stage`,`categories`,`retrievedOrder`,`legend`,`copyright`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 statement, Object o) {
        MediaImageContentEntity mediaImageContentEntity = (MediaImageContentEntity) o;
        // Bind indexes start at 1 and follow the column list above. Reordering the columns means
        // renumbering every bind.
        statement.E(1, mediaImageContentEntity.id);
        if (mediaImageContentEntity.imageUrl == null) {
            statement.r(2);
        } else {
            statement.h(2, mediaImageContentEntity.imageUrl);
        }
        if (mediaImageContentEntity.name == null) {
            statement.r(3);
        } else {
            statement.h(3, mediaImageContentEntity.name);
        }
        statement.E(4, mediaImageContentEntity.season);
        if (mediaImageContentEntity.stage == null) {
            statement.r(5);
        } else {
            statement.h(5, mediaImageContentEntity.stage);
        }
        DbConverters dbConverters = this.owner.converters;
        List<String> categories = mediaImageContentEntity.categories;
        dbConverters.getClass();
        // There is no null branch here: column 6 always gets whatever fromList returns.
        statement.h(6, DbConverters.fromList(categories));
        statement.E(7, mediaImageContentEntity.retrievedOrder);
        if (mediaImageContentEntity.legend == null) {
            statement.r(8);
        } else {
            statement.h(8, mediaImageContentEntity.legend);
        }
        if (mediaImageContentEntity.copyright == null) {
            statement.r(9);
        } else {
            statement.h(9, mediaImageContentEntity.copyright);
        }
    }
}
