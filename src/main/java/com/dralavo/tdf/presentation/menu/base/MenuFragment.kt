/*
 * Shows a grid of menu entries built from the view model's current stage data and lets the user
 * refresh it by swiping. createBinding builds the view binding by hand. setupViews wires the
 * toolbar, the adapter, the grid span rules for tablet or phone, and the swipe handler.
 * updateMenuItems turns the stage's items into the adapter's list, and it reads viewModel and
 * menuAdapter, both lateinit, so setupViews must assign them before any call to it, including the
 * call queued by initObservation after awaitAppData returns. Each refresh refetches the stage,
 * then rebuilds the list the same way.
 */
package com.dralavo.tdf.presentation.menu.base

import app.presentation.commonViewModel
import analytics.AnalyticsScreen
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import app.live.domain.LiveStageInfo
import databinding.FragmentMenuBinding
import app.presentation.BindingFragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import menu.MenuAdapter
import decorations.GridSpacingItemDecoration as MenuItemDecoration
import app.menu.MenuItem as MenuItemUi
import menu.MenuViewModel
import presentation.main.state.awaitAppData
import app.menu.MenuItem as StageItemEntry

class MenuFragment : BindingFragment<ViewBinding>() {
    lateinit var viewModel: MenuViewModel
    lateinit var menuAdapter: MenuAdapter

    override val screen: AnalyticsScreen get() = AnalyticsScreen.MENU

    /**
     * The three children are looked up in order, and the first one not found ends the chain,
     * leaving its id in missingId for the error below.
     */
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and not attached; the root comes back wrapped in the binding.
        val view = layoutInflater.inflate(R.layout.fragment_menu, null, false)
        // Tracks the child view looked up last, so a missing one can be reported by name.
        var missingId = R.id.menu_sections_recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.menu_sections_recycler_view)
        if (recyclerView != null) {
            missingId = R.id.menu_sections_swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.menu_sections_swipe_refresh)
            if (swipeRefresh != null) {
                missingId = R.id.menu_toolbar
                val toolbar = ViewBindings.findChildViewById<TdfToolbar>(view, R.id.menu_toolbar)
                if (toolbar != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    return FragmentMenuBinding(view as ConstraintLayout, recyclerView, swipeRefresh, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // For example, if only the toolbar is absent, missingId holds menu_toolbar and its full
        // resource name ends up in the message.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObservation() {
        // Launched in the fragment's lifecycleScope rather than the view's, so it is tied to the
        // fragment, not to the view.
        lifecycleScope.launch { awaitAppData(activity); updateMenuItems() }
    }

    override fun setupViews() {
        commonViewModel.endSession()
        val binding = viewBinding!! as FragmentMenuBinding
        // Loading stays on until updateMenuItems submits the first list, which switches it off.
        setLoading(true)
        setupToolbar(binding.menuToolbar)
        menuAdapter = MenuAdapter().apply {
            // A click on an item's action passes that action straight to navigate.
            onActionClick = { action -> navigate(action) }
        }

        val context = binding.root.context

        val isRightToLeft = context.resources.getBoolean(R.bool.is_right_to_left)
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val recyclerView = binding.menuSectionsRecyclerView
        if (isTablet) {
            val layoutManager = recyclerView.layoutManager
            // Span sizes are set only if the RecyclerView's layout manager is a GridLayoutManager;
            // otherwise it is left as is, while the decoration below is still added.
            val gridLayoutManager = layoutManager as? GridLayoutManager
            if (gridLayoutManager != null) {
                gridLayoutManager.spanCount = 6
                // Items alternate between wide and narrow cells per pair of rows; the last item spans the full width.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Trace with 6 spans and 9 items: positions 0 and 1 get 3+3, 2 and 3 get
                        // 2+4, 4 and 5 get 3+3, 6 and 7 get 4+2, and position 8 is last, so it
                        // gets 6.
                        val row = position / 2
                        // The last-item check comes first, so it overrides the row pattern;
                        // itemCount is read on every call, so it follows the current list.
                        if (menuAdapter.itemCount == position + 1) {
                            return 6
                        }
                        return when (row % 4) {
                            1 -> if (position % 2 == 0) {
                                2
                            } else {
                                4
                            }
                            3 -> if (position % 2 == 0) {
                                4
                            } else {
                                2
                            }
                            else -> 3
                        }
                    }
                }
            }
            recyclerView.addItemDecoration(MenuItemDecoration(2, true, isRightToLeft))
        } else {
            val layoutManager2 = recyclerView.layoutManager
            val gridLayoutManager2 = layoutManager2 as? GridLayoutManager
            if (gridLayoutManager2 != null) {
                gridLayoutManager2.spanCount = 2
                // Every third item spans the full width, as does the last item when the item count is even.
                gridLayoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        var spanSize = 2
                        // Trace with 4 items: positions 0 and 1 get 1 each, 2 gets 2 as every
                        // third item, and 3 is last with an even count, so it gets 2. With 5
                        // items, positions 3 and 4 share a row at 1 each.
                        if (position % 3 != 2) {
                            if (menuAdapter.itemCount != position + 1 || menuAdapter.itemCount % 2 != 0) {
                                spanSize = 1
                            }
                        }
                        return spanSize
                    }
                }
            }
            recyclerView.addItemDecoration(MenuItemDecoration(3, false, isRightToLeft))
        }

        recyclerView.setAdapter(menuAdapter)

        // Assigned before the first updateMenuItems call, which reads viewModel.menuStage; with
        // this fragment as owner, the provider returns the same instance across recreations.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)
        updateMenuItems()
        binding.menuSectionsSwipeRefresh.setOnRefreshListener {
            // If the fragment leaves RESUMED mid-refresh, the block is cancelled and starts over
            // on return, refetching.
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.stageRefresh.stageInfo.fetchStage(true, false)
                    updateMenuItems()
                    binding.menuSectionsSwipeRefresh.isRefreshing = false
                    // Cancelling the outer coroutine ends repeatOnLifecycle after one full pass;
                    // without it, the fetch and rebuild would repeat each time the fragment is
                    // resumed again.
                    this@launch.cancel()
                }
            }
        }
    }

    fun updateMenuItems() {
        setLoading(false)
        // stageInfo must be a LiveStageInfo, or this cast throws.
        val items = (viewModel.menuStage.stageInfo as LiveStageInfo).getItems()
        // Only entries of the menu item type are kept, each rebuilt from its title, action and
        // imageUrl; other items are dropped, and an empty result still submits an empty list.
        val menuItems = items.mapNotNull { item ->
            if (item is StageItemEntry) {
                MenuItemUi(item.title, item.action, item.imageUrl)
            } else {
                null
            }
        }
        menuAdapter.submitList(menuItems)
    }
}
