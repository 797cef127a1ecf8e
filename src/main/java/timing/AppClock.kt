package timing

/** The classic rankings URL use case, under the name the view-model factory uses. */
typealias AppClock = rankingsurl.ClassicRankingsUrl
