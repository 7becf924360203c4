package cyreren.com.cyreren;

import java.io.Serializable;

public class LangaugeGetSet  implements Serializable {
 
	String langid,langname,updatecount;
	
	/**
	 * Each field is normalized so getters return "" rather than null.
	 */
	public LangaugeGetSet(String langid2, String langname2, String updatecount2) {
		
		this.langid = checkBlank(langid2);
		this.langname = checkBlank(langname2);
		this.updatecount = checkBlank(updatecount2);
		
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
