package app.domain.usecases

import app.home.sections.SectionCallbacks

/**
 * Holds the push manager.
 *
 * The push manager is stored under the [pushManager] property.
 */
open class PushManagerHolder(
	val pushManager: SectionCallbacks
)
