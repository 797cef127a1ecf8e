/*
 * Adapts the view model's favorite update to the plain (id, flag) callback that the rider adapter
 * takes.
 */
package com.dralavo.tdf.presentation.rider

import presentation.rider.RidersViewModel

internal class RidersFavoriteFunction(private val viewModel: RidersViewModel) : (Int, Boolean) -> Unit{
    override fun invoke(id: Int, isFavourite: Boolean) {
        viewModel.updateFavorite(id, isFavourite)
    }
}
