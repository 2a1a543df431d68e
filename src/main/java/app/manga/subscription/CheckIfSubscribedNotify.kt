package app.manga.subscription

class CheckIfSubscribedNotify(private val body: CheckIfSubscribedBody) {
    operator fun invoke() {
        // Flips the current state, so each extra call reverses it.
        body.job.viewModel.toggleView()
    }
}
