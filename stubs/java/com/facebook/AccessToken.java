// Stand-in for the Facebook SDK's AccessToken, not the real SDK: it carries
// the account (e-mail and name) that the login's result Intent gave, which
// GraphRequest.newMeRequest answers from.
package com.facebook;

public class AccessToken {

    String email, name;

    public AccessToken(String email, String name) {
        this.email = email;
        this.name = name;
    }
}
