package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class MediaImageContentDeleteQuery extends b2.b0_2 {
    public MediaImageContentDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String b() {
        // Both season and stage must match. Images of other stages in the same season stay.
        return "DELETE FROM mediaImageContent WHERE season = ? AND stage = ?";
    }
}
