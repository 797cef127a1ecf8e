/*
 * Displays images from the navigation arguments, either in a single photo view when opened from
 * the road page or in a pager with previous and next buttons otherwise. onCreate builds the image
 * list, falling back to a one-item list made from url and legend, then picks which view and which
 * buttons are visible. The home item closes the activity, and each resume records a PHOTO page
 * event.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import analytics.AnalyticsScreen
import app.databinding.GalleryBinding
import app.editorial.PhotoActivityArgs
import app.editorial.PhotoPagerAdapter
import app.editorial.ViewClickListener
import app.presentation.BaseActivity
import app.presentation.PageAnalyticsViewModel
import app.ui.listeners.ActionClickListener
import app.ui.views.ToolbarInsetsListener
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

/**
 * This class is the activity that let the user see the photos.
 */
class PhotoActivity : BaseActivity() {

    /**
     * Common [PageAnalyticsViewModel].
     */
    lateinit var commonViewModel: PageAnalyticsViewModel

    val args: PhotoActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        commonViewModel.endSession()

        val binding = DataBindingUtil.inflate<GalleryBinding>(layoutInflater, R.layout.activity_photo, null, false)
        setContentView(binding.root)
        // The binding's toolbar may be null; the insets listener and navigation icon are set only
        // when it exists.
        val toolbar: TdfToolbar? = binding.toolbar
        setSupportActionBar(toolbar)
        toolbar?.let {
            toolbar.setOnApplyWindowInsetsListener(ToolbarInsetsListener(it))
            it.updateNavigationIcon()
        }

        // When imagesList is null, one UiMediaImageContent is built from url, and a null legend
        // becomes an empty string.
        val images = args.imagesList?.toList() ?: listOf(
            UiMediaImageContent(0, args.url, 0, emptyList(), args.legend ?: "", "")
        )

        // Exactly one image, as in the url fallback, hides both navigation buttons further down.
        val isExtendable = images.size != 1
        val isRoadEntry = args.fromRoadPage
        val nextButton = binding.nextButton
        val previousButton = binding.previousButton
        val pager = binding.pager
        val photoView = binding.photoView

        if (isRoadEntry) {
            // Road entry never sets the pager adapter or the button click listeners.
            binding.resetGallery()
        } else {
            // Nothing to show: close the screen, the pager is still set up
            if (args.url.isNullOrEmpty() && args.imagesList.isNullOrEmpty()) {
                finish()
            }
            pager.adapter = PhotoPagerAdapter(images)
            // args.index selects the starting page, which is jumped to without smooth scrolling.
            pager.setCurrentItem(args.index, false)

            previousButton.setOnClickListener(ViewClickListener(0, binding))
            nextButton.setOnClickListener(ActionClickListener(1, binding))
        }

        if (isRoadEntry) {
            photoView.visibility = View.VISIBLE
            pager.visibility = View.GONE
        } else {
            photoView.visibility = View.GONE
            pager.visibility = View.VISIBLE
        }


        if (!isExtendable) {
            previousButton.visibility = View.GONE
            nextButton.visibility = View.GONE
        } else {
            previousButton.visibility = View.VISIBLE
            nextButton.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is consumed here, by closing the activity and returning true; other
        // items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this activity records the page event again.
        ViewModelProvider(this, viewModelFactory)
            .get(PageAnalyticsViewModel::class.java)
            .trackPageEvent(AnalyticsScreen.PHOTO)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
