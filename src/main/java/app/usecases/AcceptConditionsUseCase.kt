package app.usecases

import app.live.domain.SessionStore
import app.repository.AbstractOneTrustConsentRepository

/**
 * What accepting the conditions stores: the CONDITIONS step (in the session store) and the
 * terms-and-conditions agreement (in the consent repository).
 */
class AcceptConditionsUseCase(
    val stepRepository: SessionStore,
    val agreementRepository: AbstractOneTrustConsentRepository,
)
