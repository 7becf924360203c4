/*
 * Serializable pair of start and end date strings. A null, or the text "null" in any case, is
 * stored as an empty string, so neither getter returns null.
 */
package cyreren.com.cyreren;

import java.io.Serializable;

public class DisplayTime  implements Serializable {
 
	String startDate,endDate;
	
	public DisplayTime(String newStartDate,String newEndDate) {
		
		this.startDate = checkBlank(newStartDate);
		this.endDate = checkBlank(newEndDate);
		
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
