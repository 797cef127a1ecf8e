package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class MediaVideoContentDeleteQuery extends b2.b0_2 {
    public MediaVideoContentDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String b() {
        // Both season and stage must match. Rows of other stages in the same season stay.
        return "DELETE FROM mediaVideoContent WHERE season = ? AND stage = ?";
    }
}
