package app.manga.subscription

class CheckIfSubscribedNotify(private val body: CheckIfSubscribedBody) {
    operator fun invoke() {
        // Shows the subscribed state without subscribing again.
        body.job.viewModel.subscribed.value = true
    }
}
