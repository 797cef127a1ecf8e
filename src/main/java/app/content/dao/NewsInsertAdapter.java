package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.NewsEntity;

/**
 * Inserts news rows. A row that conflicts on a key replaces the existing one, so re-inserting the
 * same id updates it.
 */
public final class NewsInsertAdapter extends b2.j_2 {
    public final NewsDaoImpl owner;

    public NewsInsertAdapter(final NewsDaoImpl owner, final DakarDatabase database) {
        super(database, 1);
        this.owner = owner;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `news` (`id`,`title`,`content`,`concatContent`,`category`,`images`,`publicationDate`,`subtitle`,`stage`,`season`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind indexes 1 to 10 follow the column order in b(). Changing either one means changing the
     * other.
     */
    @Override
    public final void d(final f2.f_2 statement, final Object item) {
        final NewsEntity entity = (NewsEntity) item;
        statement.E(1, entity.id);
        if (entity.title == null) {
            statement.r(2);
        }
        else {
            statement.h(2, entity.title);
        }
        // content, and images at index 6, are bound as JSON text without a null check.
        statement.h(3, DbConverters.toJson(entity.content));
        if (entity.concatContent == null) {
            statement.r(4);
        }
        else {
            statement.h(4, entity.concatContent);
        }
        if (entity.category == null) {
            statement.r(5);
        }
        else {
            statement.h(5, entity.category);
        }
        statement.h(6, DbConverters.toJson(entity.images));
        final Long fromDate;
        // publicationDate is stored as epoch milliseconds. A null date is stored as NULL.
        if (entity.publicationDate != null) {
            fromDate = entity.publicationDate.getTimeInMillis();
        }
        else {
            fromDate = null;
        }
        if (fromDate == null) {
            statement.r(7);
        }
        else {
            statement.E(7, fromDate.longValue());
        }
        if (entity.subtitle == null) {
            statement.r(8);
        }
        else {
            statement.h(8, entity.subtitle);
        }
        if (entity.stage == null) {
            statement.r(9);
        }
        else {
            statement.h(9, entity.stage);
        }
        statement.E(10, entity.season);
    }
}
