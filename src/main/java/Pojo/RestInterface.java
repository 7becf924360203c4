/*
 * Declares an empty public class with no fields or methods.
 */
package Pojo;

public class RestInterface {
}
