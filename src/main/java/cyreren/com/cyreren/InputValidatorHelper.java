/*
 * Simple checks on form input: the shape of an email address, password length, digit-only text,
 * ten-character mobile numbers and matching passwords.
 */
package cyreren.com.cyreren;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidatorHelper {

	public boolean isValidEmail(String email) {

		  String ePattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
          java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
          Matcher m = p.matcher(email);

          return m.matches();
	}

	/**
	 * 
	 * @param password
	 *            the text of the field
	 * @param eightCharOnly
	 *            has no effect; the length must be at least 8 either way
	 */
	public boolean isValidPassword(String password, boolean eightCharOnly) {
		if (eightCharOnly && password.length() < 8)
			return false;
		else if (password.length() < 8)
			return false;
		return true;
	}

	/**
	 * True only for one or more ASCII digits, so "91" passes while "" and "+91" fail.
	 */
	public boolean isCountryCode(String text) {
        final Pattern p = Pattern.compile("[0-9]+");
        Matcher m = p.matcher(text); 
        System.out.println("jcvcxcvxcvcx===================="+text);
        if(m.matches())
          {
        	System.out.println("not march====================");
              return true;
          }
          else
              {
              System.out.println("match====================");
              return false;
              }
   }
	public boolean isNullOrEmpty(String text) {
		return TextUtils.isEmpty(text); 
	}
	public boolean isNumeric(String text) {
		return TextUtils.isDigitsOnly(text);
	}

	/**
	 * Checks the length alone, so any ten characters pass, whether they are digits or not.
	 */
	public boolean isMobileNumber(String text) {
		return (text.length()==10);
	}
	
	/**
	 * The comparison is case-sensitive, and a null first argument throws.
	 */
	public boolean isPassEqual(String pass,String pass1) {
		return pass.equals(pass1);
	}
}
