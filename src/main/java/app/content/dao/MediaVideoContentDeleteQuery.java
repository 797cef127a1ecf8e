/*
 * Holds one compiled delete for video rows of a single season and stage; callers bind season to
 * parameter 1 and stage to parameter 2 before each run.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class MediaVideoContentDeleteQuery extends SharedSQLiteStatement {
    public MediaVideoContentDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM mediaVideoContent WHERE season = ? AND stage = ?";
    }
}
