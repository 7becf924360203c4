/*
 * Holds one tax line as four strings set by the constructor and read through getters; being
 * Serializable lets it be serialized inside an EsevaHistory's tax list.
 */
package Pojo.esevamodels;

import java.io.Serializable;

public class TaxList  implements Serializable {
    String taxAmount;
    String taxId;
    String taxName;
    String taxTotalAmount;

    public TaxList(String taxAmount, String taxId, String taxName, String taxTotalAmount) {
        this.taxAmount = taxAmount;
        this.taxId = taxId;
        this.taxName = taxName;
        this.taxTotalAmount = taxTotalAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxTotalAmount() {
        return taxTotalAmount;
    }
}
