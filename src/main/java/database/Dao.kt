package database

import app.home.sections.SectionCallbacks

/** The notifications status use case, under the name the view-model factory uses. */
open class Dao(repository: SectionCallbacks) : app.notifications.Dao(repository)
