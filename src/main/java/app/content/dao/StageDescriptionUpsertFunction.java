/*
 * Adapts a single stage description into a call to updateStages with a one-element list, taking
 * the coroutine continuation as its only argument.
 */
package app.content.dao;

import app.entity.StageDescriptionEntity;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class StageDescriptionUpsertFunction implements Function1 {
    /**
     * The same entity is sent on every invoke.
     */
    public final StageDescriptionEntity stageDescription;
    public final StagesHomeDao database;

    public StageDescriptionUpsertFunction(StagesHomeDao roomDatabaseHolder, int i, StageDescriptionEntity stageDescriptionEntity) {
        this.database = roomDatabaseHolder;
        this.stageDescription = stageDescriptionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // singletonList is immutable, so updateStages receives a fixed list of size one.
        Object result = this.database.updateStages(Collections.singletonList(this.stageDescription), (Continuation) obj);
        // COROUTINE_SUSPENDED passes through so the caller waits. Any other result becomes
        // Unit, discarding updateStages's own return value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
