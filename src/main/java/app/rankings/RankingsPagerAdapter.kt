/*
 * Builds one RankingsContentFragment per stage for a ViewPager2, passing that position's stage and
 * the shared top margin as "stage" and "margin_top" arguments. For stages [3, 7], position 1 gets
 * stage 7.
 */
package app.rankings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dralavo.tdf.presentation.rankings.RankingsFragment
import rankings.RankingsContentFragment

/**
 * A pager adapter that creates a rankings content fragment for each stage.
 */
class RankingsPagerAdapter(
	fragment: RankingsFragment,
	private val marginTop: Int,
	private val stages: List<Int>
) : FragmentStateAdapter(fragment) {

	override fun getItemCount() = stages.count()

	override fun createFragment(position: Int): Fragment {
		return RankingsContentFragment().apply {
			arguments = bundleOf(
				"stage" to stages[position],
				"margin_top" to marginTop,
			)
		}
	}
}
