package app.domain.store

import app.home.sections.SectionCallbacks
import database.Dao

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class PreferencesReader(p0: SectionCallbacks) : Dao(p0)
