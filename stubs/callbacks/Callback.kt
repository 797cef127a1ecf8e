// Stand-in for an internal of the Google Mobile Ads SDK (not the SDK's code), written from the app's calls: a database callback.
package callbacks

interface Callback {
    fun deleteBufferedPings(p0: Any?): Any?
}
