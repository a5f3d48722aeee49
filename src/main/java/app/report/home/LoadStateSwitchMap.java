/*
 * Holds an ordinal-indexed app.LoadState table with the same numbers as LoadStateRetrySwitchMap:
 * LOADING 1, LOADING_SUCCESS 2, EMPTY_DATA 3, NO_NETWORK 4 and LOADING_ERROR 5. Unlisted constants
 * read as 0.
 */
package app.report.home;

/**
 * Ordinal lookup table for switches over {@link app.LoadState}.
 */
public final class LoadStateSwitchMap {
    public static final int[] loadStateOrdinals = new int[app.LoadState.values().length];

    static {
        loadStateOrdinals[app.LoadState.LOADING.ordinal()] = 1;
        loadStateOrdinals[app.LoadState.LOADING_SUCCESS.ordinal()] = 2;
        loadStateOrdinals[app.LoadState.EMPTY_DATA.ordinal()] = 3;
        loadStateOrdinals[app.LoadState.NO_NETWORK.ordinal()] = 4;
        loadStateOrdinals[app.LoadState.LOADING_ERROR.ordinal()] = 5;
    }
}
