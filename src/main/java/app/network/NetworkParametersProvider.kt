package app.network

/**
 * Network parameters of the app. The race API base URL is a setting: the system property
 * [BASE_URL_PROPERTY], by default [DEFAULT_BASE_URL], so that a run can point the app at another
 * server (e.g. the stand-in in stubs/).
 */
class NetworkParametersProvider {

    private var baseUrl: String? = null

    /**
     * Reads the settings. The first read is kept, so every client built from this provider uses
     * the same base URL.
     */
    fun prepare() {
        if (baseUrl == null) baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
    }

    fun getBaseUrl(): String {
        prepare()
        return baseUrl!!
    }

    companion object {
        const val BASE_URL_PROPERTY = "race.api.url"
        const val DEFAULT_BASE_URL = "https://www.race.example/"

        /** Setting of the consent-receipt service's base URL (read by AbstractOneTrustConsentRepository). */
        const val CONSENT_URL_PROPERTY = "consent.api.url"
    }
}
