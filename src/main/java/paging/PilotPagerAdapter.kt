/*
 * Builds ViewPager2 pages, each showing one crew member of the vehicle. onCreateViewHolder
 * inflates the bio layout, makes it fill the pager and wires the arrows to the callbacks.
 * onBindViewHolder maps the pilot at the page's position into a RiderDetailsModel. The number of
 * pages comes from pageCount rather than from the rider list.
 */
package paging

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RiderDetailsBase
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import rally.Vehicle
import rider.RiderDetailsModel

/**
 * The rider details pager: one adapter_rider_details_bio page per pilot of [vehicle], whose
 * previous/next arrows call [onPrevious]/[onNext]. [pageCount] pages are shown (none when null).
 */
class PilotPagerAdapter(
    private val fragment: Fragment,
    private val vehicle: Vehicle,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val pageCount: Int?,
) : RecyclerView.Adapter<PilotPagerAdapter.PageHolder>() {

    class PageHolder(val binding: RiderDetailsBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = pageCount ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = DataBindingUtil.inflate<RiderDetailsBase>(
            parent.layoutInflater(), R.layout.adapter_rider_details_bio, parent, false
        )
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Ties the binding's observers to the fragment's view lifecycle, so they stop when that
        // view is destroyed.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        // The arrows are wired once per holder here rather than on each bind, since the callbacks
        // do not depend on the position.
        binding.previousButton.setOnClickListener { onPrevious() }
        binding.nextButton.setOnClickListener { onNext() }
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // The safe calls and getOrNull give null when any level is missing or pageCount exceeds
        // the number of riders; for example, 3 pages over 2 riders leaves page 2 with a null
        // detail.
        val pilot = vehicle.crewDetails?.vehicleDetails?.riderDetails?.getOrNull(position)
        // Only the nationality fills two fields, value and flagA; badge and flagB are always left
        // null.
        holder.binding.detail = pilot?.let {
            RiderDetailsModel(
                title = "${it.firstname} ${it.lastname}",
                subtitle = it.function,
                value = it.nationality,
                sectionTitle = it.birthday,
                sectionValue = it.experience,
                badge = null,
                flagA = it.nationality,
                flagB = null,
            )
        }
        holder.binding.executePendingBindings()
    }
}
