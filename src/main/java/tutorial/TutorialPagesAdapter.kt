/*
 * Makes one tutorial page per string of a resource array read when the adapter is built; each page
 * is a bare TextView that fills the pager and centres its text.
 */
package tutorial

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.dakar.R

/** The tutorial pages, one per entry of `R.array.tutorial_pages`. */
class TutorialPagesAdapter(fragment: Fragment) : RecyclerView.Adapter<TutorialPagesAdapter.PageHolder>() {

    /**
     * An empty array gives zero pages, and the array is not read again after construction.
     */
    private val pages: Array<String> = fragment.resources.getStringArray(R.array.tutorial_pages)

    class PageHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val textView = TextView(parent.context).apply {
            // ViewPager2 throws unless every page fills it, hence MATCH_PARENT both ways.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
        }
        return PageHolder(textView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.textView.text = pages[position]
    }
}
