package app.content.dao;

import java.util.ArrayList;
import java.util.List;

public final class SectionsTransactionFunction implements af.l_2 {
    public final RoomDatabaseHolder database;
    public final int since;
    public final List sections;

    public SectionsTransactionFunction(RoomDatabaseHolder roomDatabaseHolder, int since, ArrayList sections) {
        this.database = roomDatabaseHolder;
        this.since = since;
        this.sections = sections;
    }

    @Override
    public final Object n(Object obj) {
        // The single argument is the continuation. It is cast and forwarded along with the stored
        // database, since and sections, unchanged.
        return StageDescriptionDao.SectionsTransactionHelper.runTransaction(this.database, this.since, this.sections, (re.d_2) obj);
    }
}
