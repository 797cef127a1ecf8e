/*
 * Bundles one notification category's display name, key, observable checked state, push topic and
 * the RouteModule paired with it.
 */
package app.preferences

import androidx.databinding.ObservableBoolean
import app.home.sections.PushTopic
import app.domain.usecases.RouteModule

data class UiCategoryPreferences(
    val name: String,
    val key: String,
    val isChecked: ObservableBoolean,
    val topic: PushTopic,
    val updatePushTopicRegistrationStatusUseCase: RouteModule,
)
