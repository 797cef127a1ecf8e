package app.notifications

import app.home.sections.SectionCallbacks

/**
 * Tells through [repository], the push manager, whether notifications are enabled.
 */
open class Dao(val repository: SectionCallbacks)
