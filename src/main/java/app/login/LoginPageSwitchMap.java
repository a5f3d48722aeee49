/*
 * Builds five ordinal-indexed tables over AccountPage. Each is created and filled once in the
 * static block, and each numbers the pages differently for a different switch. A page that is not
 * written into a table reads as 0 there.
 */
package app.login;

/**
 * Ordinal lookup tables for switches over {@link AccountPage}.
 */
public final class LoginPageSwitchMap {
    public static final int[] $SwitchMap$app$login$LoginPage = new int[AccountPage.values().length];
    public static final int[] $SwitchMap$app$login$LoginPage$;
    public static final int[] $SwitchMap$app$login$LoginPage$$;
    public static final int[] $SwitchMap$app$login$LoginPage$$$;
    public static final int[] $SwitchMap$app$login$LoginPage$$$$;

    static {
        AccountPage loginPage = AccountPage.PAGE_LOGIN;
        $SwitchMap$app$login$LoginPage[loginPage.ordinal()] = 1;
        AccountPage registerPage = AccountPage.PAGE_REGISTER;
        $SwitchMap$app$login$LoginPage[registerPage.ordinal()] = 2;
        AccountPage forgetPage = AccountPage.PAGE_FORGET;
        $SwitchMap$app$login$LoginPage[forgetPage.ordinal()] = 3;
        // Here PAGE_REGISTER is 1 and PAGE_FORGET is 2, while PAGE_LOGIN stays 0, so a lookup of
        // the login page matches neither number.
        $SwitchMap$app$login$LoginPage$ = new int[AccountPage.values().length];
        $SwitchMap$app$login$LoginPage$[registerPage.ordinal()] = 1;
        $SwitchMap$app$login$LoginPage$[forgetPage.ordinal()] = 2;
        $SwitchMap$app$login$LoginPage$$ = new int[AccountPage.values().length];
        $SwitchMap$app$login$LoginPage$$[loginPage.ordinal()] = 1;
        // Like the table above, this one numbers only PAGE_LOGIN, as 1; the register and forget
        // pages read as 0.
        $SwitchMap$app$login$LoginPage$$$ = new int[AccountPage.values().length];
        $SwitchMap$app$login$LoginPage$$$[loginPage.ordinal()] = 1;
        // Uses the same numbering as the first table: login 1, register 2, forget 3.
        $SwitchMap$app$login$LoginPage$$$$ = new int[AccountPage.values().length];
        $SwitchMap$app$login$LoginPage$$$$[loginPage.ordinal()] = 1;
        $SwitchMap$app$login$LoginPage$$$$[registerPage.ordinal()] = 2;
        $SwitchMap$app$login$LoginPage$$$$[forgetPage.ordinal()] = 3;
    }
}
