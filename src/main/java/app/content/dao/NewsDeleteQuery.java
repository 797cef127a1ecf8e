/*
 * Compiled once and reused: deletes news rows matching parameter 1 as season and parameter 2 as
 * stage.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class NewsDeleteQuery extends SharedSQLiteStatement {
    public NewsDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM news WHERE season = ? AND stage = ?";
    }
}
