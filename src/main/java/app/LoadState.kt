package app

/** The load states the report and feed screens switch on (their ordinal tables name them). */
enum class LoadState { LOADING, LOADING_SUCCESS, EMPTY_DATA, NO_NETWORK, LOADING_ERROR }
