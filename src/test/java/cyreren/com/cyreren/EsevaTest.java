/*
 * Walks MainActivity's e-seva booking flow from an article's e-seva action through temple and
 * service choice, the date dialog, the booking form and the receipt. @Before logs in the demo user
 * and opens the e-seva panel of the first visible article. The helpers then drive the dialogs in
 * the order the screen needs: pick chooses the temple, then the service, then its date; form ticks
 * the terms checkbox and taps proceed; fill and dob complete the form. Tests that want a paid
 * answer set the stub PaymentGateway's flag, which @After resets. bookings() reads the server's
 * esevaHistory, so tests compare its length before and after to see whether a booking was
 * recorded.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import stubs.payment.PaymentGateway;

/** E-seva (issue 12): from an article's e-seva action through the temple, services, form, payment and receipt. */
@RunWith(RobolectricTestRunner.class)
public class EsevaTest {
    MainActivity m;

    /** The demo user (id 1) opens the e-seva of the feed's first article, "Evening Prayers at the Devi Mandir" (temples 1 and 3). */
    @Before
    public void open() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("Demo User", "demo@example.com", "1", "9876543210", "+91");
        m = AppDriver.launchMain();
        // find searches the whole view tree for the first visible view with this id, so hidden
        // copies in other rows are passed over.
        View action = find(m.getWindow().getDecorView(), R.id.esevatext);
        assertNotNull("no article offers its e-seva", action);
        action.performClick();
        // Waits at most 100 rounds for the e-seva content to become visible.
        for (int i = 0; i < 100 && m.findViewById(R.id.esevacontentlay).getVisibility() != View.VISIBLE; i++) {
            AppDriver.settle(50);
        }
    }

    @After
    public void unpaid() {
        // Reset after every test so the next one starts with the gateway answering unpaid.
        PaymentGateway.setPaidForTest(false);
    }

    @Test
    public void choosingATempleListsItsServices() throws Exception {
        m.findViewById(R.id.selecttemplelay).performClick();
        AppDriver.settle(100);
        // The tap opened a dialog, and the temple list lives inside it.
        ListView temples = ShadowDialog.getLatestDialog().findViewById(R.id.templelistview);
        // An id of 0 makes rows read each row view itself as a TextView.
        assertEquals(List.of("Shri Ganesh Mandir", "Devi Mandir"), rows(temples, 0));
        click(temples, 1);
        assertEquals("Devi Mandir", text(m, R.id.templenameselect));
        assertEquals(List.of("Kumkum Archana", "Navchandi Homa"), rows(m.findViewById(R.id.servicelist), R.id.servicename));
    }

    @Test
    public void aServiceAndADateGiveTheTotalWithTaxes() throws Exception {
        String date = pick(0, 0);
        ListView services = m.findViewById(R.id.servicelist);
        // The checkbox id comes from the design support library's resources, not the app's own.
        assertTrue(((CheckBox) services.getAdapter().getView(0, null, services).findViewById(android.support.design.R.id.checkbox)).isChecked());
        assertEquals(date, rows(services, R.id.dateselected).get(0));
        // The total is the service amount plus both taxes: 501.00 + 25.05 (5%) + 10.02 (2%) =
        // 536.07.
        assertEquals("Total Amount: 536.07INR", text(m, R.id.totalamt));
        assertEquals(List.of("Service Tax 5%: 25.05", "Temple Fund 2%: 10.02"), rows(m.findViewById(R.id.taxlist), R.id.taxName));
    }

    /** With the app in Hindi the service's dates are offered as in English. */
    @Test
    public void inHindiAServiceOffersItsDates() throws Exception {
        RightPanelTest.hindi(m);
        // The date must be two digits, a capitalised three-letter Latin month, a four-digit year,
        // then a three-letter Latin weekday, all separated as in the pattern.
        assertTrue(pick(0, 0).matches("\\d\\d-[A-Z][a-z]{2}-\\d{4} [A-Z][a-z]{2}"));
    }

    @Test
    public void theGatewayAnswersUnpaidAndTheReceiptAndServerShowTheFailure() throws Exception {
        // Server-side booking count before this checkout, compared after it.
        int before = bookings().length();
        pick(0, 0);
        submitValidForm();
        Dialog r = receipt();
        assertEquals("Your Payment is Unsucessful", text(r, R.id.msg));
        assertEquals("536.07 INR", text(r, R.id.total));
        assertEquals("Shri Ganesh Mandir", text(r, R.id.templename));
        // Strips the "TxnId :" prefix so the id can be matched against the server's record.
        String txnid = text(r, R.id.taxid).replace("TxnId :", "");
        // Waits at most 100 rounds for the activity to finish after the receipt.
        for (int i = 0; i < 100 && !m.isFinishing(); i++) {
            AppDriver.settle(50);
        }
        JSONArray all = bookings();
        assertEquals(before + 1, all.length());
        // bookings() lists newest first, so index 0 is the one just made.
        JSONObject b = all.getJSONObject(0);
        assertEquals(txnid, b.getString("txnid"));
        assertEquals("failure", b.getString("transtionStatus"));
        assertEquals("536.07", b.getString("transtionAmount"));
        // The service at row 0 of the first temple is recorded as Abhishekam.
        assertEquals("Abhishekam", b.getJSONArray("transHistoryLists").getJSONObject(0).getString("service"));
    }

    @Test
    public void aPaidBookingShowsSuccess() throws Exception {
        // The gateway now answers paid; @After turns this back.
        PaymentGateway.setPaidForTest(true);
        pick(0, 0);
        submitValidForm();
        assertEquals("Your Payment is Successful", text(receipt(), R.id.msg));
    }

    /** Each harmless mistake shows its message and keeps the form; nothing is paid or booked. */
    @Test
    public void anInvalidFormShowsItsMessageAndBooksNothing() throws Exception {
        int before = bookings().length();
        pick(0, 0);
        // Proceed without the terms checkbox only shows a toast; form() ticks the box afterwards.
        m.findViewById(R.id.proceed).performClick();
        assertEquals("Select the Agree terms and conditions", ShadowToast.getTextOfLatestToast());
        Dialog f = form();
        // Each row gives name, email, number, birth year (empty for none), gotra, nakshatra and
        // the expected toast; the fifth and sixth rows show the date of birth is checked before
        // the mobile number's length.
        String[][] cases = {
                {"", "", "", "", "", "", "Please enter name."},
                {"Ravi", "", "", "", "", "", "Please enter email."},
                {"Ravi", "ravi@example", "", "", "", "", "Please enter valid email."},
                {"Ravi", "ravi@example.com", "", "", "", "", "Please enter number."},
                {"Ravi", "ravi@example.com", "9876543210", "", "", "", "Please enter date of birth."},
                {"Ravi", "ravi@example.com", "98765", "1990", "", "", "Please enter valid Mobile Number"},
                {"Ravi", "ravi@example.com", "9876543210", "1990", "", "", "Please enter gotra."},
                {"Ravi", "ravi@example.com", "9876543210", "1990", "Kashyap", "", "Please enter nakshatra."},
        };
        for (String[] c : cases) {
            // An empty year becomes 0, which fill reads as no date picked.
            fill(f, c[0], c[1], c[2], c[3].isEmpty() ? 0 : Integer.parseInt(c[3]), c[4], c[5]);
            f.findViewById(R.id.submit).performClick();
            AppDriver.settle(50);
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
            // After every error the form dialog stays open.
            assertTrue(f.isShowing());
        }
        // A birth date in the current year is refused and the field stays empty.
        dob(f, Calendar.getInstance().get(Calendar.YEAR));
        assertEquals("Select correct date", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(f, R.id.dobdialog));
        // No shown dialog has a msg view, so no receipt appeared.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.msg));
        }
        // The server has the same number of bookings as before.
        assertEquals(before, bookings().length());
    }

    /** Picks the temple in the given row, then the service in the given row with its first date, which it returns. */
    String pick(int temple, int service) throws Exception {
        m.findViewById(R.id.selecttemplelay).performClick();
        AppDriver.settle(100);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.templelistview), temple);
        click(m.findViewById(R.id.servicelist), service);
        ListView dates = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The first date's text is read before it is clicked, so the caller can compare it with
        // what the service row shows.
        String first = rows(dates, 0).get(0);
        click(dates, 0);
        return first;
    }

    Dialog form() {
        // The terms checkbox must be ticked before proceed, or only the toast appears.
        m.findViewById(R.id.checkboxe).performClick();
        m.findViewById(R.id.proceed).performClick();
        AppDriver.settle(100);
        return ShadowDialog.getLatestDialog();
    }

    void submitValidForm() {
        Dialog f = form();
        fill(f, "Ravi", "ravi@example.com", "9876543210", 1990, "Kashyap", "Rohini");
        f.findViewById(R.id.submit).performClick();
        AppDriver.settle(100);
    }

    void fill(Dialog f, String name, String email, String number, int dobYear, String gotra, String nakshatra) {
        ((EditText) f.findViewById(R.id.name)).setText(name);
        ((EditText) f.findViewById(R.id.email)).setText(email);
        ((EditText) f.findViewById(R.id.number)).setText(number);
        ((EditText) f.findViewById(R.id.dobdialog)).setText("");
        if (dobYear > 0) {
            dob(f, dobYear);
        }
        ((EditText) f.findViewById(R.id.gotra)).setText(gotra);
        ((EditText) f.findViewById(R.id.nakshatra)).setText(nakshatra);
    }

    /** The date of birth through the form's date picker. */
    void dob(Dialog f, int year) {
        f.findViewById(R.id.dobdialog).performClick();
        AppDriver.settle(100);
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January in DatePickerDialog.
        p.updateDate(year, 0, 15);
        // Only the positive button puts the picked date into the form.
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(50);
    }

    Dialog receipt() {
        // The receipt is told apart from the other shown dialogs by its msg view; the first such
        // dialog is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.msg) != null) {
                return d;
            }
        }
        // Fails the test when no receipt was shown.
        throw new AssertionError("no receipt");
    }

    /** The demo user's bookings, newest first, from the server's esevaHistory. */
    static JSONArray bookings() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/webservices/esevaHistory").openConnection();
        // setDoOutput(true) makes HttpURLConnection send this as a POST with the body below.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"userId\":\"1\",\"languageId\":\"1\"}".getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes Scanner return the whole reply as one token.
            return new JSONObject(s.useDelimiter("\\A").next()).getJSONArray("data");
        }
    }

    static void click(ListView l, int row) {
        // A freshly built row view is passed, with the row number as both position and id.
        l.performItemClick(l.getAdapter().getView(row, null, l), row, row);
        AppDriver.settle(100);
    }

    static List<String> rows(ListView l, int id) {
        List<String> out = new ArrayList<>();
        Adapter a = l.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View r = a.getView(i, null, l);
            // An id of 0 takes the row view itself as the TextView.
            out.add(((TextView) (id == 0 ? r : r.findViewById(id))).getText().toString());
        }
        return out;
    }

    static String text(Object in, int id) {
        // Any object that is neither a Dialog nor an Activity fails with a ClassCastException.
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static View find(View v, int id) {
        // Depth-first: the children of a hidden group are still searched, and the first visible
        // match wins.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
