package activityAll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cyreren.com.cyreren.AppDriver;
import cyreren.com.cyreren.MainActivity;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import fragments.Update_Profile;

/**
 * The account jobs (issue 10) as a new user tries them, from the app's start through its screens,
 * against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The password that every account made by user() gets, and that the tests log in with.
     */
    static final String PASS = "secret123";
    /**
     * Everything written to System.out during a test, filled by the tee's stream and read by log()
     * under the same lock.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream out;

    // The server's log stands in for the SMS and the mail: keep a copy of what it prints.
    @Before
    public void tee() {
        out = System.out;
        final PrintStream orig = out;
        // Each byte goes both to the original stream and to log, so output stays visible while
        // tests search it; autoflush is on.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                orig.write(b);
                // Output may come from other threads, so writes and log() reads take the same lock
                // and a read sees whole bytes written so far.
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
    }

    @After
    public void untee() {
        AppDriver.settle(300); // lets what is in flight post back before the next test
        // Restores the stream saved in tee, so the next test's tee wraps the real output rather
        // than this test's copy.
        System.setOut(out);
    }

    @Test
    public void registerAndVerify() throws Exception {
        MainActivity m = home();
        // Register is reached through the create link on the Login screen that the first
        // right-panel entry opens.
        Register r = clickOpen(menu(m, 0).findViewById(R.id.txtv_create_login), Register.class);
        String email = email();
        fill(r, "Asha", email, PASS, "+91", "9876501234");
        ((CheckBox) r.findViewById(R.id.register_chk_terms)).setChecked(true);
        // Registering opens Otp, carrying the entered details and the server's user id as extras.
        Otp o = clickOpen(r.findViewById(R.id.btn_register), Otp.class);
        assertEquals(msg("registerSuccess"), toast());
        Intent i = o.getIntent();
        assertEquals(email, i.getStringExtra("EMAIL"));
        assertEquals("Asha", i.getStringExtra("NAME"));
        assertEquals("9876501234", i.getStringExtra("MOBILE"));
        assertNotNull(i.getStringExtra("UID"));

        // The code is read from the server's log; verifying it opens MainActivity with flag "1".
        MainActivity home = verify(o, otp(o));
        assertEquals("1", home.getIntent().getStringExtra("flag"));
        SessionManager s = session();
        assertTrue(s.isLoggedIn());
        assertEquals(email, s.getUserDetails().get("email"));
        assertEquals("+91", s.getCountryCode());
        // Status 1 from the server's own login shows the account works with the password it was
        // registered with.
        assertEquals(1, serverLogin(email, PASS).getInt("status"));
    }

    @Test
    public void resendOtp() throws Exception {
        MainActivity m = home();
        Register r = clickOpen(menu(m, 0).findViewById(R.id.txtv_create_login), Register.class);
        fill(r, "Ravi", email(), PASS, "91", "9876501235");
        ((CheckBox) r.findViewById(R.id.register_chk_terms)).setChecked(true);
        Otp o = clickOpen(r.findViewById(R.id.btn_register), Otp.class);
        // Each send prints a new line for this user and otp() takes the latest one, so first and
        // second are the codes of the two sends.
        String first = otp(o);
        click(o, R.id.txtv_resend_otp);
        assertEquals(msg("otpSent"), toast());
        String second = otp(o);
        assertNotEquals(first, second);
        assertEquals(second, session().getOTP());
        // Once a new code is sent, the first one fails and only the second verifies.
        type(o, R.id.otp_txt, first);
        click(o, R.id.btn_otp);
        assertEquals(msg("invalidOtp"), toast());
        verify(o, second);
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void emailLogin() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        assertEquals(msg("loginSuccess"), toast());
        SessionManager s = session();
        assertTrue(s.isLoggedIn());
        // Logincomplete.done: the feed reloads for the user
        assertTrue(log().contains("articleListingDescending17022017 {") && log().contains("\"userId\":\"" + s.getUID() + "\""));
        // the logged-in menu, with the user's name above it
        m.findViewById(R.id.dotiocn).performClick();
        // The logged-in menu has one row per entry of the rightside array.
        assertEquals(m.getResources().getStringArray(R.array.rightside).length, m.listviewright.getAdapter().getCount());
        assertEquals(View.VISIBLE, m.findViewById(R.id.layout_user).getVisibility());
        assertEquals("Test User", ((TextView) m.findViewById(R.id.option_username)).getText().toString());
    }

    @Test
    public void emailLoginWithAMessageTheAppHasNoTextFor() throws Exception {
        String email = user(true);
        MainActivity m = home();
        JSONObject texts = new JSONObject(session().getmsg());
        // Without the loginSuccess key the app has no stored text to show; the test checks only
        // that the log-in still finishes and the session is set.
        texts.remove("loginSuccess");
        session().setmsg(texts.toString());
        Login l = menu(m, 0);
        type(l, R.id.login_Username, email);
        type(l, R.id.login_Password, PASS);
        click(l, R.id.btn_login);
        assertTrue(l.isFinishing());
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void facebookAccountWithoutAnEmailIsRefused() throws Exception {
        Login l = menu(home(), 0);
        // An empty e-mail in the sign-in result is refused, and the progress dialog must be closed
        // afterwards.
        signIn(l, R.id.btn_fb_login, "");
        assertEquals(msg("emailNotRegistered"), toast());
        assertFalse(l.pDialog1.isShowing());
    }

    @Test
    public void loginReadsTheChosenCategories() throws Exception {
        MainActivity m = login(user(true), PASS);
        m.findViewById(R.id.editcats).performClick();
        Activity edit = open(started(m, Dialogstarting.class), Dialogstarting.class);
        ListView list = edit.findViewById(R.id.catlist);
        // The row at position 1 is picked and saved; Login's category list must then start with
        // it.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        edit.findViewById(R.id.savecat).performClick();
        AppDriver.settle(1000);
        assertEquals("Festivals", Login.getInstance().getcategory().get(0).getCategoryName());
    }

    @Test
    public void wrongPasswordRefused() throws Exception {
        String email = user(true);
        Login l = menu(home(), 0);
        type(l, R.id.login_Username, email);
        type(l, R.id.login_Password, "wrongpass1");
        click(l, R.id.btn_login);
        assertEquals(msg("wrongPassword"), toast());
        assertFalse(l.isFinishing());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void googleFirstSignIn() throws Exception {
        Login l = menu(home(), 0);
        String email = email();
        // A first social sign-in with an unknown e-mail goes through UpdateMobile and Otp before
        // the session is set.
        signIn(l, R.id.btn_google_login, email);
        Otp o = updateMobile(l);
        assertEquals(email, o.getIntent().getStringExtra("EMAIL"));
        verify(o, otp(o));
        SessionManager s = session();
        // The social flag is set for a Google sign-in as well.
        assertTrue(s.isLoggedIn() && s.fbLoggedIn());
        assertEquals("Social User", s.getName());
    }

    @Test
    public void facebookFirstSignInThenLaterLogIn() throws Exception {
        MainActivity m = home();
        Login l = menu(m, 0);
        String email = email();
        signIn(l, R.id.btn_fb_login, email);
        Otp o = updateMobile(l);
        verify(o, otp(o));
        assertTrue(session().isLoggedIn());

        // a later sign-in with the same account logs straight in
        session().logoutUser();
        // After logout, the same social account signs in directly: Login finishes without passing
        // through UpdateMobile.
        l = menu(m, 0);
        signIn(l, R.id.btn_fb_login, email);
        assertTrue(l.isFinishing());
        assertEquals(msg("loginSuccess"), toast());
        assertTrue(session().isLoggedIn() && session().fbLoggedIn());
        // the social menu has no change password entry
        m.findViewById(R.id.dotiocn).performClick();
        assertEquals(m.getResources().getStringArray(R.array.rightsidel_loginwithfdandgmail).length, m.listviewright.getAdapter().getCount());
    }

    @Test
    public void forgotPasswordThenLogIn() throws Exception {
        String email = user(true);
        MainActivity m = home();
        Forgot_password f = clickOpen(menu(m, 0).findViewById(R.id.txtv_forgot_pass), Forgot_password.class);
        type(f, R.id.forgot_email, email);
        // Sending the reset returns the user to Login.
        Login l = clickOpen(f.findViewById(R.id.btn_forgot), Login.class);
        assertEquals(msg("passwordSent"), toast());
        // The new password is the word after "your new password is" in the server's printed line
        // for this e-mail.
        Matcher p = Pattern.compile("mail to " + Pattern.quote(email) + ": your new password is (\\S+)").matcher(log());
        assertTrue(p.find());
        type(l, R.id.login_Username, email);
        type(l, R.id.login_Password, p.group(1));
        click(l, R.id.btn_login);
        assertTrue(l.isFinishing());
        assertTrue(session().isLoggedIn());
        // Status 0 shows that the old password stopped working once the reset replaced it.
        assertEquals(0, serverLogin(email, PASS).getInt("status"));
    }

    @Test
    public void updateProfile() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        m.findViewById(R.id.dotiocn).performClick();
        // dotiocn opens the right panel and edit opens Update_Profile inside fragmentcontainer.
        m.findViewById(R.id.edit).performClick();
        AppDriver.settle(200);
        View f = m.findViewById(R.id.fragmentcontainer);
        assertEquals(View.VISIBLE, f.getVisibility());
        assertEquals(email, ((TextView) f.findViewById(R.id.gmail_id)).getText().toString());
        type(f, R.id.update_name, "New Name");
        click(f, R.id.btn_update_profile);
        assertEquals(msg("profileUpdated"), toast());
        assertEquals("New Name", session().getName());
        // A finished update clears MainActivity.fragment and hides the container.
        assertEquals("", MainActivity.fragment);
        assertEquals(View.INVISIBLE, f.getVisibility());

        // a changed mobile goes through Otp
        m.findViewById(R.id.edit).performClick();
        AppDriver.settle(200);
        type(f, R.id.update_phone, "9000000001");
        // A changed mobile number opens Otp instead of being saved at once. The number reaches the
        // session and the server only after verification.
        Otp o = clickOpen(f.findViewById(R.id.btn_update_profile), Otp.class);
        verify(o, otp(o));
        assertEquals("9000000001", session().getPhone());
        assertEquals("9000000001", serverLogin(email, PASS).getJSONObject("data").getString("mobileNumber"));
    }

    @Test
    public void changePassword() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        View f = changePasswordScreen(m);
        typeNewPassword(f);
        click(f, R.id.btn_cng_pass);
        assertEquals(msg("passwordChanged"), toast());
        assertEquals(View.INVISIBLE, f.getVisibility());
        // Status 1 with the new password shows the server took the change.
        assertEquals(1, serverLogin(email, "newsecret9").getInt("status"));
    }

    /** Fills the change-password form: the old password, then "newsecret9" twice. */
    private static void typeNewPassword(View f) {
        type(f, R.id.cng_old_pass, PASS);
        type(f, R.id.cng_new_pass, "newsecret9");
        type(f, R.id.cng_confirm_pass, "newsecret9");
    }

    @Test
    public void panelScreensAnswerWhenTheSystemRemadeThem() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        // a reply that comes after the screen was remade (a rotation) reaches the user
        View f = changePasswordScreen(m);
        typeNewPassword(f);
        // Reset so the loop below waits for this click's toast and not an earlier one.
        ShadowToast.reset();
        f.findViewById(R.id.btn_cng_pass).performClick();
        // The activity is remade while the request is in flight, and the loop polls up to 40 times
        // for the toast.
        m.recreate();
        for (int t = 0; t < 40 && toast() == null; t++) {
            AppDriver.settle(100);
        }
        assertEquals(msg("passwordChanged"), toast());

        // a process the system restarts restores the screen, but not the listener newInstance set
        m = home();
        m.findViewById(R.id.dotiocn).performClick();
        m.findViewById(R.id.edit).performClick();
        AppDriver.settle(200);
        // Clearing the static listener mimics a restarted process, where the restored fragment has
        // none; the update must still report success and hide the screen.
        Update_Profile.callbackListner = null;
        f = m.findViewById(R.id.fragmentcontainer);
        type(f, R.id.update_name, "New Name");
        click(f, R.id.btn_update_profile);
        assertEquals(msg("profileUpdated"), toast());
        assertEquals(View.INVISIBLE, f.getVisibility());
    }

    @Test
    public void logOut() throws Exception {
        MainActivity m = login(user(true), PASS);
        // Splitting the log on the feed request's name gives a count that grows with each feed
        // request printed.
        int before = log().split("articleListingDescending17022017").length;
        // Entry 9 of the logged-in menu logs out, as the checks below confirm.
        menu(m, 9);
        SessionManager s = session();
        assertFalse(s.isLoggedIn());
        // A logged-out session holds the user id "0".
        assertEquals("0", s.getUID());
        assertEquals(m.getResources().getStringArray(R.array.rightside1).length, m.listviewright.getAdapter().getCount());
        assertEquals(View.GONE, m.findViewById(R.id.layout_user).getVisibility());
        // the feed reloads from the server: the loading page, then the articles
        AppDriver.settle(1500);
        assertTrue(log().split("articleListingDescending17022017").length > before);
        // More than one page means articles came in beyond the loading page.
        assertTrue(MainActivity.verticalViewPager.getAdapter().getCount() > 1);
    }

    @Test
    public void sessionUnknownToServerLogsOutToLogin() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        View f = changePasswordScreen(m);
        // An id the server does not know makes its next call answer sessionExpired, which logs the
        // user out and opens Login.
        session().setUID("987654");
        typeNewPassword(f);
        assertNotNull(clickOpen(f.findViewById(R.id.btn_cng_pass), Login.class));
        assertEquals(msg("sessionExpired"), toast());
        assertFalse(session().isLoggedIn());

        // the same from Update_Profile
        session().createLoginSession("Test User", email, "987654", "9876500000", "+91");
        // back closes the change-password screen, so Update_Profile can be opened with the same
        // unknown id.
        m.findViewById(R.id.back).performClick();
        m.findViewById(R.id.edit).performClick();
        AppDriver.settle(200);
        assertNotNull(clickOpen(f.findViewById(R.id.btn_update_profile), Login.class));
        assertEquals(msg("sessionExpired"), toast());
        assertFalse(session().isLoggedIn());
    }

    // ---- the screens' harmless mistakes

    @Test
    public void registerMistakes() throws Exception {
        Register r = clickOpen(menu(home(), 0).findViewById(R.id.txtv_create_login), Register.class);
        // Each row holds name, e-mail, password, country code, mobile and the string resource the
        // toast must show. The terms box is still unchecked here, so the last row fails only on
        // _check.
        String[][] cases = {
                {"", "a@example.com", PASS, "+91", "9876501234", "_username"},
                {"Asha", "a@example", PASS, "+91", "9876501234", "_email"},
                {"Asha", "a example@x.com", PASS, "+91", "9876501234", "_email"},
                {"Asha", "a@example.com", "", "+91", "9876501234", "_password"},
                {"Asha", "a@example.com", "short7!", "+91", "9876501234", "_lenghtpassword"},
                {"Asha", "a@example.com", PASS, "", "9876501234", "countrycode"},
                {"Asha", "a@example.com", PASS, "+9a", "9876501234", "countrycode"},
                {"Asha", "a@example.com", PASS, "+91", "", "_mobilenumber"},
                {"Asha", "a@example.com", PASS, "+91", "987650123", "_mobile"},
                {"Asha", "a@example.com", PASS, "+91", "9876501234", "_check"},
        };
        for (String[] c : cases) {
            fill(r, c[0], c[1], c[2], c[3], c[4]);
            click(r, R.id.btn_register);
            // The resource name serves as the assertion message, so a failure names its case.
            assertEquals(c[5], string(c[5]), toast());
        }
        // an e-mail that is already registered
        fill(r, "Asha", user(true), PASS, "+91", "9876501234");
        ((CheckBox) r.findViewById(R.id.register_chk_terms)).setChecked(true);
        click(r, R.id.btn_register);
        assertEquals(msg("emailExist"), toast());
        // No Otp may be started for an e-mail the server already has.
        assertNull(started(r, Otp.class));
    }

    @Test
    public void loginAndOtpMistakes() throws Exception {
        Login l = menu(home(), 0);
        // Each row holds e-mail, password and the string resource expected in the toast.
        String[][] cases = {
                {"", PASS, "_email"},
                {"nobody@", PASS, "_email"},
                {"a@example.com", "", "_password"},
        };
        for (String[] c : cases) {
            type(l, R.id.login_Username, c[0]);
            type(l, R.id.login_Password, c[1]);
            click(l, R.id.btn_login);
            assertEquals(c[2], string(c[2]), toast());
        }
        // A fresh nanoTime-based e-mail that was never registered.
        type(l, R.id.login_Username, "nobody-" + System.nanoTime() + "@example.com");
        type(l, R.id.login_Password, PASS);
        click(l, R.id.btn_login);
        assertEquals(msg("emailNotRegistered"), toast());

        // a user whose mobile is unverified goes through UpdateMobile and Otp
        type(l, R.id.login_Username, user(false));
        // user(false) is registered but not verified. Logging in with it, while the password field
        // still holds the shared password, opens UpdateMobile.
        UpdateMobile u = clickOpen(l.findViewById(R.id.btn_login), UpdateMobile.class);
        // Each row holds country code, mobile and the expected resource.
        String[][] mobile = {{"", "9988776655", "countrycode"}, {"91x", "9988776655", "countrycode"}, {"+91", "12345", "_mobilenumber"}};
        for (String[] c : mobile) {
            type(u, R.id.country_code, c[0]);
            type(u, R.id.otp_txt, c[1]);
            click(u, R.id.btn_otp);
            assertEquals(c[2], string(c[2]), toast());
        }
        type(u, R.id.country_code, "+91");
        type(u, R.id.otp_txt, "9988776655");
        Otp o = clickOpen(u.findViewById(R.id.btn_otp), Otp.class);
        // Five digits get the app's own _otp text rather than a server message.
        type(o, R.id.otp_txt, "12345");
        click(o, R.id.btn_otp);
        assertEquals(string("_otp"), toast());
        // A six-digit code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(o, R.id.otp_txt, otp(o).equals("000000") ? "111111" : "000000");
        click(o, R.id.btn_otp);
        assertEquals(msg("invalidOtp"), toast());
        assertNull(started(o, MainActivity.class));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void forgotPasswordMistakes() throws Exception {
        Forgot_password f = clickOpen(menu(home(), 0).findViewById(R.id.txtv_forgot_pass), Forgot_password.class);
        type(f, R.id.forgot_email, "not-an-email");
        click(f, R.id.btn_forgot);
        assertEquals(string("_email"), toast());
        type(f, R.id.forgot_email, "nobody-" + System.nanoTime() + "@example.com");
        click(f, R.id.btn_forgot);
        assertEquals(msg("emailNotRegistered"), toast());
        assertNull(started(f, Login.class));
    }

    @Test
    public void profileAndPasswordMistakes() throws Exception {
        String email = user(true);
        MainActivity m = login(email, PASS);
        View f = changePasswordScreen(m);
        // Each row holds the old, new and confirm passwords, then the expected resource, taking
        // each field's check in turn.
        String[][] cases = {
                {"", "newsecret9", "newsecret9", "_oldpass"},
                {PASS, "", "newsecret9", "_newpass"},
                {PASS, "short7!", "short7!", "_lenghtpassword"},
                {PASS, "newsecret9", "", "_confrmpass"},
                {PASS, "newsecret9", "newsecret8", "_confirmpass"},
        };
        for (String[] c : cases) {
            type(f, R.id.cng_old_pass, c[0]);
            type(f, R.id.cng_new_pass, c[1]);
            type(f, R.id.cng_confirm_pass, c[2]);
            click(f, R.id.btn_cng_pass);
            assertEquals(c[3], string(c[3]), toast());
        }
        // Only the old and confirm fields are retyped; the new field keeps the last row's value,
        // which matches the confirm.
        type(f, R.id.cng_old_pass, "notmypass1");
        type(f, R.id.cng_confirm_pass, "newsecret9");
        click(f, R.id.btn_cng_pass);
        assertEquals(msg("wrongOldPassword"), toast());
        // The password at the server is unchanged after the refused change.
        assertEquals(1, serverLogin(email, PASS).getInt("status"));

        m.findViewById(R.id.back).performClick();
        m.findViewById(R.id.dotiocn).performClick();
        m.findViewById(R.id.edit).performClick();
        AppDriver.settle(200);
        // Each row holds name, country code, mobile and the expected resource; no row is valid, so
        // the stored name must stay as it was.
        String[][] profile = {
                {"", "+91", "9876501234", "_usersname"},
                {"Test User", "+9a", "9876501234", "countrycode"},
                {"Test User", "+91", "98765", "_mobile"},
        };
        for (String[] c : profile) {
            type(f, R.id.update_name, c[0]);
            type(f, R.id.country_code, c[1]);
            type(f, R.id.update_phone, c[2]);
            click(f, R.id.btn_update_profile);
            assertEquals(c[3], string(c[3]), toast());
        }
        assertEquals("Test User", session().getName());
    }

    // ---- helpers

    /** A new user at the server (verified or not), as Register and Otp would make it; its e-mail. */
    static String user(boolean verified) throws Exception {
        AppDriver.server();
        String email = email();
        // Registers through the server's registration call. Its data holds the new userId and
        // code, which otpValidation takes to verify the account when asked.
        JSONObject d = call("registration", "{\"name\":\"Test User\",\"email\":\"" + email + "\",\"password\":\"" + PASS
                + "\",\"mobileNumber\":\"9876500000\",\"countryCode\":\"+91\"}").getJSONObject("data");
        if (verified) {
            call("otpValidation", "{\"userId\":\"" + d.getString("userId") + "\",\"otp\":\"" + d.getString("otp") + "\"}");
        }
        return email;
    }

    static String email() {
        // The nanoTime suffix gives each call its own address.
        return "acct-" + System.nanoTime() + "@example.com";
    }

    static JSONObject call(String name, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/webservices/" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Launches the app as the launcher does and follows it to the feed (AppDriver.launchMain, less its wait past the last screen). */
    static MainActivity home() throws Exception {
        return AppDriver.launchMain();
    }

    /** What the server answers to an e-mail log-in. */
    static JSONObject serverLogin(String email, String password) throws Exception {
        // The tests read status from this reply: 1 when the server accepts the password, 0 when it
        // refuses it.
        return call("login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"signUpType\":1}");
    }

    /** Starts the app, logs in from the right panel's Login entry and returns the feed. */
    MainActivity login(String email, String password) throws Exception {
        MainActivity m = home();
        Login l = menu(m, 0);
        type(l, R.id.login_Username, email);
        type(l, R.id.login_Password, password);
        click(l, R.id.btn_login);
        // A finishing Login means the log-in went through; the wait lets the feed reload for the
        // user.
        assertTrue(l.isFinishing());
        AppDriver.settle(500);
        return m;
    }

    /** Opens the right panel and taps the menu's entry; returns the Login it opens, if any. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T menu(MainActivity m, int position) throws Exception {
        m.findViewById(R.id.dotiocn).performClick();
        ListView lv = m.listviewright;
        // performItemClick needs a row view, so the adapter builds one for the position.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        AppDriver.settle(100);
        // Entries that open a screen in the panel start no Login, so menu returns null for them.
        Intent i = started(m, Login.class);
        return i == null ? null : (T) open(i, Login.class);
    }

    static View changePasswordScreen(MainActivity m) throws Exception {
        menu(m, 1);
        AppDriver.settle(200);
        View f = m.findViewById(R.id.fragmentcontainer);
        assertEquals(View.VISIBLE, f.getVisibility());
        assertNotNull(f.findViewById(R.id.cng_old_pass));
        return f;
    }

    /** Taps the sign-in button and hands its activity's result back with the account. */
    static void signIn(Login l, int button, String email) throws Exception {
        l.findViewById(button).performClick();
        // The button starts an activity for a result. The test answers it itself with an intent
        // carrying the given e-mail and a fixed name.
        Intent started = shadowOf(l).getNextStartedActivityForResult().intent;
        Intent account = new Intent().putExtra("email", email).putExtra("name", "Social User");
        ShadowToast.reset();
        shadowOf(l).receiveResult(started, Activity.RESULT_OK, account);
        // Polls up to 60 times, until a toast appears or Login finishes.
        for (int t = 0; t < 60 && toast() == null && !l.isFinishing(); t++) {
            AppDriver.settle(100);
        }
    }

    /** From the Login that sent the user to UpdateMobile: gives a mobile and returns the Otp. */
    static Otp updateMobile(Login l) throws Exception {
        UpdateMobile u = await(l, UpdateMobile.class);
        type(u, R.id.country_code, "+91");
        type(u, R.id.otp_txt, "9988776655");
        return clickOpen(u.findViewById(R.id.btn_otp), Otp.class);
    }

    /** Enters the OTP and returns the MainActivity that Otp opens. */
    static MainActivity verify(Otp o, String otp) throws Exception {
        type(o, R.id.otp_txt, otp);
        MainActivity home = clickOpen(o.findViewById(R.id.btn_otp), MainActivity.class);
        assertEquals(msg("otpVerified"), toast());
        return home;
    }

    static void fill(Register r, String name, String email, String pass, String code, String mobile) {
        type(r, R.id.register_Username, name);
        type(r, R.id.register_email, email);
        type(r, R.id.register_password, pass);
        type(r, R.id.country_code, code);
        type(r, R.id.register_mobile, mobile);
    }

    /** The view of that id in an activity or a view. */
    static View find(Object in, int id) {
        // Accepts either an Activity or a View, so the same helpers work on activities and on the
        // panel's fragment container.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    static void type(Object in, int id, String text) {
        ((TextView) find(in, id)).setText(text);
    }

    /** Taps the view and waits for the toast that answers it. */
    static void click(Object in, int id) {
        // Reset first, so the wait ends on this click's toast: 300 ms, then up to 40 polls of 100
        // ms.
        ShadowToast.reset();
        find(in, id).performClick();
        AppDriver.settle(300);
        for (int t = 0; t < 40 && ShadowToast.getLatestToast() == null; t++) {
            AppDriver.settle(100);
        }
    }

    /** Clicks and opens the activity of the given class that it starts. */
    static <T extends Activity> T clickOpen(View v, Class<T> c) throws Exception {
        ShadowToast.reset();
        v.performClick();
        // The view's context is the activity that starts the next screen.
        return await((Activity) v.getContext(), c);
    }

    /** Waits for the activity of the given class that the app starts, and opens it. */
    static <T extends Activity> T await(Activity from, Class<T> c) throws Exception {
        // Up to 60 rounds of 100 ms, then fails with the latest toast in the message.
        for (int t = 0; t < 60; t++) {
            AppDriver.settle(100);
            Intent i = started(from, c);
            if (i != null) {
                return open(i, c);
            }
        }
        throw new AssertionError(c.getSimpleName() + " was not opened; toast: " + toast());
    }

    /** The next started activity of class c (others started meanwhile are passed over). */
    static Intent started(Activity from, Class<? extends Activity> c) {
        Intent i;
        // Draining the queue of started intents consumes the ones passed over, so a later call
        // sees only newer starts.
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                return i;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Intent i, Class<T> c) {
        assertNotNull(c.getSimpleName() + " was not opened", i);
        // Builds the activity from the app's intent and runs it through its lifecycle until it is
        // visible.
        T a = Robolectric.buildActivity(c, i).setup().get();
        AppDriver.settle(200);
        return a;
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Reads the text through the R.id.text view of the custom toast layout, the layout
        // ToastMessages.getToast fills.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }

    static SessionManager session() {
        // A fresh SessionManager over the application context reads the same stored values the app
        // uses.
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** The text the app shows for a server message key. */
    static String msg(String key) throws Exception {
        return new JSONObject(session().getmsg()).getString(key);
    }

    static String string(String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Looks the string resource up by name at run time, since the case tables hold names.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    String log() {
        synchronized (log) {
            return new String(log.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The last OTP that the server "sent by SMS" (wrote to its log) to the user of this Otp screen. */
    String otp(Otp o) {
        // Otp screens opened from registration carry a UID extra; for other Otp screens the
        // session's user id is used.
        String uid = o.getIntent().hasExtra("UID") ? o.getIntent().getStringExtra("UID") : session().getUID();
        // Matches lines such as "[server] OTP for user 42 (...): 123456", and the loop keeps the
        // last match, which is the newest code.
        Matcher m = Pattern.compile("\\[server\\] OTP for user " + uid + " \\([^)]*\\): (\\d{6})").matcher(log());
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        assertNotNull("no OTP in the server's log", otp);
        return otp;
    }
}
