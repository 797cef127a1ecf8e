package app.domain.usecases

import app.home.sections.SectionCallbacks

/**
 * Holds the push manager whose notifications the preferences screen turns off.
 */
class DisableNotificationsUseCase(val pushManager: SectionCallbacks)
