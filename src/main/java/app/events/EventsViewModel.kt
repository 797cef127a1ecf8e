package app.events

/** The road page view model, under the name the view-model factory builds. */
typealias EventsViewModel = roadpage.RoadPageViewModel
