/*
 * Serializable holder for a language's id, name and update count, all kept as strings. A null
 * value, or the text "null" in any case, becomes an empty string, so the getters never return
 * null.
 */
package cyreren.com.cyreren;

import java.io.Serializable;

public class LangaugeGetSet  implements Serializable {
 
	String langid,langname,updatecount;
	
	public LangaugeGetSet(String langid, String langname, String updatecount) {
		
		this.langid = checkBlank(langid);
		this.langname = checkBlank(langname);
		this.updatecount = checkBlank(updatecount);
		
	}
	private String checkBlank(String value){
		if(value == null || value.equalsIgnoreCase("null")){
			value="";
		}
		return value;
	}
	
	public String getlangid() {
		return langid;
	}

	public String getlangname() {
		return langname;
	}
	
	public String getupdatecount() {
		return updatecount;
	}
	
}
