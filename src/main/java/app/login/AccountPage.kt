/*
 * Names the three pages of the account flow: login, register and forget.
 */
package app.login

enum class AccountPage {
    PAGE_LOGIN,
    PAGE_REGISTER,
    PAGE_FORGET
}
