package Pojo.esevamodels;

import java.util.List;

/**
 * A temple and its services; the checkbox flag is not set by the constructor, so it starts false.
 */
public class MainModel {
    String templeId;
    String templeName;
    List<servicesList> servicesLists;
    boolean checkbox;

    /**
     * bodyid and bodyName are stored as templeId and templeName.
     */
    public MainModel(String bodyid, String bodyName, List<servicesList> servicesLists) {
        this.templeId = bodyid;
        this.templeName = bodyName;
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
