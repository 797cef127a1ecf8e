package app.live.domain

// The names the use-case holders give the repositories the injectors hand them.
typealias UserInformationRepository = LiveReadiness
typealias HomeDataRepository = LiveScheduleSource
typealias RankingsRepository = LiveResultsSource
