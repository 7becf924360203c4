/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant that code can refer to.
 */
package cyreren.com.cyreren;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "cyreren.com.cyreren.permission.C2D_MESSAGE";
    }
}
