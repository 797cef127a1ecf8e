package viewmodel

/**
 * The module each injector is created with; the view-model factory builders take it first. It
 * provides nothing of its own.
 */
class ActivityModule
