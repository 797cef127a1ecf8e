package navigators

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator of AsoNavHostFragment; it stands under the "fragment" name, so the
 * graph's fragment destinations go through it.
 */
@Navigator.Name("fragment")
class AsoFragmentNavigator(context: Context, manager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, manager, containerId)
