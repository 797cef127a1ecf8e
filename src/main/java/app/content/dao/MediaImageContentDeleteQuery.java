/*
 * Holds one compiled delete for image rows of a single season and stage; callers bind season to
 * parameter 1 and stage to parameter 2 before each run.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class MediaImageContentDeleteQuery extends SharedSQLiteStatement {
    public MediaImageContentDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM mediaImageContent WHERE season = ? AND stage = ?";
    }
}
