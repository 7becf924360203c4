/*
 * Wraps a single days string, set once and read through getdays.
 */
package Pojo.esevamodels;

public class daymodel {
    String days;

    public daymodel(String days) {
        this.days = days;
    }

    public String getdays() {
        return days;
    }
}
