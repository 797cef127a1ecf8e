package roadpage

import android.content.Context
import app.home.tiles.UiStagePresentationData
import app.presentation.home.mapStages
import app.stage.AccountType
import app.stage.StageHomePresentationData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the stages whose type is one of [accountTypes], maps them as the home screen does and hands
 * the list on to [downstream].
 */
class StageMappingCollector(
    private val downstream: FlowCollector<List<UiStagePresentationData>>,
    private val context: Context,
    private val accountTypes: List<AccountType>,
) : FlowCollector<List<StageHomePresentationData>> {
    override suspend fun emit(value: List<StageHomePresentationData>) {
        downstream.emit(mapStages(context, value.filter { it.type in accountTypes }))
    }
}
