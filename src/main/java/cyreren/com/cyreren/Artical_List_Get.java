/*
 * Carries one feed row as nineteen string fields, all set once by the constructor and read through
 * getters, with no setters. Every field passes through checkBlank, so no getter returns null. A
 * row built with the same marker in every position, such as the offline row of "5"s, returns that
 * marker from any getter.
 */
package cyreren.com.cyreren;

import java.io.Serializable;

/**
 * One row of the article feed. Rows that are not articles carry a marker in every field
 * ("1" invite, "2" advert with its index in articleId, "3" end, "4" loading, "5" offline).
 */
public class Artical_List_Get implements Serializable {

	String articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate,
			articleImage, categoryId, shareCount, likeCount, youLike, youShare, artType,
			articalVideo, linkType, artUpdateCount, artSortNumber, templeIds, isbookmark;

	/**
	 * Like the other beans, null or the text "null" becomes "".
	 */
	public Artical_List_Get(String articleId, String articleTitle, String articleShortDescription,
			String authorName, String videoLink, String authorDate, String articleImage,
			String categoryId, String shareCount, String likeCount, String youLike, String youShare,
			String artType, String articalVideo, String linkType, String artUpdateCount,
			String artSortNumber, String templeIds, String isbookmark) {

		// All parameters are Strings, so swapped arguments compile without error. The
		// constructor's parameter order matches the order in which the fields are declared.
		this.articleId = checkBlank(articleId);
		this.articleTitle = checkBlank(articleTitle);
		this.articleShortDescription = checkBlank(articleShortDescription);
		this.authorName = checkBlank(authorName);
		this.videoLink = checkBlank(videoLink);
		this.authorDate = checkBlank(authorDate);
		this.articleImage = checkBlank(articleImage);
		this.categoryId = checkBlank(categoryId);
		this.shareCount = checkBlank(shareCount);
		this.likeCount = checkBlank(likeCount);
		this.youLike = checkBlank(youLike);
		this.youShare = checkBlank(youShare);
		this.artType = checkBlank(artType);
		this.articalVideo = checkBlank(articalVideo);
		this.linkType = checkBlank(linkType);
		this.artUpdateCount = checkBlank(artUpdateCount);
		this.artSortNumber = checkBlank(artSortNumber);
		this.templeIds = checkBlank(templeIds);
		this.isbookmark = checkBlank(isbookmark);

	}
	/**
	 * For example, null, "null" and "NULL" all become "", while " null" with a leading space
	 * passes through unchanged.
	 */
	private String checkBlank(String value){
		if(value == null || value.equalsIgnoreCase("null")){
			value="";
		}
		return value;
	}

	public String getarticleId() {
		return articleId;
	}

	public String getarticleTitle() {
		return articleTitle;
	}

	public String getarticleShortDescription() {
		return articleShortDescription;
	}

	public String getauthorName() {
		return authorName;
	}

	public String getvideoLink() {
		return videoLink;
	}

	public String getauthorDate() {
		return authorDate;
	}

	public String getarticleImage() {
		return articleImage;
	}

	public String getcategoryId() {
		return categoryId;
	}

	public String getshareCount() {
		return shareCount;
	}

	public String getlikeCount() {
		return likeCount;
	}

	public String getyouLike() {
		return youLike;
	}

	public String getyouShare() {
		return youShare;
	}

	public String getartType() {
		return artType;
	}

	public String getarticalVideo() {
		return articalVideo;
	}

	public String getlinkType() {
		return linkType;
	}

	public String getartUpdateCount() {
		return artUpdateCount;
	}

	/**
	 * The sort number is held as a string, so ordering by it numerically needs parsing, since "10"
	 * sorts before "9" as text.
	 */
	public String getartSortNumber() {
		return artSortNumber;
	}

	public String gettempleIds() {
		return templeIds;
	}

	/**
	 * isbookmark, youLike and youShare hold whatever flag text the source gave, or "" when it was
	 * null.
	 */
	public String getisbookmark() {
		return isbookmark;
	}
}
