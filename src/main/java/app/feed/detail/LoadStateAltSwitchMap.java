/*
 * Maps each app.LoadState constant to a case number by ordinal: LOADING 1, EMPTY_DATA 2,
 * NO_NETWORK 3, LOADING_ERROR 4 and LOADING_SUCCESS 5. This numbering differs from the tables in
 * app.report.home, which put LOADING_SUCCESS at 2.
 */
package app.feed.detail;

/**
 * Ordinal lookup table for switches over {@link app.LoadState}.
 */
public final class LoadStateAltSwitchMap {
    public static final int[] $SwitchMap$app$LoadState = new int[app.LoadState.values().length];

    static {
        $SwitchMap$app$LoadState[app.LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$LoadState[app.LoadState.EMPTY_DATA.ordinal()] = 2;
        $SwitchMap$app$LoadState[app.LoadState.NO_NETWORK.ordinal()] = 3;
        $SwitchMap$app$LoadState[app.LoadState.LOADING_ERROR.ordinal()] = 4;
        $SwitchMap$app$LoadState[app.LoadState.LOADING_SUCCESS.ordinal()] = 5;
    }
}
