package app.permissions

/** The menu view model, under the name the view-model factory builds. */
typealias PermissionsViewModel = menu.MenuViewModel
