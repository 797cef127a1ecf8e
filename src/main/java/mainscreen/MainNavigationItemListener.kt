package mainscreen

import android.view.MenuItem
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.main.MainActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * Opens the screen of the chosen bottom navigation item (the item id is the destination id),
 * once: choosing the item of the screen on display does nothing more.
 */
class MainNavigationItemListener(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = activity.findNavController(R.id.main_navigation_host_fragment)
        if (navController.currentDestination?.id != item.itemId) {
            navController.navigate(item.itemId, null, navOptions {
                launchSingleTop = true
                popUpTo(R.id.navigation_menu_home)
            })
        }
        return true
    }
}
