/*
 * Asks fetchSingleNewsUseCase for news newsId at stage, passing false as the third argument.
 */
package app.editorial

class FetchOneNewsRoutine(private val viewModel: NewsDetailViewModel, private val newsId : Int, private val stage : String?) {

    suspend operator fun invoke() {
        viewModel.fetchSingleNewsUseCase(newsId, stage, false)
    }
}
