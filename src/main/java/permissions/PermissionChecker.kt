package permissions

/** The repository holder the permissions view model is given, under the name the view-model factory uses. */
typealias PermissionChecker = app.domain.usecases.UseCaseCallback
