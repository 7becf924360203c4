/*
 * Holds one tax entry as taxAmount, taxId, taxName and actualamount strings, each set by the
 * constructor and replaceable through its own setter.
 */
package Pojo.esevamodels;

public class taxarray {
    String taxAmount;
    String taxId;
    String taxName;
    String actualamount;
boolean checkbox;
    String templeId;
    String taxIdtempleName;

    /**
     * Only the four string fields are taken here; checkbox starts false and templeId and
     * taxIdtempleName start null.
     */
    public taxarray(String taxAmount, String taxId, String taxName, String actualamount) {
        this.taxAmount = taxAmount;
        this.taxId = taxId;
        this.taxName = taxName;
        this.actualamount = actualamount;
    }

    public String gettaxAmount() {
        return taxAmount;
    }

    public String gettaxId() {
        return taxId;
    }

    public String gettaxName() {
        return taxName;
    }

    public String getactualamount() {
        return actualamount;
    }

    public void settaxName(String taxName) {
        this.taxName = taxName;
    }
    public void settaxId(String taxId) {
        this.taxId = taxId;
    }

    public void settaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }
    public void setactualamount(String actualamount) {
        this.actualamount = actualamount;
    }
}
