package app.home.tiles

/**
 * A stage as the home pager, the stage selection bar and the road page show it.
 */
data class UiStagePresentationData(
	val id: String,
	val title: CharSequence?,
	val selectionValue: CharSequence,
	val subtitle1: CharSequence?,
	val subtitle2: CharSequence?,
	val selectedValueDistance: CharSequence?,
	val current: Boolean,
	@JvmField val running: Boolean,
	val active: Boolean,
	val position: Int?,
	val superStage: Boolean,
	@JvmField val headerImage: String,
	@JvmField val stories: List<HomeTile>,
	val sections: List<HomeSection>,
)
