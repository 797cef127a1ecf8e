/*
 * Turns one notification switch into two effects. The push manager binds or unbinds the topic,
 * then the consent listener receives the matching purpose together with the same flag.
 */
package app.domain.usecases

import app.home.sections.PushTopic
import app.home.sections.SectionCallbacks
import app.live.domain.LiveResultListener
import app.repository.ConsentPurpose

/**
 * Registers or unregisters a notification topic, and records the choice as a consent receipt.
 */
open class RouteModule(
    val pushManager: SectionCallbacks,
    val consentRepository: LiveResultListener,
) {
    fun execute(topic: PushTopic, isEnabled: Boolean) {
        pushManager.bindSection(topic, isEnabled)
        // The when has no else branch, so adding a PushTopic value stops this from compiling until
        // a purpose is mapped. If bindSection throws, no consent is recorded.
        consentRepository.onResult(
            when (topic) {
                PushTopic.FAVORITES -> ConsentPurpose.FAVOURITES
                PushTopic.ENABLE -> ConsentPurpose.IN_APP_NOTIFICATIONS
                PushTopic.AUTO -> ConsentPurpose.AUTO_CATEGORY
                PushTopic.MOTO -> ConsentPurpose.MOTO_CATEGORY
            },
            isEnabled
        )
    }
}
