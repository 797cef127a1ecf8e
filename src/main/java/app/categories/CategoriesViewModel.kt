package app.categories

/** The rider details view model, under the name the view-model factory builds. */
typealias CategoriesViewModel = details.RiderDetailsViewModel
