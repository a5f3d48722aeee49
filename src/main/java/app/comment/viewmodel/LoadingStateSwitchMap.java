/*
 * Builds two lookup tables that turn each LoadingState constant into a code from 1 to 5 through
 * its ordinal, so callers can branch on a small int instead of on the enum itself; both tables
 * hold the same codes.
 */
package app.comment.viewmodel;

import app.advert.LoadingState;

public final class LoadingStateSwitchMap {
    public static final int[] loadingStateMap;
    public static final int[] loadingStateMap2;

    static {
        loadingStateMap = new int[LoadingState.values().length];
        loadingStateMap[LoadingState.LOADING.ordinal()] = 1;
        loadingStateMap[LoadingState.EMPTY_DATA.ordinal()] = 2;
        loadingStateMap[LoadingState.NO_NETWORK.ordinal()] = 3;
        loadingStateMap[LoadingState.LOADING_ERROR.ordinal()] = 4;
        loadingStateMap[LoadingState.LOADING_SUCCESS.ordinal()] = 5;
        // This is a second, separate array with the same codes, so a read from either gives the
        // same value; for example, LOADING_ERROR yields 4 in both.
        loadingStateMap2 = new int[LoadingState.values().length];
        loadingStateMap2[LoadingState.LOADING.ordinal()] = 1;
        loadingStateMap2[LoadingState.EMPTY_DATA.ordinal()] = 2;
        loadingStateMap2[LoadingState.NO_NETWORK.ordinal()] = 3;
        loadingStateMap2[LoadingState.LOADING_ERROR.ordinal()] = 4;
        loadingStateMap2[LoadingState.LOADING_SUCCESS.ordinal()] = 5;
    }
}
