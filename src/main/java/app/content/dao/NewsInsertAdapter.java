/*
 * Binds a NewsEntity into an insert-or-replace statement for the news table, so saving an entity
 * that conflicts with an existing row on a unique key overwrites that row. Room calls bind once
 * per entity, using the statement built from createQuery. Each placeholder index follows the
 * column list's order. Nullable fields are bound as SQL NULL, content and images are stored as
 * JSON text, and the publication date is stored as milliseconds.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

import converter.DbConverters;
import app.entity.NewsEntity;

public final class NewsInsertAdapter extends EntityInsertionAdapter {
    public final NewsDaoImpl owner;

    public NewsInsertAdapter(final NewsDaoImpl owner, final DakarDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The ten placeholders are bound 1 to 10 in bind, in exactly this column order, so adding
        // a column means changing both places.
        return "INSERT OR REPLACE INTO `news` (`id`,`title`,`content`,`concatContent`,`category`,`images`,`publicationDate`,`subtitle`,`stage`,`season`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final NewsEntity entity = (NewsEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.getTitle());
        }
        statement.bindString(3, DbConverters.toJson(entity.getContent()));
        if (entity.getConcatContent() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, entity.getConcatContent());
        }
        if (entity.getCategory() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, entity.getCategory());
        }
        statement.bindString(6, DbConverters.toJson(entity.getImages()));
        // The date is stored as its getTimeInMillis value, so the column compares and sorts as an
        // integer; a missing date is kept as NULL rather than 0.
        final Long fromDate;
        if (entity.getPublicationDate() != null) {
            fromDate = entity.getPublicationDate().getTimeInMillis();
        }
        else {
            fromDate = null;
        }
        if (fromDate == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindLong(7, fromDate.longValue());
        }
        if (entity.getSubtitle() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, entity.getSubtitle());
        }
        if (entity.getStage() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, entity.getStage());
        }
        statement.bindLong(10, entity.getSeason());
    }
}
