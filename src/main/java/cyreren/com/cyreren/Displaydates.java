/*
 * Serializable pair of start and end date strings. A null, or the text "null" in any case, becomes
 * an empty string, so neither getter ever returns null.
 */
package cyreren.com.cyreren;

import java.io.Serializable;

public class Displaydates  implements Serializable {
 
	String startDate,endDate;
	
	public Displaydates(String startDate, String endDate) {
		
		this.startDate = checkBlank(startDate);
		this.endDate = checkBlank(endDate);
		
	}
	private String checkBlank(String value){
		if(value == null || value.equalsIgnoreCase("null")){
			value="";
		}
		return value;
	}
	
	public String getstartDate() {
		return startDate;
	}

	public String getendDate() {
		return endDate;
	}
}
