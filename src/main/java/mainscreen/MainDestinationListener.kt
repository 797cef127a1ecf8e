package mainscreen

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding.MainNavigationBinding
import com.dralavo.tdf.presentation.main.MainActivity

/**
 * Keeps the bottom navigation on the item of the screen on display, however it was reached
 * (item, link or Back); screens without an item leave the selection as it is.
 */
class MainDestinationListener(
    private val binding: MainNavigationBinding,
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.mainNavigationView.menu.findItem(destination.id)?.isChecked = true
    }
}
