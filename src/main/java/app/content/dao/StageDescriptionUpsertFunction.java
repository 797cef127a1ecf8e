package app.content.dao;

import app.entity.StageDescriptionEntity;

public final class StageDescriptionUpsertFunction implements af.l_2 {
    public final StageDescriptionEntity stageDescription;
    public final RoomDatabaseHolder database;

    public StageDescriptionUpsertFunction(RoomDatabaseHolder roomDatabaseHolder, int i, StageDescriptionEntity stageDescriptionEntity) {
        this.database = roomDatabaseHolder;
        this.stageDescription = stageDescriptionEntity;
    }

    @Override
    public final Object n(Object obj) {
        Object result = this.database.upsertStage(com.google.android.gms.internal.ads.l_2.A(this.stageDescription), (re.d_2) obj);
        // COROUTINE_SUSPENDED passes through so the caller waits. Any other result becomes
        // ne.y_2.a, discarding upsertStage's own return value.
        return result == se.a_2.COROUTINE_SUSPENDED ? result : ne.y_2.a;
    }
}
