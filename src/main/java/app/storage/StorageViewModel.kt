package app.storage

/** The conditions view model, under the name the view-model factory builds. */
typealias StorageViewModel = conditions.ConditionsViewModel
