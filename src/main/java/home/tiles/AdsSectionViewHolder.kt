/*
 * Each bind of an AdHomeSection throws away the holder's earlier ad view and adds a new one to the
 * root ConstraintLayout. The new view is pinned to the layout's top, start and end, and then a
 * default ad request is loaded into it. Sections of any other type leave the current ad in place.
 */
package home.tiles

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.databinding.ConstraintBinding
import app.home.tiles.AdHomeSection
import app.home.tiles.HomeSection
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Shows a banner ad for an ad section of the home screen.
 */
class AdsSectionViewHolder(
    val binding: ConstraintBinding
): TileViewHolder(binding.root) {

    /**
     * The ad view now in the layout, kept so the next bind can remove it; null until the first ad
     * bind.
     */
    private var adView: AdManagerAdView? = null

    override fun bind(section: HomeSection) {
        if (section is AdHomeSection) {
            val constraintLayout = binding.rootLayout

            // Holders are reused, so the old ad is detached and destroyed first; otherwise ad
            // views would pile up in the layout.
            adView?.let {
                constraintLayout.removeView(it)
                it.destroy()
            }

            val mAdView = AdManagerAdView(binding.root.context).apply {
                setAdSizes(AdSize.h)
                adUnitId = section.adUnitId
                // ConstraintSet addresses views by id, so the new view needs one.
                id = View.generateViewId()
            }

            constraintLayout.addView(mAdView)
            adView = mAdView

            // Cloning keeps the other children's current constraints when the set is applied.
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            // Place ad at the top of the ConstraintLayout.
            constraintSet.connect(mAdView.id, TOP, constraintLayout.id, TOP)
            constraintSet.connect(mAdView.id, START, constraintLayout.id, START)
            constraintSet.connect(mAdView.id, END, constraintLayout.id, END)
            constraintSet.applyTo(constraintLayout)

            val adRequest = AdManagerAdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        }
    }
}
