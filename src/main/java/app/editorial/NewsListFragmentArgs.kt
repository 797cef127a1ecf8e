/*
 * Rebuilds the news list screen's arguments (reference, stage name and category) from a navigation
 * Bundle, reading each key the same way before constructing the data class.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsListFragmentArgs(
    val reference: String = "",
    val stageName: String = "",
    val category: String = ""
) : NavArgs {
  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsListFragmentArgs {
      bundle.classLoader = NewsListFragmentArgs::class.java.classLoader
      val __reference : String
      // An absent key takes the same empty default as the constructor, but a key present with null
      // is rejected rather than defaulted; for example, putString("reference", null) makes
      // fromBundle throw.
      if (bundle.containsKey("reference")) {
        __reference = bundle.getString("reference") ?:
            throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
      } else {
        __reference = ""
      }
      val __stageName : String
      if (bundle.containsKey("stageName")) {
        __stageName = bundle.getString("stageName") ?:
            throw IllegalArgumentException("Argument \"stageName\" is marked as non-null but was passed a null value.")
      } else {
        __stageName = ""
      }
      val __category : String
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category") ?:
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
      } else {
        __category = ""
      }
      return NewsListFragmentArgs(__reference, __stageName, __category)
    }
  }
}
