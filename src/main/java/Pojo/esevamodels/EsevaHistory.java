/*
 * Holds one transaction record as plain strings together with its list of history lines and its
 * list of tax lines. All values are set once through the constructor and read back through
 * getters. It implements Serializable, and both element types do too, so a whole record can be
 * serialized as long as the lists passed in are serializable implementations.
 */
package Pojo.esevamodels;

import java.io.Serializable;
import java.util.List;

public class EsevaHistory implements Serializable {
    /**
     * Fields have package access and no setters, so code outside this package can only read a
     * record after construction.
     */
    String txnid;
    String transtionDate;
    String transtionStatus;
    String transtionAmount;
    String moblie;
    String name;
    String email;
    String gotra;
    String nakshatra;
    List<TransHistoryList> transHistoryLists;
    List<TaxList> transTaxLists;

    /**
     * Stores each argument as given, including both list references, so later changes to those
     * lists show through the getters; null arguments are accepted unchecked.
     */
    public EsevaHistory(String txnid, String transtionDate, String transtionStatus, String transtionAmount, String moblie, String name, String email, String gotra, String nakshatra, List<TransHistoryList> transHistoryLists, List<TaxList> transTaxLists) {
        this.txnid = txnid;
        this.transtionDate = transtionDate;
        this.transtionStatus = transtionStatus;
        this.transtionAmount = transtionAmount;
        this.moblie = moblie;
        this.name = name;
        this.email = email;
        this.gotra = gotra;
        this.nakshatra = nakshatra;
        this.transHistoryLists = transHistoryLists;
        this.transTaxLists = transTaxLists;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getTranstionDate() {
        return transtionDate;
    }

    public String getTranstionStatus() {
        return transtionStatus;
    }

    public String getTranstionAmount() {
        return transtionAmount;
    }

    public String getMoblie() {
        return moblie;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGotra() {
        return gotra;
    }

    public String getNakshatra() {
        return nakshatra;
    }

    public List<TransHistoryList> getTransHistoryLists() {
        return transHistoryLists;
    }

    public List<TaxList> getTransTaxLists() {
        return transTaxLists;
    }
}
