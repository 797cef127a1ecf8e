package app.ads

/** The tutorial view model, under the name the view-model factory builds. */
typealias AdsViewModel = tutorial.TutorialViewModel
