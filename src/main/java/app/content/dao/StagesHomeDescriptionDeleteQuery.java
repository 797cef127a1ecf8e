/*
 * Compiled once and reused: removes every stage description whose year equals parameter 1; the
 * parentheses only group the placeholder.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;
import com.dralavo.tdf.data.local.DakarDatabase;

public final class StagesHomeDescriptionDeleteQuery extends SharedSQLiteStatement {
    public StagesHomeDescriptionDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM stagesHomeDescriptions WHERE year = (?)";
    }
}
