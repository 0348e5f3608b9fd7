/*
 * Keeps two store web addresses as public static strings for other classes to use.
 */
package com.telsano.chhotianandirun;

public class Data {

    public  static  String RateUrl="https://play.google.com/store/apps/details?id=com.example.chhotianandirun";

    public static  String defaultUrl="https://play.google.com/store/apps/developer?id=Example+Games+Studio";

}
