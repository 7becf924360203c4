/*
 * Keeps app-wide lists of articles, categories, notifications and advertisements in static fields,
 * so every caller shares the same data. Getters are static and setters are instance methods.
 * Because the fields are static, a setter replaces the list for every reader, while references
 * fetched earlier keep pointing at the old list.
 */
package SelvoTec.HashMapClass;

import Beans.Catagories;

import java.util.ArrayList;

import notification.Notificationgetter;

import cyreren.com.cyreren.AdvertiseGetSet;
import cyreren.com.cyreren.Artical_List_Get;

public class GlobalArrayList {
    public static GlobalArrayList globArray;
    static ArrayList<Artical_List_Get> arrayList = new ArrayList<>();
    static ArrayList<Catagories> Catgeorylist = new ArrayList<>();
    /**
     * Unlike the other three lists this one starts null, so getnotification returns null until
     * Setnotification is called.
     */
    public static ArrayList<Notificationgetter> notification_;
    static ArrayList<AdvertiseGetSet> AdvertisementArray = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static GlobalArrayList getInstance() {
        if (globArray == null) {
            globArray = new GlobalArrayList();
        }
        return globArray;
    }

    public static ArrayList<Artical_List_Get> getArticalList() {
        return arrayList;
    }

    public void SetArticalList(ArrayList<Artical_List_Get> arrayList){
        globArray.arrayList=arrayList;
    }
    public static ArrayList<Catagories> getCatgeoryList() {
        return Catgeorylist;
    }

    public void SetCatgeoryList(ArrayList<Catagories> Catgeorylist){
        globArray.Catgeorylist=Catgeorylist;
    }

    public static ArrayList<AdvertiseGetSet> getAdvertisementArray() {
        return AdvertisementArray;
    }

    public void SetAdvertisementArray(ArrayList<AdvertiseGetSet> AdvertisementArray){
        globArray.AdvertisementArray=AdvertisementArray;
    }

    public static ArrayList<Notificationgetter> getnotification() {
        return notification_;
    }

    public void Setnotification(ArrayList<Notificationgetter> notification_){
        globArray.notification_= notification_;
    }
}
