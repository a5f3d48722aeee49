package com.welvenex.parent.ui.account_old

import app.login.LoginViewModel

// LoginViewModel's lazily loaded district lists, read as properties.
internal val LoginViewModel.districts get() = getDistricts()
internal val LoginViewModel.districtCities get() = getDistrictCities()
