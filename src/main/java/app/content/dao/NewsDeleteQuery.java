package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class NewsDeleteQuery extends b2.b0_2 {
    public NewsDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String b() {
        // Both season and stage must match. News of other stages in the same season stays.
        return "DELETE FROM news WHERE season = ? AND stage = ?";
    }
}
