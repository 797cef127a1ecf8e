/*
 * Inflates list-row and tutorial layouts under Robolectric, binds test models to their generated
 * binding classes and reads the resulting views. Each test sets its variables and calls
 * executePendingBindings, so the bindings run at once rather than on the next frame. It then
 * checks texts, visibilities, drawables or click callbacks. One test checks that DataBindingUtil
 * maps each layout to the expected binding class through both of its entry points.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.live.domain.LiveCacheStore
import app.domain.usecases.AdsPreferencesUseCase
import java.lang.reflect.Proxy
import rankings.UiRankingsEntry
import tutorial.TutorialScreen
import tutorial.TutorialViewModel
import org.junit.Assert.assertTrue
import app.editorial.content.UiNewsItem
import app.home.tiles.CardTile
import app.home.tiles.DataHomeSection
import app.ui.models.VehicleEntry
import com.dralavo.dakar.R
import home.tiles.CardTileViewHolder
import home.tiles.StickyListViewHolder
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingRowsTest {
    /**
     * The layouts are inflated with a Material Components light theme, so the theme attributes
     * they use can resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
    /**
     * An empty DataBindingComponent supplies no custom binding adapter instances.
     */
    private val component = object : DataBindingComponent {}

    /**
     * Inflates without a parent, so each root stays detached and gets no layout params from a
     * container.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    /**
     * Only the favourite flag varies between the two rider fixtures; the row shows the label "Car
     * 201".
     */
    private fun vehicle(favorite: Boolean) =
        VehicleEntry("1", "", emptyList(), true, "Car 201", emptyList(), 2, "app://rider/1", favorite, emptyList())

    @Test
    fun riderRowShowsLabelAndStarFollowsFavourite() {
        val binding = PilotsBinding(component, inflate(R.layout.adapter_rider_item))
        binding.setRecyclerModel(vehicle(favorite = true))
        binding.executePendingBindings()
        assertEquals("Car 201", binding.nameView.text.toString())
        assertEquals(View.VISIBLE, binding.favoriteView.visibility)
        // The shadow's createdFromResId tells which drawable resource the star image was loaded
        // from.
        assertEquals(R.drawable.ic_filled_red_star, shadowOf(binding.starView.drawable).createdFromResId)

        // Rebinding the same binding checks that the star follows a changed model, not only the
        // first one bound.
        binding.setRecyclerModel(vehicle(favorite = false))
        binding.executePendingBindings()
        assertEquals(R.drawable.ic_empty_red_star, shadowOf(binding.starView.drawable).createdFromResId)
    }

    @Test
    fun newsItemShowsTextsAndHidesMissingDateAndImage() {
        val binding = AdapterNewsItemBinding(component, inflate(R.layout.adapter_news_item))
        // With the date null, the primary text is expected gone, and the icon is expected gone as
        // well, both hidden rather than left empty.
        binding.setItem(UiNewsItem(1, null, title = "Stage 3", subtitle = "Dunes", date = null, rawDate = Calendar.getInstance(), categories = emptyList()))
        binding.executePendingBindings()
        assertEquals("Stage 3", binding.tertiaryText.text.toString())
        assertEquals("Dunes", binding.secondaryText.text.toString())
        assertEquals(View.GONE, binding.primaryText.visibility)
        assertEquals(View.GONE, binding.icon.visibility)
    }

    @Test
    fun homeSectionShowsTitleAndMoreOpensItsDeeplink() {
        val opened = mutableListOf<String>()
        val binding = HomeSectionTilesBindingImpl(component, inflate(R.layout.adapter_data_home_section))
        // The holder's second callback receives deeplinks; the first callback is unused here.
        val holder = StickyListViewHolder(binding, { _, _, _ -> }, { opened += it })
        holder.bind(DataHomeSection(isLive = false, title = "Highlights", tiles = emptyList(), hasMore = true, deeplink = "app://videos"))
        binding.executePendingBindings()
        assertEquals("Highlights", binding.subtitleText.text.toString())
        assertEquals(View.GONE, binding.logo.visibility)
        assertEquals(View.VISIBLE, binding.titleText.visibility)

        // A click on the title view should pass the section's deeplink to the second callback
        // exactly once.
        binding.titleText.performClick()
        assertEquals(listOf("app://videos"), opened)
    }

    @Test
    fun cardTileHidesTitleAndDividerWhenTitleHidden() {
        val binding = Item(component, inflate(R.layout.adapter_tile_generic))
        // hideTitle still sets the title text but hides both the title and its divider.
        CardTileViewHolder(binding).bind(CardTile(backgroundImage = null, title = "Podium", subtitle = null, hideTitle = true))
        binding.executePendingBindings()
        assertEquals("Podium", binding.title.text.toString())
        assertEquals(View.GONE, binding.divider.visibility)
        assertEquals(View.GONE, binding.title.visibility)
    }

    @Test
    fun dataBindingUtilGivesEachLayoutItsBindingClass() {
        val inflater = LayoutInflater.from(context)
        // Each layout is checked through both inflate and bind, and the two must agree on the
        // generated class.
        mapOf(R.layout.adapter_rider_item to PilotsBinding::class.java, R.layout.adapter_rankings_item to RankingsItemBindingImpl::class.java,
            R.layout.fragment_tutorial to TutorialBindingImpl::class.java).forEach { (layout, type) ->
            assertEquals(type, DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).javaClass)
            assertEquals(type, DataBindingUtil.bind<ViewDataBinding>(inflate(layout))!!.javaClass)
        }
    }

    @Test
    fun rankingsRowShowsEntryAndHighlight() {
        val binding = RankingsItemBindingImpl(component, inflate(R.layout.adapter_rankings_item))
        binding.setViewModel(UiRankingsEntry(1, "Rider A", null, "01:02:03", "7", "", emptyList(), "Car", emptyList(), 3, false, emptyList(), ""))
        // Highlighting is expected to check the row's checkable icon.
        binding.setHighlighted(true)
        binding.executePendingBindings()
        assertEquals("Rider A", binding.pilotsText.text.toString())
        assertEquals("Car", binding.experienceText.text.toString())
        assertEquals("01:02:03", binding.nameText.text.toString())
        assertEquals(View.GONE, binding.positionText.visibility)
        assertTrue(binding.checkableIcon.isChecked)
    }

    @Test
    fun tutorialNextClickReachesViewModel() {
        // The proxy answers every LiveCacheStore call with null. The click path therefore works
        // only if it calls no store method with a primitive return type, since null cannot be
        // unboxed into one.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LiveCacheStore::class.java)) { _, _, _ -> null } as LiveCacheStore
        val opened = mutableListOf<String>()
        val viewModel = TutorialViewModel(AdsPreferencesUseCase(store)).apply {
            // The screen records which navigation the view model asks for.
            screen = object : TutorialScreen {
                override fun openPreferences() { opened += "preferences" }
                override fun openMenu() { opened += "menu" }
            }
        }
        val binding = TutorialBindingImpl(component, inflate(R.layout.fragment_tutorial))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // The next button should reach openPreferences and never openMenu.
        binding.nextButtonView.performClick()
        assertEquals(listOf("preferences"), opened)
    }
}
