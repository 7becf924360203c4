/*
 * Checks InputValidatorHelper's field rules directly, with no screen involved: email shape, empty
 * text, password length and equality, country code, mobile number and digits-only text. Each test
 * asserts fixed inputs one by one, so a changed rule shows up as the first input whose answer
 * differs.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that Register, Login and the other account screens check their fields by. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorHelperTest {

    final InputValidatorHelper v = new InputValidatorHelper();

    @Test
    public void email() {
        String[] good = {"a@example.com", "first.last@mail.example.org", "a_b-c+d@x-y.in", "A1@B2.CO"};
        // Rejected: missing local part or domain, a one-letter or missing top-level part, a space,
        // a doubled at sign and a trailing dot.
        String[] bad = {"", "a", "a@", "@example.com", "a@example", "a@example.c", "a b@example.com", "a@@example.com", "a@example.com."};
        for (String e : good) {
            // The input itself is the assertion message, so a failure names the address that
            // broke.
            assertEquals(e, true, v.isValidEmail(e));
        }
        for (String e : bad) {
            assertEquals(e, false, v.isValidEmail(e));
        }
    }

    @Test
    public void emptyFieldAndPasswordLength() {
        assertEquals(true, v.isNullOrEmpty(""));
        // A single space does not count as empty, so the text is not trimmed.
        assertEquals(false, v.isNullOrEmpty(" "));
        // Seven characters fail and eight pass, whichever the second argument is.
        assertEquals(false, v.isValidPassword("1234567", true));
        assertEquals(false, v.isValidPassword("1234567", false));
        assertEquals(true, v.isValidPassword("12345678", true));
        assertEquals(true, v.isValidPassword("12345678", false));
        assertEquals(true, v.isPassEqual("secret123", "secret123"));
        // The comparison is case-sensitive.
        assertEquals(false, v.isPassEqual("secret123", "Secret123"));
    }

    @Test
    public void countryCodeAndMobile() {
        assertEquals(true, v.isCountryCode("91"));
        assertEquals(true, v.isCountryCode("1"));
        assertEquals(false, v.isCountryCode(""));
        // Only digits count; a leading plus, a letter or a space is refused.
        assertEquals(false, v.isCountryCode("+91"));
        assertEquals(false, v.isCountryCode("9a"));
        assertEquals(false, v.isCountryCode("9 1"));
        assertEquals(true, v.isMobileNumber("9876543210"));
        // Exactly ten digits pass; nine and eleven are refused.
        assertEquals(false, v.isMobileNumber("987654321"));
        assertEquals(false, v.isMobileNumber("98765432100"));
        assertEquals(true, v.isNumeric("9876543210"));
        assertEquals(false, v.isNumeric("98765-4321"));
    }
}
