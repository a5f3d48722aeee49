/*
 * Builds two AccountPage tables with the same contents, PAGE_LOGIN 1, PAGE_REGISTER 2 and
 * PAGE_FORGET 3. Both are indexed by ordinal() and filled once in the static block.
 */
package app.login;

/**
 * Ordinal lookup tables for switches over {@link AccountPage}.
 */
public final class LoginPageAltSwitchMap {
    public static final int[] $SwitchMap$app$login$LoginPage = new int[AccountPage.values().length];
    public static final int[] $SwitchMap$app$login$LoginPage$;

    static {
        AccountPage loginPage = AccountPage.PAGE_LOGIN;
        $SwitchMap$app$login$LoginPage[loginPage.ordinal()] = 1;
        AccountPage registerPage = AccountPage.PAGE_REGISTER;
        $SwitchMap$app$login$LoginPage[registerPage.ordinal()] = 2;
        AccountPage forgetPage = AccountPage.PAGE_FORGET;
        $SwitchMap$app$login$LoginPage[forgetPage.ordinal()] = 3;
        // The second final table is created only after the first is filled, and it reuses the same
        // three locals, so any other AccountPage constant reads as 0 in both tables.
        $SwitchMap$app$login$LoginPage$ = new int[AccountPage.values().length];
        $SwitchMap$app$login$LoginPage$[loginPage.ordinal()] = 1;
        $SwitchMap$app$login$LoginPage$[registerPage.ordinal()] = 2;
        $SwitchMap$app$login$LoginPage$[forgetPage.ordinal()] = 3;
    }
}
