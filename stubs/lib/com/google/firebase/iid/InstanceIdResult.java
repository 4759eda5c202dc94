// Stand-in for Firebase Instance ID (served, but needs Google's servers): the push token of this install.
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() { return token; }
}
