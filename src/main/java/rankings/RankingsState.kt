package rankings

import androidx.databinding.BaseObservable

/**
 * Where the three column guidelines of the rankings header stand, as fractions of its width: the
 * timed rows show the vehicle column, the withdrawals do not.
 */
class RankingsState : BaseObservable() {

    enum class Mode(val startRatio: Float, val middleRatio: Float, val endRatio: Float) {
        NORMAL(0.15f, 0.1f, 0.85f),
        WITHDRAWAL(0.15f, 0.6f, 0.85f),
    }

    @JvmField
    var startRatio = Mode.NORMAL.startRatio

    @JvmField
    var middleRatio = Mode.NORMAL.middleRatio

    @JvmField
    var endRatio = Mode.NORMAL.endRatio

    fun setMode(mode: Mode) {
        startRatio = mode.startRatio
        middleRatio = mode.middleRatio
        endRatio = mode.endRatio
        notifyChange()
    }
}

/** The header state, under the name the rankings view model uses. */
typealias RankingsSelectionState = RankingsState
