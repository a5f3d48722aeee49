/*
 * Maps each listed LoadingState constant's ordinal to a branch number from 1 (LOADING) to 5
 * (LOADING_SUCCESS), filled once at class initialization; a constant not listed would read 0.
 */
package app.order.list;

import app.advert.LoadingState;

/**
 * LoadingState 到 switch 分支序号的映射
 */
public final class LoadStateSwitchMap {

    public static final int[] loadingOrdinals = new int[LoadingState.values().length];

    static {
        loadingOrdinals[LoadingState.LOADING.ordinal()] = 1;
        loadingOrdinals[LoadingState.EMPTY_DATA.ordinal()] = 2;
        loadingOrdinals[LoadingState.NO_NETWORK.ordinal()] = 3;
        loadingOrdinals[LoadingState.LOADING_ERROR.ordinal()] = 4;
        loadingOrdinals[LoadingState.LOADING_SUCCESS.ordinal()] = 5;
    }

}
