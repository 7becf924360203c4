/*
 * Holds one advert's settings as strings together with its lists of display dates, display times
 * and languages. The constructor normalises every string field and stores the three lists as
 * given.
 */
package cyreren.com.cyreren;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One advert of the advert configuration, with its display dates, times and languages.
 */
public class AdvertiseGetSet implements Serializable {

	String showShareScreenAfterAdvt, showAdvtAfterArticles, updateCount, advtId, advtImage, advtUrl, status;
	ArrayList<Displaydates> betweenDates;
	ArrayList<DisplayTime> betweenTime;
	ArrayList<LangaugeGetSet> langauges;

	public AdvertiseGetSet(String showShareScreenAfterAdvt, String showAdvtAfterArticles, String updateCount,
			String advtId, String advtImage, String advtUrl, String status, ArrayList<Displaydates> betweenDates,
			ArrayList<DisplayTime> betweenTime, ArrayList<LangaugeGetSet> langauges) {

		this.showShareScreenAfterAdvt = checkBlank(showShareScreenAfterAdvt);
		this.showAdvtAfterArticles = checkBlank(showAdvtAfterArticles);
		this.updateCount = checkBlank(updateCount);
		this.advtId = checkBlank(advtId);
		this.advtImage = checkBlank(advtImage);
		this.advtUrl = checkBlank(advtUrl);
		this.status = checkBlank(status);
		// The same list objects are kept, so later changes the caller makes to them show through
		// the getters.
		this.betweenDates = betweenDates;
		this.betweenTime = betweenTime;
		this.langauges = langauges;

	}
	/**
	 * Maps null and "null" in any letter case to "", so no string getter returns null. For
	 * example, a JSON null read as the text "null" becomes "".
	 */
	private String checkBlank(String value){
		if(value == null || value.equalsIgnoreCase("null")){
			value="";
		}
		return value;
	}

	public String getshowShareScreenAfterAdvt() {
		return showShareScreenAfterAdvt;
	}

	public String getshowAdvtAfterArticles() {
		return showAdvtAfterArticles;
	}

	public String getadvtImage() {
		return advtImage;
	}

	public String getadvtUrl() {
		return advtUrl;
	}

	public ArrayList<Displaydates> getBetweenDates() {
		return betweenDates;
	}

	public ArrayList<DisplayTime> getBetweenTime() {
		return betweenTime;
	}
}
