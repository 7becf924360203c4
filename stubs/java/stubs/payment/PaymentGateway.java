package stubs.payment;

/**
 * Stand-in for the payment gateway behind the e-seva booking (a billing service that can't be had
 * here). It takes the booking and answers as the gateway answers the app, with its status and ids:
 * unpaid ("failure"), unless a test's own call to setPaidForTest(true) has made it pay.
 */
public class PaymentGateway {
    private static boolean paid = false;
    private static long lastId = System.currentTimeMillis();

    /** Only a test calls this. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public static Result pay(String amount, String txnid, String firstname, String email, String phone, String productinfo) {
        Result result = new Result();
        result.txnid = txnid;
        result.amount = amount;
        result.mihpayid = String.valueOf(++lastId);
        if (paid) {
            result.status = "success";
            result.bank_ref_num = "BR" + result.mihpayid;
            result.bankcode = "CC";
            result.cardnum = "XXXXXXXXXXXX0000";
        } else {
            result.status = "failure";
            result.bank_ref_num = "";
            result.bankcode = "";
            result.cardnum = "";
        }
        System.out.println("PaymentGateway stand-in: " + txnid + " " + amount + " INR for " + productinfo + " (" + firstname + ", " + email + ", " + phone + "): " + result.status);
        return result;
    }

    /** The gateway's answer: status "success" or "failure", the merchant's txnid and the gateway's mihpayid. */
    public static class Result {
        public String status, txnid, mihpayid, amount, bank_ref_num, bankcode, cardnum;
    }
}
