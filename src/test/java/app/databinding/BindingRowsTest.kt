package app.databinding

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingRowsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
    private val component = object : DataBindingComponent {}

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    private fun vehicle(favorite: Boolean) =
        VehicleEntry("1", "", emptyList(), true, "Car 201", emptyList(), 2, "app://rider/1", favorite, emptyList())

    @Test
    fun riderRowShowsLabelAndStarFollowsFavourite() {
        val binding = PilotsBinding(component, inflate(R.layout.adapter_rider_item))
        binding.setRecyclerModel(vehicle(favorite = true))
        binding.executePendingBindings()
        assertEquals("Car 201", binding.nameView.text.toString())
        assertEquals(View.VISIBLE, binding.favoriteView.visibility)
        assertEquals(0xFFD32F2F.toInt(), (binding.starView.drawable as GradientDrawable).color!!.defaultColor)

        binding.setRecyclerModel(vehicle(favorite = false))
        binding.executePendingBindings()
        assertEquals(0xFFFFFFFF.toInt(), (binding.starView.drawable as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun newsItemShowsTextsAndHidesMissingDateAndImage() {
        val binding = AdapterNewsItemBinding(component, inflate(R.layout.adapter_news_item))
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
        val holder = StickyListViewHolder(binding, { _, _, _ -> }, { opened += it })
        holder.bind(DataHomeSection(isLive = false, title = "Highlights", tiles = emptyList(), hasMore = true, deeplink = "app://videos"))
        binding.executePendingBindings()
        assertEquals("Highlights", binding.subtitleText.text.toString())
        assertEquals(View.GONE, binding.logo.visibility)
        assertEquals(View.VISIBLE, binding.titleText.visibility)

        binding.titleText.performClick()
        assertEquals(listOf("app://videos"), opened)
    }

    @Test
    fun cardTileShowsTitleAndHidesDividerWhenTitleHidden() {
        val binding = Item(component, inflate(R.layout.adapter_tile_generic))
        CardTileViewHolder(binding).bind(CardTile(backgroundImage = null, title = "Podium", subtitle = null, hideTitle = true))
        binding.executePendingBindings()
        assertEquals("Podium", binding.title.text.toString())
        assertEquals(View.GONE, binding.divider.visibility)
    }
}
