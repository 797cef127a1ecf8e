package app.presentation

/** The stage selection entry under the name the adapters and collectors use. */
typealias SelectionPresentationData = UiStageSelectionPresentationData
