package app.presentation.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

fun HomeViewModel.getStageDescriptionData() {
    // Map every emitted stage list with the application context and publish it to the UI state
    viewModelScope.launch {
        // Runs until viewModelScope is cancelled; each emission replaces the whole stages list.
        getStagesDataUseCase()
            .map { stages -> mapStages(context, stages) }
            .stateIn(CoroutineScope(viewModelScope.coroutineContext))
            .collect { stages -> stagesFlow.value = stages }
    }
}
