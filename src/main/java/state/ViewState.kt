package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A text a screen shows, such as the URL of the full rankings; [details] is null while there is
 * none. [kind] tells which text it holds; every kind holds it the same way.
 */
class ViewState(val kind: Int) {
    @JvmField
    val details: LiveData<String?> = MutableLiveData(null)

    /** [details], as the view models post to it. */
    val liveData: LiveData<String?> get() = details
}
