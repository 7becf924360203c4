/*
 * Turns one page of an articles JSON response into display rows and appends them to the shared
 * GlobalArrayList article list. InsertArtDb walks the articles in order and keeps only those with
 * status "4". Between them it splices marker rows made by invitescreen and advertisescreen. Their
 * spacing comes from the advert list held in GlobalArrayList, or else from
 * AdvertiseManager.inviteScreen. A trailer row follows the page, and the static sort-number fields
 * carry state from one call to the next.
 */
package JalriNor;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.GlobalArrayList;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.Artical_List_Get;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.ToastMessages;

public class Articleget {
    public static Articleget articleget;
    /**
     * Both fields end each call holding the artSortNumber of the last article read, whatever its
     * status. CheckNextValue starting at "0" marks the first article ever parsed, which is added
     * with no marker logic.
     */
    public static String Maxsornumber = "0";
    public static String CheckNextValue = "0";
    /**
     * InsertArtDb rebuilds this list on each call, and invitescreen and advertisescreen append to
     * it, so they need InsertArtDb to have created it first.
     */
    ArrayList<Artical_List_Get> articallist;
    AdvertiseManager advertiseManager;

    public static Articleget getInstance() {
        if (articleget == null) {
            articleget = new Articleget();
        }
        return articleget;
    }


    /**
     * The first missing key makes getString throw JSONException, which the catch only prints. The
     * trailer and the copy into the global list come after the loop, so a failed call adds nothing
     * to the global list.
     */
    public void InsertArtDb(String response, Context context) {
        articallist = new ArrayList<>();
        advertiseManager = new AdvertiseManager(context);
        try {
            JSONObject lObj = new JSONObject(response);
            JSONObject dataobj = lObj.getJSONObject("data");
            JSONArray artical = dataobj.getJSONArray("articles");
            // count counts kept articles in the else branch, count2 is the next advert index to
            // use, and screen is the loop index at which an invite marker replaces an advert. All
            // three restart at 0 on each call, so the advert cycle restarts with every page.
            int count = 0, count2 = 0, screen = 0;
            for (int i = 0; i < artical.length(); i++) {
                JSONObject jsonObject = artical.getJSONObject(i);
                String articleId = jsonObject.getString("articleId");
                String articleTitle = jsonObject.getString("articleTitle");
                String articleShortDescription = jsonObject.getString("articleShortDescription");
                String authorName = jsonObject.getString("authorName");
                String videoLink = jsonObject.getString("videoLink");
                String authorDate = jsonObject.getString("authorDate");
                String articleImage = jsonObject.getString("articleImage");
                String artUpdateCount = jsonObject.getString("artUpdateCount");
                String shareCount = jsonObject.getString("shareCount");
                String likeCount = jsonObject.getString("likeCount");
                String youLike = jsonObject.getString("youLike");
                String youShare = jsonObject.getString("youShare");
                String artType = jsonObject.getString("artType");
                String articleVideo = jsonObject.getString("articleVideo");
                String status = jsonObject.getString("status");
                String linkType = jsonObject.getString("linkType");
                String artSortNumber = jsonObject.getString("artSortNumber");

                // CheckNextValue must hold an integer string, since parseInt here is not guarded.
                // It stays "0" while the sort numbers read are "0".
                if (Integer.parseInt(CheckNextValue) == 0) {
                    CheckNextValue = artSortNumber;
                    Maxsornumber = artSortNumber;
                    if (status.equals("4")) {
                        Artical_List_Get article = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink,
                                authorDate, articleImage, "", shareCount, likeCount, youLike, youShare, artType, articleVideo, linkType, artUpdateCount, artSortNumber, "", "");
                        articallist.add(article);
                    }
                } else {
                    CheckNextValue = artSortNumber;
                    Maxsornumber = artSortNumber;
                    if (status.equals("4")) {
                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                            // The spacing is the first advert's showAdvtAfterArticles value. With
                            // "3", count is 3, 6, ... just before the 4th, 7th, ... kept article,
                            // so a marker goes ahead of it: a, a, a, marker, a, a, a, marker.
                            if (count % Integer.parseInt(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles()) == 0) {
                                if (count > 0) {
                                    if (i == screen) {
                                        invitescreen();
                                        screen = i + 1;
                                    } else {
                                        // Wraps the advert index, so with two adverts the markers
                                        // carry positions 0, 1, 0, 1.
                                        if (count2 >= GlobalArrayList.getAdvertisementArray().size()) {
                                            count2 = 0;
                                        }
                                        advertisescreen(count2);
                                        count2++;
                                    }
                                }
                            }
                        } else if (NetworkUtil.getConnectivityStatus(context)) {
                            // inviteScreen is static, so it holds showShareScreenAfterAdvt from
                            // the last advertisement response parsed by any AdvertiseManager. The
                            // zero check below keeps the modulo from dividing by zero.
                            int advertiseScreen = Integer.parseInt(advertiseManager.inviteScreen);
                            if (advertiseScreen != 0) {
                                if (count % advertiseScreen == 0) {
                                    if (count > 0) {
                                        invitescreen();
                                    }
                                }
                            }
                        } else {
                            // Offline with no adverts loaded, the alert is raised once for each
                            // kept article in the page, and the article is still added.
                            ToastMessages.getAlertDialog(context);
                        }
                        count++;
                        Artical_List_Get article = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate,
                                articleImage, "", shareCount, likeCount, youLike, youShare, artType, articleVideo, linkType, artUpdateCount, artSortNumber,
                                "", "");
                        articallist.add(article);
                    }
                }
            }
            // Marker rows differ from articles only in field values. An invite is "1" throughout,
            // an advert is "2" with the advert index in its first field, and this end-of-page
            // trailer is "3".
            Artical_List_Get trailer = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3",
                    "3", "3", "3", "3", "3", "3", "", "");
            articallist.add(articallist.size(), trailer);

            GlobalArrayList globalArrayList = GlobalArrayList.getInstance();
            // addAll appends, so each call extends the global list rather than replacing it.
            globalArrayList.getArticalList().addAll(articallist);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void invitescreen() {
        Log.d("artUpdateCount", "===----==--==--" + "1");
        System.out.println("=====categoryId---" + "1");
        Artical_List_Get invite = new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1",
                "1", "1", "1", "1", "");
        articallist.add(invite);
    }

    public void advertisescreen(int count2) {
        String position = String.valueOf(count2);
        Artical_List_Get advert = new Artical_List_Get(position, "2", "2", "2", "2", "2", "2", "2",
                "2", "2", "2", "2", "2", "2", "2", "2", "2", "", "");
        articallist.add(advert);
    }
}
