package com.welvenex.parent;

/**
 * Variable ids of the data-binding layouts, as the binding classes use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int viewModel = 3;
}
