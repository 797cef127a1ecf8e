/*
 * Runs the fetch use case with the refresh flag, then maps each list emitted by the get use case
 * to UiMediaStageChoice and writes it to the view model's _stageChoices.
 */
package app.editorial

import app.editorial.content.UiMediaStageChoice
import com.dralavo.dakar.R
import kotlinx.coroutines.flow.map

class FetchMediaStageChoiceRoutine(
    private val viewModel: MediaStageChoiceViewModel,
    private val refresh: Boolean
) {

    suspend operator fun invoke() {
        viewModel.fetchMediaStageUseCase.invoke(
            viewModel.mediaType,
            refresh
        )
        viewModel.getMediaStageUseCase.invoke(viewModel.mediaType).map {
            // When description is null, the text is built from a stage string resource and
            // iconRes, separated by a space.
            it.map { it ->
                UiMediaStageChoice(
                    it.iconRes,
                    it.subtitle,
                    it.title,
                    it.description ?: "${viewModel.application.getString(R.string.ranking_type_stage)} ${it.iconRes}"
                )
            }
        }.collect {
            viewModel._stageChoices.value = it
        }
    }
}
