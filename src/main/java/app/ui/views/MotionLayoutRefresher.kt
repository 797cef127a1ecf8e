package app.ui.views

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Runnable wrapper so layout.transitionToEnd() can be posted to run later.
 */
class MotionLayoutRefresher(private val layout: MotionLayout) : Runnable {
    override fun run() {
        layout.transitionToEnd()
    }
}
