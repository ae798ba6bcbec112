/*
 * Each function suspends on refresh() of one of the view model's sources, primary or secondary.
 */
package unnamed

suspend fun refreshPrimary(viewModel: RefreshViewModel) {
    val services = viewModel.services
    services.primarySource.refresh()
}

suspend fun refreshSecondary(viewModel: RefreshViewModel) {
    val services = viewModel.services
    services.secondarySource.refresh()
}
