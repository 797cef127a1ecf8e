package conditions

import androidx.lifecycle.ViewModel
import app.domain.usecases.AdapterRouter
import app.domain.usecases.DatabaseModule
import app.live.domain.SessionStore
import app.repository.AbstractOneTrustConsentRepository
import app.usecases.AcceptConditionsUseCase
import storage.LocalStore

/**
 * The conditions screen: its texts come from [repository] and the conditions link from
 * [linkUseCase]; accepting stores the step in the preferences held by [localSource] and the
 * agreement in its consent repository.
 */
class ConditionsViewModel(
    val repository: LocalStore,
    localSource: DatabaseModule,
    val linkUseCase: AdapterRouter,
) : ViewModel() {

    /** Set by the conditions screen, which the accept and link clicks lead to. */
    lateinit var view: ConditionsView

    val acceptConditionsUseCase = AcceptConditionsUseCase(
        localSource.globalInformationUseCase as SessionStore,
        localSource.ridersRepository as AbstractOneTrustConsentRepository,
    )
}
