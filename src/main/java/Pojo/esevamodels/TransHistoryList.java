/*
 * Holds one history line of temple, service, amount, start date and day, all strings fixed at
 * construction with getters only; it is Serializable so an EsevaHistory listing these can be
 * serialized.
 */
package Pojo.esevamodels;

import java.io.Serializable;

public class TransHistoryList implements Serializable {
    String temple;
    String service;
    String amount;
    String startDate;
    String day;

    public TransHistoryList(String temple, String service, String amount, String startDate, String day) {
        this.temple = temple;
        this.service = service;
        this.amount = amount;
        this.startDate = startDate;
        this.day = day;
    }

    public String getTemple() {
        return temple;
    }

    public String getService() {
        return service;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDay() {
        return day;
    }
}
