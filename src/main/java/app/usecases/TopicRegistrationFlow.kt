package app.usecases

/** Whether a topic is registered, under the name the preferences screen uses. */
typealias TopicRegistrationFlow = app.domain.usecases.TopicStatusFlow
