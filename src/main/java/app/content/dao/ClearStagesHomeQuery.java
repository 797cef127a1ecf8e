/*
 * Shared Room statement that deletes every row of stagesHomeDescriptions, compiled once and reused
 * through acquire and release.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class ClearStagesHomeQuery extends SharedSQLiteStatement {
    public ClearStagesHomeQuery(final DakarDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM stagesHomeDescriptions";
    }
}
