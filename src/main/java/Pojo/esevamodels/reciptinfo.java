/*
 * Carries the data for one receipt: temple and customer details, the transaction id and date,
 * three tax strings and a total, a message, the list of services paid for, and payment reference
 * fields. Every value except the service list is a string. All of them are passed to the one
 * constructor and read through getters, and no setters exist.
 */
package Pojo.esevamodels;

import java.util.List;

public class reciptinfo {
    String mobile;
    String date;
    String txnid;
    String name;
    String tinfo;
    String templename;
    String ftax;
    String stax;
    String ttax;
    String total;
    String msg;
    List<servicesList> servicesLists;
    /**
     * These eight fields take the last eight constructor parameters in the same order, from gotra
     * through dobvar.
     */
    String gotra,nak,emailvar,bank_ref_no,card_no,card_type,mihpayid,dobvar;

    /**
     * The order of parameters differs from the order of fields: templename comes first and txnid
     * comes before date.
     */
    public reciptinfo(String templename, String txnid, String date, String name, String mobile, String tinfo, String ftax, String stax, String ttax, String total, String msg, List<servicesList> servicesLists, String gotra, String nak, String emailvar,String bank_ref_no,String card_no,String card_type,String mihpayid,String dobvar) {
        this.templename = templename;
        this.txnid = txnid;
        this.date = date;
        this.name = name;
        this.mobile = mobile;
        this.tinfo = tinfo;
        this.ftax = ftax;
        this.stax = stax;
        this.ttax = ttax;
        this.total = total;
        this.msg = msg;
        this.servicesLists = servicesLists;
        this.gotra = gotra;
        this.nak = nak;
        this.emailvar = emailvar;
        this.bank_ref_no=bank_ref_no;
        this.card_no=card_no;
        this.card_type=card_type;
        this.mihpayid=mihpayid;
        this.dobvar=dobvar;
    }
/**
 * Returns the last constructor argument.
 */
public String getdobvar(){
        return dobvar;
}
    public String gettemplename() {
        return templename;
    }

    public String gettxnid() {
        return txnid;
    }

    public String getdate() {
        return date;
    }

    public String getname() {
        return name;
    }

    public String getmobile() {
        return mobile;
    }

    public String gettinfo() {
        return tinfo;
    }

    public String getftax() {
        return ftax;
    }

    public String getstax() {
        return stax;
    }

    public String getttax() {
        return ttax;
    }

    public String gettotal() {
        return total;
    }

    public String getmsg() {
        return msg;
    }

    public String getgotra() {
        return gotra;
    }


    public String getnak() {
        return nak;
    }


    public String getemailvar() {
        return emailvar;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes the receipt's
     * services.
     */
    public List<servicesList> getservicesLists() {
        return servicesLists;
    }
    public String getbank_ref_no() {
        return bank_ref_no;
    }
    public String getcard_no() {
        return card_no;
    }
    public String getcard_type() {
        return card_type;
    }
    public String getmihpayid() {
        return mihpayid;
    }

}
