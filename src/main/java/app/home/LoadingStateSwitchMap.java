/*
 * Maps each LoadingState ordinal to a code from 1 to 4, in the order LOADING, NO_NETWORK,
 * LOADING_ERROR, LOADING_SUCCESS, and any other constant reads 0.
 */
package app.home;

import app.advert.LoadingState;

public final class LoadingStateSwitchMap {

    public static final int[] loadingStateOrdinals;

    static {
        loadingStateOrdinals = new int[LoadingState.values().length];
        loadingStateOrdinals[LoadingState.LOADING.ordinal()] = 1;
        loadingStateOrdinals[LoadingState.NO_NETWORK.ordinal()] = 2;
        loadingStateOrdinals[LoadingState.LOADING_ERROR.ordinal()] = 3;
        loadingStateOrdinals[LoadingState.LOADING_SUCCESS.ordinal()] = 4;
    }

}
