// Stand-in for the Facebook SDK's FacebookRequestError, not the real SDK:
// the stand-in Graph request never fails, so none is ever made.
package com.facebook;

public class FacebookRequestError {
}
