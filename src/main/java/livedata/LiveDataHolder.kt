package livedata

/** The screen text holder, under the name the rankings view model uses. */
typealias LiveDataHolder = state.ViewState
