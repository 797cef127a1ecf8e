package webview

import androidx.lifecycle.ViewModel
import app.domain.usecases.ClientModule

/**
 * The web view screen: [urlProvider] formats the URLs it opens.
 */
class WebViewModel(
    val urlProvider: ClientModule,
) : ViewModel()
