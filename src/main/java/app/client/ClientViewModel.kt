package app.client

/** The web view model, under the name the view-model factory builds. */
typealias ClientViewModel = webview.WebViewModel
