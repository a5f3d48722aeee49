package app.advert

/**
 * Load state of a page or request. The first five are the states the view models post; the others
 * are the names some screens switch on.
 */
enum class LoadingState {
    LOADING, LOADING_SUCCESS, EMPTY_DATA, NO_NETWORK, LOADING_ERROR,
    SUCCESS, ERROR, ERRORNETWORK, COMPLETE, NETWORK_ERROR, DATA_ERROR
}
