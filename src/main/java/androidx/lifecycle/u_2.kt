package androidx.lifecycle

import app.home.sections.SectionCallbacks

/**
 * Holds the push manager whose notifications the preferences screen turns off.
 */
class u_2(val pushManager: SectionCallbacks)
