// Stands in for the app's backend web services (POST /webservices/<name>, JSON in and out): real
// logic over stubs/server-data.json, with users, OTPs, selections, likes and bookings kept in
// memory while the server runs. Every reply is {"status", "message", "data"}; "message" is a key
// of assets/stringseng.txt and stringshin.txt.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Api {

    final JsonObject data;
    final SecureRandom random = new SecureRandom();

    Api(JsonObject data) {
        this.data = data;
    }

    synchronized JsonObject call(String name, JsonObject req) {
        switch (name) {
            case "registration": return registration(req);
            case "login": return login(req);
            case "mobileNumber": return mobileNumber(req);
            case "resendOtp": return resendOtp(req);
            case "otpValidation": return otpValidation(req);
            case "updateProfile": return updateProfile(req);
            case "changePassword": return changePassword(req);
            case "forgotPassword": return forgotPassword(req);
            case "catageoryListing": return catageoryListing(req);
            case "selectedCatageoryListing17022017": return selectedCatageoryListing(req);
            case "saveCatageoryData17022017": return saveCatageoryData(req);
            case "articleListingDescending17022017": return articleListing(req, true);
            case "articleListingAscending290816": return articleListing(req, false);
            case "articleData": return articleData(req);
            case "articleBookmarkListing17022017": return bookmarkListing(req);
            case "getAdvertisement": return reply("1", "advertisement", advertisement());
            case "templeListing17022017": return templeListing(req);
            case "donateComplete": return donateComplete(req);
            case "esevaHistory": return esevaHistory(req);
            // The publisher's calls, which the app never makes: the request is a whole article.
            case "publishArticle": return publishArticle(req);
            case "unpublishArticle": return unpublishArticle(req);
            default: return reply("0", "unknownService", new JsonObject());
        }
    }

    // ---- accounts

    JsonObject registration(JsonObject req) {
        if (byEmail(s(req, "email")) != null) {
            return reply("0", "emailExist", new JsonObject());
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(nextUserId()));
        u.addProperty("name", s(req, "name"));
        u.addProperty("email", s(req, "email"));
        setPassword(u, s(req, "password"));
        u.addProperty("mobileNumber", s(req, "mobileNumber"));
        u.addProperty("countryCode", s(req, "countryCode"));
        u.addProperty("pendingMobile", s(req, "mobileNumber"));
        u.addProperty("pendingCountryCode", s(req, "countryCode"));
        u.addProperty("verified", "0");
        u.addProperty("signUpType", "1");
        u.addProperty("deviceId", s(req, "deviceId"));
        newUserLists(u);
        data.getAsJsonArray("users").add(u);
        JsonObject d = new JsonObject();
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("otp", newOtp(u));
        return reply("1", "registerSuccess", d);
    }

    /**
     * signUpType 1 is e-mail and password; 2 (Facebook) and 3 (Google) make the user on first use.
     * "1" logged in, "4" e-mail user with an unverified mobile, "3" social user with an unverified
     * mobile (with a new OTP).
     */
    JsonObject login(JsonObject req) {
        String type = s(req, "signUpType");
        boolean social = type.equals("2") || type.equals("3");
        JsonObject u = byEmail(s(req, "email"));
        if (s(req, "email").isEmpty()) {
            return reply("0", "emailNotRegistered", new JsonObject());
        }
        if (!social) {
            if (u == null) {
                return reply("0", "emailNotRegistered", new JsonObject());
            }
            if (!u.has("password") || !s(u, "password").equals(hash(s(u, "salt"), s(req, "password")))) {
                return reply("0", "wrongPassword", new JsonObject());
            }
        } else if (u == null) {
            u = new JsonObject();
            u.addProperty("userId", String.valueOf(nextUserId()));
            u.addProperty("name", s(req, "name"));
            u.addProperty("email", s(req, "email"));
            u.addProperty("mobileNumber", "");
            u.addProperty("countryCode", "");
            u.addProperty("verified", "0");
            u.addProperty("signUpType", type);
            newUserLists(u);
            data.getAsJsonArray("users").add(u);
        }
        if (req.has("deviceId")) {
            u.addProperty("deviceId", s(req, "deviceId"));
        }
        if (s(u, "verified").equals("1")) {
            return reply("1", "loginSuccess", userData(u));
        }
        if (!social) {
            return reply("4", "verifyMobile", userData(u));
        }
        JsonObject d = userData(u);
        d.addProperty("otp", newOtp(u));
        return reply("3", "verifyMobile", d);
    }

    JsonObject mobileNumber(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        u.addProperty("pendingMobile", s(req, "mobileNumber"));
        u.addProperty("pendingCountryCode", s(req, "countryCode"));
        JsonObject d = new JsonObject();
        d.addProperty("otp", newOtp(u));
        return reply("1", "otpSent", d);
    }

    JsonObject resendOtp(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        JsonObject d = new JsonObject();
        d.addProperty("otp", newOtp(u));
        return reply("1", "otpSent", d);
    }

    JsonObject otpValidation(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        if (s(u, "otp").isEmpty() || !s(u, "otp").equals(s(req, "otp"))) {
            return reply("0", "invalidOtp", new JsonObject());
        }
        if (!s(u, "pendingMobile").isEmpty()) {
            u.addProperty("mobileNumber", s(u, "pendingMobile"));
            u.addProperty("countryCode", s(u, "pendingCountryCode"));
        }
        u.remove("pendingMobile");
        u.remove("pendingCountryCode");
        u.remove("otp");
        u.addProperty("verified", "1");
        return reply("1", "otpVerified", userData(u));
    }

    /** A changed mobile waits for an OTP (data.otp); otherwise data is empty. */
    JsonObject updateProfile(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("-1", "sessionExpired", new JsonObject());
        }
        if (!s(req, "name").isEmpty()) {
            u.addProperty("name", s(req, "name"));
        }
        JsonObject d = new JsonObject();
        if (!s(req, "mobileNumber").equals(s(u, "mobileNumber")) || !s(req, "countryCode").equals(s(u, "countryCode"))) {
            u.addProperty("pendingMobile", s(req, "mobileNumber"));
            u.addProperty("pendingCountryCode", s(req, "countryCode"));
            d.addProperty("otp", newOtp(u));
            return reply("1", "otpSent", d);
        }
        return reply("1", "profileUpdated", d);
    }

    JsonObject changePassword(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("-1", "sessionExpired", new JsonObject());
        }
        if (!u.has("password") || !s(u, "password").equals(hash(s(u, "salt"), s(req, "oldPassword")))) {
            return reply("0", "wrongOldPassword", new JsonObject());
        }
        setPassword(u, s(req, "newPassword"));
        return reply("1", "passwordChanged", new JsonObject());
    }

    /** {email}: sets a new random password and "mails" it by writing it to the log. */
    JsonObject forgotPassword(JsonObject req) {
        JsonObject u = byEmail(s(req, "email"));
        if (u == null) {
            return reply("0", "emailNotRegistered", new JsonObject());
        }
        String chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            p.append(chars.charAt(random.nextInt(chars.length())));
        }
        setPassword(u, p.toString());
        System.out.println("[server] mail to " + s(u, "email") + ": your new password is " + p);
        return reply("1", "passwordSent", new JsonObject());
    }

    // ---- categories

    JsonObject catageoryListing(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : categories()) {
            list.add(categoryJson(c, lang(req)));
        }
        JsonObject d = new JsonObject();
        d.addProperty("newstart", list.size() > 0 ? String.valueOf(list.size()) : "-1");
        d.add("categories", list);
        return reply("1", "categoryList", d);
    }

    JsonObject selectedCatageoryListing(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        List<String> chosen = ids(u.get("categories"));
        JsonArray list = new JsonArray();
        for (JsonObject c : categories()) {
            if (chosen.contains(s(c, "categoryId"))) {
                list.add(categoryJson(c, lang(req)));
            }
        }
        JsonObject d = new JsonObject();
        d.add("categories", list);
        return reply("1", "categoryList", d);
    }

    /** category comes as a JSON array or as the text "[1, 2]"; it replaces the user's choice. */
    JsonObject saveCatageoryData(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        JsonArray chosen = new JsonArray();
        List<String> asked = ids(req.get("category"));
        for (JsonObject c : categories()) {
            if (asked.contains(s(c, "categoryId"))) {
                chosen.add(s(c, "categoryId"));
            }
        }
        u.add("categories", chosen);
        return reply("1", "categorySaved", new JsonObject());
    }

    // ---- articles

    /**
     * The articles of languageId in categoryId ("0" or [0] = all) ranked 1..n from the oldest.
     * The cursor sortNumber is an artSortNumber for all categories and that rank (catSortNumber)
     * otherwise. Descending: newest first, below the cursor ("0" = from the top). Ascending: oldest
     * first, above the cursor. newStart/newstart and newEnd are the first and last keys of the
     * page ("-1" when empty; ascending gives its highest as newStart).
     */
    JsonObject articleListing(JsonObject req, boolean descending) {
        List<String> cats = ids(req.get("categoryId"));
        cats.removeIf("0"::equals);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles(lang(req))) {
            if (cats.isEmpty() || hasCategory(a, cats)) {
                list.add(a);
            }
        }
        int cursor = n(s(req, "sortNumber"));
        int limit = n(s(req, "limit"));
        JsonObject u = user(s(req, "userId"));
        JsonArray page = new JsonArray();
        String first = "-1", last = "-1";
        for (int i = 0; i < list.size(); i++) {
            int k = descending ? list.size() - 1 - i : i;
            JsonObject a = list.get(k);
            int key = cats.isEmpty() ? n(s(a, "artSortNumber")) : k + 1;
            if (descending ? cursor > 0 && key >= cursor : key <= cursor) {
                continue;
            }
            if (limit > 0 && page.size() >= limit) {
                break;
            }
            page.add(articleJson(a, k + 1, u));
            if (first.equals("-1")) {
                first = String.valueOf(key);
            }
            last = String.valueOf(key);
        }
        JsonObject d = new JsonObject();
        d.addProperty("newStart", descending ? first : last);
        d.addProperty("newstart", descending ? first : last);
        d.addProperty("newEnd", descending ? last : first);
        d.add("articles", page);
        return reply("1", "articleList", d);
    }

    JsonObject publishArticle(JsonObject req) {
        unpublishArticle(req);
        data.getAsJsonArray("articles").add(req);
        return reply("1", "articlePublished", new JsonObject());
    }

    JsonObject unpublishArticle(JsonObject req) {
        data.getAsJsonArray("articles").remove(article(s(req, "articleId")));
        return reply("1", "articleUnpublished", new JsonObject());
    }

    /**
     * Like and share counts and the user's flags for the ids in sortIds ("3, 7, 9"). Ids in
     * likeArray / shareArray (or objects with articleId) are recorded as the user's likes / shares.
     */
    JsonObject articleData(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u != null) {
            record(u.getAsJsonArray("likes"), req.get("likeArray"));
            record(u.getAsJsonArray("shares"), req.get("shareArray"));
        }
        JsonArray count = new JsonArray();
        for (String id : ids(req.get("sortIds"))) {
            JsonObject a = article(id);
            if (a != null) {
                JsonObject c = new JsonObject();
                c.addProperty("articleId", id);
                c.addProperty("likeCount", String.valueOf(countUsers("likes", id)));
                c.addProperty("shareCount", String.valueOf(countUsers("shares", id)));
                c.addProperty("youLike", flag(u, "likes", id));
                c.addProperty("youShare", flag(u, "shares", id));
                count.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.add("count", count);
        return reply("1", "articleData", d);
    }

    JsonObject bookmarkListing(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        List<String> marks = ids(u.get("bookmarks"));
        int limit = n(s(req, "limit"));
        JsonArray counts = new JsonArray();
        for (int i = marks.size() - 1; i >= 0 && (limit <= 0 || counts.size() < limit); i--) {
            JsonObject a = article(marks.get(i));
            if (a != null) {
                JsonObject c = new JsonObject();
                c.addProperty("artTitle", s(a, "articleTitle"));
                c.addProperty("date", s(a, "authorDate"));
                c.addProperty("artId", s(a, "articleId"));
                counts.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.add("counts", counts);
        return reply("1", "bookmarkList", d);
    }

    /** The advert configuration (the data of assets/config.txt): active adverts only. */
    JsonObject advertisement() {
        JsonObject ad = data.getAsJsonObject("advertisement");
        JsonObject d = new JsonObject();
        d.addProperty("showAdvtAfterArticles", s(ad, "showAdvtAfterArticles"));
        d.addProperty("showShareScreenAfterAdvt", s(ad, "showShareScreenAfterAdvt"));
        d.addProperty("updateCount", s(ad, "updateCount"));
        JsonArray langs = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            int max = 0;
            for (JsonObject a : articles(s(l, "languageId"))) {
                max = Math.max(max, n(s(a, "artUpdateCount")));
            }
            l.addProperty("updateCount", String.valueOf(max));
            langs.add(l);
        }
        d.add("Languages", langs);
        JsonArray ads = new JsonArray();
        for (JsonElement e : ad.getAsJsonArray("Advertisments")) {
            if (s(e.getAsJsonObject(), "status").equals("1")) {
                ads.add(e.deepCopy());
            }
        }
        d.add("Advertisments", ads);
        return d;
    }

    // ---- e-seva

    /** The temples of the article's templeIds with their services, and the taxes (percent). */
    JsonObject templeListing(JsonObject req) {
        JsonObject a = article(s(req, "articleId"));
        if (a == null) {
            return reply("0", "invalidArticle", new JsonObject());
        }
        JsonArray temples = new JsonArray();
        for (String id : ids(a.get("templeIds"))) {
            JsonObject t = temple(id);
            if (t == null) {
                continue;
            }
            JsonArray services = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("services")) {
                JsonObject sv = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("serviceId", s(sv, "serviceId"));
                o.addProperty("serviceName", s(sv, "serviceName"));
                o.addProperty("serviceDesc", s(sv, "serviceDesc"));
                o.addProperty("serviceAmount", s(sv, "serviceAmount"));
                JsonArray days = new JsonArray();
                for (JsonElement day : sv.getAsJsonArray("days")) {
                    JsonObject dj = new JsonObject();
                    dj.addProperty("day", day.getAsString());
                    days.add(dj);
                }
                o.addProperty("dayCount", String.valueOf(days.size()));
                o.add("days", days);
                services.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("templeId", s(t, "templeId"));
            o.addProperty("templeName", s(t, "templeName"));
            o.add("servicesList", services);
            temples.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("templeList", temples);
        d.add("taxation", data.getAsJsonArray("taxes").deepCopy());
        return reply("1", "templeList", d);
    }

    /**
     * Records a booking with the gateway's status; the amount is worked out here from the
     * temple's services and the taxes, not taken from the request.
     */
    JsonObject donateComplete(JsonObject req) {
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        for (JsonElement te : arr(req, "templeList")) {
            JsonObject t = temple(s(te.getAsJsonObject(), "templeId"));
            if (t == null) {
                return reply("0", "invalidTemple", new JsonObject());
            }
            for (JsonElement se : arr(te.getAsJsonObject(), "servicesList")) {
                JsonObject sv = service(t, s(se.getAsJsonObject(), "serviceId"));
                if (sv == null) {
                    return reply("0", "invalidService", new JsonObject());
                }
                subtotal += n(s(sv, "serviceAmount"));
                // the date comes as "dd-MMM-yyyy EEE"
                String[] date = s(se.getAsJsonObject(), "date").split(" ", 2);
                JsonObject line = new JsonObject();
                line.addProperty("temple", s(t, "templeName"));
                line.addProperty("service", s(sv, "serviceName"));
                line.addProperty("amount", s(sv, "serviceAmount"));
                line.addProperty("startDate", date[0]);
                line.addProperty("day", date.length > 1 ? date[1] : "");
                lines.add(line);
            }
        }
        if (lines.size() == 0) {
            return reply("0", "invalidService", new JsonObject());
        }
        double total = subtotal;
        JsonArray taxes = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("taxes")) {
            JsonObject tax = e.getAsJsonObject();
            double amt = Double.parseDouble(s(tax, "taxAmount")) * subtotal / 100;
            total += amt;
            JsonObject o = new JsonObject();
            o.addProperty("taxAmount", s(tax, "taxAmount"));
            o.addProperty("taxId", s(tax, "taxId"));
            o.addProperty("taxName", s(tax, "taxName"));
            o.addProperty("taxTotalAmount", String.format(Locale.US, "%.2f", amt));
            taxes.add(o);
        }
        JsonArray details = arr(req, "ServiveBookingDetails");
        JsonObject who = details.size() > 0 ? details.get(0).getAsJsonObject() : new JsonObject();
        String txnid = s(req, "txnid").isEmpty() ? "TXN" + new Date().getTime() : s(req, "txnid");
        JsonObject b = new JsonObject();
        b.addProperty("userId", s(req, "userId"));
        b.addProperty("txnid", txnid);
        b.addProperty("transtionDate", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(new Date()));
        b.addProperty("transtionStatus", s(req, "status"));
        b.addProperty("transtionAmount", String.format(Locale.US, "%.2f", total));
        b.addProperty("moblie", s(who, "mobile"));
        b.addProperty("name", s(who, "name"));
        b.addProperty("email", s(who, "email"));
        b.addProperty("gotra", s(who, "gotra"));
        b.addProperty("nakshatra", s(who, "nakshatra"));
        b.add("transHistoryLists", lines);
        b.add("transTaxLists", taxes);
        data.getAsJsonArray("bookings").add(b);
        System.out.println("[server] booking " + txnid + " for user " + s(req, "userId") + ": " + s(b, "transtionAmount") + " INR, " + s(req, "status"));
        JsonObject d = new JsonObject();
        d.addProperty("txnid", txnid);
        d.addProperty("amount", s(b, "transtionAmount"));
        return reply("1", "bookingSaved", d);
    }

    /**
     * The e-seva history screen's request: {"userId", "languageId"}. Unknown user: status "0",
     * message "invalidUser", data {}. Otherwise status "1", message "historyList" and data the
     * array, newest first, of the bookings that donateComplete recorded for the user, each named as
     * Pojo.esevamodels.EsevaHistory, TransHistoryList and TaxList name their fields (all strings):
     * {"data": [{"txnid", "transtionDate" ("dd-MMM-yyyy HH:mm"), "transtionStatus" ("success" when
     * paid), "transtionAmount" ("%.2f", taxes included), "moblie", "name", "email", "gotra",
     * "nakshatra",
     * "transHistoryLists": [{"temple", "service", "amount", "startDate" ("dd-MMM-yyyy"), "day" ("EEE")}],
     * "transTaxLists": [{"taxAmount" (percent), "taxId", "taxName", "taxTotalAmount" ("%.2f")}]}]}
     */
    JsonObject esevaHistory(JsonObject req) {
        JsonObject u = user(s(req, "userId"));
        if (u == null) {
            return reply("0", "invalidUser", new JsonObject());
        }
        JsonArray bookings = data.getAsJsonArray("bookings");
        JsonArray history = new JsonArray();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject b = bookings.get(i).getAsJsonObject();
            if (s(b, "userId").equals(s(u, "userId"))) {
                JsonObject h = b.deepCopy();
                h.remove("userId");
                history.add(h);
            }
        }
        JsonObject r = reply("1", "historyList", new JsonObject());
        r.add("data", history);
        return r;
    }

    // ---- lookups used by the pages too

    JsonObject article(String id) {
        for (JsonElement e : data.getAsJsonArray("articles")) {
            if (s(e.getAsJsonObject(), "articleId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    int countUsers(String list, String articleId) {
        int c = 0;
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (ids(e.getAsJsonObject().get(list)).contains(articleId)) {
                c++;
            }
        }
        return c;
    }

    // ---- helpers

    List<JsonObject> articles(String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            if (s(e.getAsJsonObject(), "languageId").equals(lang)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> n(s(a, "artSortNumber")) - n(s(b, "artSortNumber")));
        return list;
    }

    boolean hasCategory(JsonObject a, List<String> cats) {
        for (String c : ids(a.get("categoryIds"))) {
            if (cats.contains(c)) {
                return true;
            }
        }
        return false;
    }

    JsonObject articleJson(JsonObject a, int rank, JsonObject u) {
        JsonObject o = a.deepCopy();
        o.remove("languageId");
        o.remove("articleContent");
        JsonArray catIds = new JsonArray();
        for (String c : ids(a.get("categoryIds"))) {
            // catSortId: the article's place 1..n among its language's articles of that category
            int sort = 0;
            for (JsonObject b : articles(s(a, "languageId"))) {
                if (ids(b.get("categoryIds")).contains(c)) {
                    sort++;
                }
                if (b == a) {
                    break;
                }
            }
            JsonObject ci = new JsonObject();
            ci.addProperty("catId", c);
            ci.addProperty("catSortId", String.valueOf(sort));
            ci.addProperty("status", "1");
            catIds.add(ci);
        }
        o.add("categoryIds", catIds);
        o.addProperty("catSortNumber", String.valueOf(rank));
        o.addProperty("likeCount", String.valueOf(countUsers("likes", s(a, "articleId"))));
        o.addProperty("shareCount", String.valueOf(countUsers("shares", s(a, "articleId"))));
        o.addProperty("youLike", flag(u, "likes", s(a, "articleId")));
        o.addProperty("youShare", flag(u, "shares", s(a, "articleId")));
        o.addProperty("bookmared", flag(u, "bookmarks", s(a, "articleId")));
        return o;
    }

    List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> n(s(a, "sortNumber")) - n(s(b, "sortNumber")));
        return list;
    }

    JsonObject categoryJson(JsonObject c, String lang) {
        JsonObject names = c.getAsJsonObject("name");
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", s(c, "categoryId"));
        o.addProperty("categoryName", names.has(lang) ? s(names, lang) : s(names, "1"));
        o.addProperty("sortNumber", s(c, "sortNumber"));
        o.addProperty("status", s(c, "status"));
        return o;
    }

    JsonObject temple(String id) {
        for (JsonElement e : data.getAsJsonArray("temples")) {
            if (s(e.getAsJsonObject(), "templeId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject service(JsonObject temple, String id) {
        for (JsonElement e : temple.getAsJsonArray("services")) {
            if (s(e.getAsJsonObject(), "serviceId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject user(String id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (s(e.getAsJsonObject(), "userId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject byEmail(String email) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (!email.isEmpty() && s(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    int nextUserId() {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray("users")) {
            max = Math.max(max, n(s(e.getAsJsonObject(), "userId")));
        }
        return max + 1;
    }

    void newUserLists(JsonObject u) {
        for (String k : new String[]{"categories", "likes", "shares", "bookmarks"}) {
            u.add(k, new JsonArray());
        }
    }

    JsonObject userData(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("name", s(u, "name"));
        d.addProperty("emailId", s(u, "email"));
        d.addProperty("mobileNumber", s(u, "mobileNumber"));
        d.addProperty("countryCode", s(u, "countryCode"));
        return d;
    }

    String newOtp(JsonObject u) {
        String otp = String.format("%06d", random.nextInt(1000000));
        u.addProperty("otp", otp);
        String to = s(u, "pendingMobile").isEmpty() ? s(u, "countryCode") + s(u, "mobileNumber") : s(u, "pendingCountryCode") + s(u, "pendingMobile");
        System.out.println("[server] OTP for user " + s(u, "userId") + " (" + to + "): " + otp);
        return otp;
    }

    void setPassword(JsonObject u, String password) {
        String salt = Long.toHexString(random.nextLong());
        u.addProperty("salt", salt);
        u.addProperty("password", hash(salt, password));
    }

    static String hash(String salt, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void record(JsonArray into, JsonElement ids) {
        if (ids == null || !ids.isJsonArray()) {
            return;
        }
        for (JsonElement e : ids.getAsJsonArray()) {
            String id = e.isJsonObject() ? s(e.getAsJsonObject(), "articleId") : e.getAsString();
            if (article(id) != null && !ids(into).contains(id)) {
                into.add(id);
            }
        }
    }

    String flag(JsonObject u, String list, String articleId) {
        return u != null && ids(u.get(list)).contains(articleId) ? "1" : "0";
    }

    static String lang(JsonObject req) {
        return s(req, "languageId").isEmpty() ? "1" : s(req, "languageId");
    }

    static JsonObject reply(String status, String message, JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", d);
        return o;
    }

    /** A value as text: "" when absent, the JSON text for arrays and objects. */
    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static int n(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ids from a JSON array of numbers or strings, or from text like "5", "3, 7, 9" or "[1, 2]". */
    static List<String> ids(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                list.add(i.getAsString().trim());
            }
            return list;
        }
        for (String i : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!i.trim().isEmpty()) {
                list.add(i.trim());
            }
        }
        return list;
    }
}
