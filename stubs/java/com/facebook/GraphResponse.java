// Stand-in for the Facebook SDK's GraphResponse, not the real SDK:
// the stand-in Graph request always answers without error.
package com.facebook;

public class GraphResponse {

    public FacebookRequestError getError() {
        return null;
    }
}
