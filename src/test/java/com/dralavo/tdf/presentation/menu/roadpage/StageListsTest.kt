/*
 * Tests two stage list parts without an activity: the road page's collector chain and the
 * selection bar adapter. Both are inflated against a Material Components theme on a plain
 * Application. The stage helper builds presentation data whose number is the id parsed as an
 * integer and whose title is Stage followed by the id. All its other fields are left empty, null
 * or false.
 */
package com.dralavo.tdf.presentation.menu.roadpage

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.presentation.SelectionPresentationData
import app.stage.AccountType
import app.stage.StageHomePresentationData
import com.dralavo.dakar.R
import databinding.FragmentRoadPageBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import roadpage.StageMappingCollector
import roadpage.StageSelectionListAdapter
import app.stage.StageAdapter as SelectionAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StageListsTest {
    /**
     * The theme wrapper lets the Material views in the layouts inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)

    private fun stage(id: String, type: AccountType) = StageHomePresentationData(
        id, id.toInt(), type, "Stage $id", null, emptyList(), false, false, false, "", null,
        sections = emptyList(), startDate = null, endDate = null, isSuperStage = false
    )

    @Test
    fun roadPageListsOnlyProAndStaStages() {
        val fragment = RoadPageFragment()
        val binding = FragmentRoadPageBinding.inflate(android.view.LayoutInflater.from(context))
        // The binding is set on the fragment by hand because the fragment is never attached; the
        // collected stages appear in the adapter set on its stage list below.
        fragment.viewBinding = binding
        val adapter = StageSelectionListAdapter { }
        binding.roadpageStageList.adapter = adapter

        runBlocking {
            // Only the types given to StageMappingCollector pass: the REP stage 2 is dropped, and
            // stages 1 and 3 keep their order.
            StageMappingCollector(StageSelectionCollector(fragment), context, listOf(AccountType.PRO, AccountType.STA))
                .emit(listOf(stage("1", AccountType.PRO), stage("2", AccountType.REP), stage("3", AccountType.STA)))
        }

        assertEquals(listOf("1", "3"), adapter.currentList.map { it.id })
        assertEquals("Stage 3", adapter.currentList[1].title)
    }

    @Test
    fun selectionBarShowsTheStageAndHidesTheSelectorForASingleStage() {
        val adapter = SelectionAdapter().apply {
            // With a single item there is nothing to switch to, so the selector is hidden.
            items = listOf(SelectionPresentationData("Stage 1", "1", null, "420 km", true, "s1", 1, false))
        }
        // With no view to recycle, getView inflates a new row inside the FrameLayout parent.
        val view = adapter.getView(0, null, FrameLayout(context))

        assertEquals("Stage 1", view.findViewById<TextView>(R.id.home_current_item_title)!!.text.toString())
        assertEquals("420 km", view.findViewById<TextView>(R.id.home_current_item_total_length)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.home_current_item_top_title)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.home_current_item_selector)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.home_current_item_super_stage_icon)!!.visibility)
    }
}
