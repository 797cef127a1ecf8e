package data

import app.home.sections.SectionCallbacks

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class Dao(p0: SectionCallbacks) : database.Dao(p0)
