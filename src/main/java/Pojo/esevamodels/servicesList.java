/*
 * Describes one selectable service. Its id, name, description, amount and day count are strings,
 * alongside a list of daymodel entries. The checkbox flag and the selected date are the only
 * fields with setters. Esevadapater reads those two to draw a row and changes both in
 * toggleCheckBox.
 */
package Pojo.esevamodels;

import java.io.Serializable;
import java.util.List;

public class servicesList implements Serializable {
    String serviceid;
    String serviceDesc;
    String serviceAmount;
    String dayCount;
    List<daymodel> daymodelList;
    String serviceName;
    String dateselected;
    boolean checkbox;


    /**
     * Parameter order differs from field order: checkbox comes before serviceName and
     * dateselected, and serviceid, though first, is assigned last.
     */
    public servicesList(String serviceid, String serviceDesc, String serviceAmount, String dayCount, List<daymodel> daymodelList, boolean checkbox, String serviceName, String dateselected) {
        this.serviceDesc = serviceDesc;
        this.serviceAmount = serviceAmount;
        this.dayCount = dayCount;
        this.daymodelList = daymodelList;
        this.checkbox = checkbox;
        this.serviceName = serviceName;
        this.dateselected = dateselected;
        this.serviceid = serviceid;
    }

    public String getserviceid() {
        return serviceid;
    }

    public String getserviceDesc() {
        return serviceDesc;
    }

    public String getserviceAmount() {
        return serviceAmount;
    }

    public String getdayCount() {
        return dayCount;
    }

    public String getdateselected() {
        return dateselected;
    }

    public List<daymodel> getdaymodelList() {
        return daymodelList;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }
    public void setdateselected(String dateselected) {
        this.dateselected = dateselected;
    }

    public String getserviceName() {
        return serviceName;
    }
}
