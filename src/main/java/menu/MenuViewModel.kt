package menu

import androidx.lifecycle.ViewModel
import app.domain.usecases.GlobalInformationGuard
import permissions.PermissionChecker

/**
 * The menu: its entries come from [menuStage]; [stageRefresh] refreshes the configuration they
 * come from.
 */
class MenuViewModel(
    val menuStage: PermissionChecker,
    val stageRefresh: GlobalInformationGuard,
) : ViewModel()
