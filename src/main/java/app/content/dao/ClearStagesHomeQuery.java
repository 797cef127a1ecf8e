package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

/**
 * A statement that deletes every row of stagesHomeDescriptions, with no season filter.
 */
public final class ClearStagesHomeQuery extends b2.b0_2 {
    public ClearStagesHomeQuery(final DakarDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM stagesHomeDescriptions";
    }
}
