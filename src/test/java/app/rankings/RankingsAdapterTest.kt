/*
 * Builds RankingsAdapter view holders by hand. For a single item it calls submitList,
 * getItemViewType, onCreateViewHolder and onBindViewHolder, inside a FrameLayout under a Material
 * theme. The adapter's callbacks append to the lists clicks and favourites, so each test asserts
 * the full sequence of link opens and favourite flips that its clicks caused. The tests cover
 * timed rows, withdrawal rows, a star refreshed through setFavorite, and which empty-state text is
 * chosen from the button type and key.
 */
package app.rankings

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.RankingsItemBinding
import app.databinding.RankingsItemBindingBase
import app.stage.AccountType
import app.ui.models.NameWithNationality
import com.dralavo.dakar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rankings.EmptyRankingsEntry
import rankings.RankingButtonType
import rankings.RankingsItem
import rankings.UiRankingsEntry
import rankings.UiRankingsWithdrawEntry

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingsAdapterTest {
    /**
     * A Material Components theme wraps the application context, so the adapter's layouts can
     * resolve their theme attributes when inflated.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light))
    /**
     * Every opened link in order, filled by the adapter's link callback.
     */
    private val clicks = mutableListOf<String>()
    /**
     * Every favourite change as a pair of bib and new state, in click order.
     */
    private val favourites = mutableListOf<Pair<Int, Boolean>>()

    /**
     * With a single item in the list, position 0 is that item, and its view type decides which
     * holder class onCreateViewHolder returns; the cast fails if it is not a BaseTileViewHolder.
     */
    private fun holder(adapter: RankingsAdapter, item: RankingsItem): BaseTileViewHolder {
        adapter.submitList(listOf(item))
        val type = adapter.getItemViewType(0)
        return (adapter.onCreateViewHolder(parent, type) as BaseTileViewHolder).also { adapter.onBindViewHolder(it, 0) }
    }

    /**
     * The link callback keeps only its first argument; the button type is passed to the adapter so
     * that it can pick the row and empty-state variants.
     */
    private fun adapter(button: RankingButtonType) =
        RankingsAdapter({ link, _, _ -> clicks += link }, { bib, fav -> favourites += bib to fav }, button)

    @Test
    fun timedAndWithdrawalRowsShowTheEntryAndFlipTheFavourite() {
        val riders = listOf(NameWithNationality("J. Doe", "(FRA)"))
        // Bib "201" starts as not favourite (false), so clicking its icon reports 201 to true.
        val timed = UiRankingsEntry(1, "1st", null, "10:00:00", "201", "", riders, "Car 201", emptyList(), 1, false, emptyList(), "app://teams?bib=201")
        val row = holder(adapter(RankingButtonType.STAGE), timed) as RankingsItemViewHolder
        val binding = row.itemView.getTag(R.id.dataBinding) as RankingsItemBindingBase
        // For a timed entry the time string is what nameText shows.
        assertEquals("10:00:00", binding.nameText.text.toString())
        binding.checkableIcon.performClick()
        // A click on the row itself opens the entry's link.
        binding.root.performClick()

        // This withdrawal entry starts as favourite (true), so its toggle reports 202 to false.
        val withdrawn = UiRankingsWithdrawEntry(1, "202", "", riders, "202 Team", emptyList(), 0, true, "Withdrawal", emptyList(), "app://teams?bib=202")
        val wRow = holder(adapter(RankingButtonType.GENERAL_BUTTON), withdrawn) as RankingsWithdrawViewHolder
        (wRow.itemView.getTag(R.id.dataBinding) as RankingsItemBinding).favoriteToggle.performClick()

        // One flip per row, in the order clicked: 201 on, then 202 off.
        assertEquals(listOf(201 to true, 202 to false), favourites)
        // Only the timed row's root was clicked, so exactly one link was opened.
        assertEquals(listOf("app://teams?bib=201"), clicks)
    }

    @Test
    fun withdrawalRowShowsTheRiderNameAndItsStarFollowsAFavouriteRefresh() {
        // The rider name passed here is what the withdrawal row shows; the entry starts as not
        // favourite.
        val row = holder(adapter(RankingButtonType.GENERAL_BUTTON), UiRankingsWithdrawEntry(1, "202", "J. Doe", emptyList(), "(FRA)", emptyList(), 0, false, "Car", emptyList(), "app://teams?bib=202"))
        val binding = row.itemView.getTag(R.id.dataBinding) as RankingsItemBinding
        assertEquals("J. Doe", binding.nameText.text.toString())
        binding.favoriteToggle.performClick()
        // The favourite comes back as a star refresh only (the adapter's UPDATE_FAVOURITE payload).
        row.setFavorite(true)
        // After the refresh set the star to on, the same toggle now reports off, so the second
        // pair is 202 to false.
        binding.favoriteToggle.performClick()
        assertEquals(listOf(202 to true, 202 to false), favourites)
    }

    @Test
    fun emptyRowSaysWhatIsMissing() {
        // Binds an EmptyRankingsEntry with the given key and reads the text of the holder's view,
        // which must be a TextView.
        val text = { button: RankingButtonType, key: String ->
            (holder(adapter(button), EmptyRankingsEntry(AccountType.STA, key)).itemView as TextView).text.toString()
        }
        // A general ranking with a key shows the withdrawals label; a stage ranking with the same
        // key builds a text that contains the key; a stage ranking with an empty key shows the
        // generic empty label.
        assertEquals(parent.context.getString(R.string.rankings_empty_withdrawals_label), text(RankingButtonType.GENERAL_BUTTON, "M"))
        assertTrue(text(RankingButtonType.STAGE, "M").contains("M"))
        assertEquals(parent.context.getString(R.string.rankings_empty_label), text(RankingButtonType.STAGE, ""))
    }
}
