// Stand-in for the Facebook SDK's FacebookException, not the real SDK:
// the stand-ins never raise one.
package com.facebook;

public class FacebookException extends RuntimeException {
}
