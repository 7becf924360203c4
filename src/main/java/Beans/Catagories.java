/*
 * Holds one category record as five strings: its id, name, language id, status value and sort
 * number. The whole record can be serialized. Only the id and name can change after construction.
 */
package Beans;

import java.io.Serializable;

public class Catagories implements Serializable {
	private String categoryId;
	private String categoryName;
	private String langaugeId;
	private String status_check;
	private String sortNumber;

	/**
	 * All five values, the sort number included, are stored as given, with no checks or parsing.
	 */
	public Catagories(String categoryId, String categoryName,
			String langaugeId, String status_check, String sortNumber) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.langaugeId = langaugeId;
		this.status_check = status_check;
		this.sortNumber = sortNumber;
	}

	// Variable accessor

	public String getCategoryId() {
		return categoryId;
	}


	public String getlangaugeId() {
		return langaugeId;
	}

	public String getstatus_check() {
		return status_check;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}
	public String getsortNumber() {
		return sortNumber;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
