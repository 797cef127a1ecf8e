package app.presentation

import androidx.lifecycle.ViewModelProvider

/** The page analytics of the screen, made by its view model factory. */
val BindingFragment<*>.commonViewModel: PageAnalyticsViewModel
    get() = ViewModelProvider(this, viewModelFactory)[PageAnalyticsViewModel::class.java]

/** Reports the screen to analytics. */
fun BindingFragment<*>.trackScreen() {
    screen?.let { commonViewModel.trackPageEvent(it) }
}
