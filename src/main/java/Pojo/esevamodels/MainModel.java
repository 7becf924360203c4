/*
 * Groups an id and a name string with a list of servicesList entries, plus a checkbox flag that
 * starts false and is the only field with a setter.
 */
package Pojo.esevamodels;

import java.util.List;

public class MainModel {
    String templeId;
    String templeName;
    List<servicesList> servicesLists;
    boolean checkbox;

    public MainModel(String templeId, String templeName, List<servicesList> servicesLists) {
        this.templeId = templeId;
        this.templeName = templeName;
        this.servicesLists = servicesLists;
    }

    public String gettempleId() {
        return templeId;
    }
    public String gettempleName() {
        return templeName;
    }

    public List<servicesList> getservicesLists() {
        return servicesLists;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }
}
