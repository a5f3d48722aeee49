// Stand-in for the NetEase NIM SDK AuthServiceObserver: registers observers of the online status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalIm.observe(LocalIm.statusObservers, observer, register);
    }
}
