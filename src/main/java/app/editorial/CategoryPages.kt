package app.editorial

import app.domain.models.MediaCategory.MediaCategoryType
import app.domain.usecases.GetAllCategoriesForPageUseCase

/** The categories of the page, as the media and live view models call it. */
operator fun GetAllCategoriesForPageUseCase.invoke(page: MediaCategoryType?) = pageFlow(page)
