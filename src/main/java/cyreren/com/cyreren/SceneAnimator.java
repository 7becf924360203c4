/*
 * An empty package-private interface that declares no methods or constants, so implementing it
 * adds no members.
 */
package cyreren.com.cyreren;

interface SceneAnimator {

}
