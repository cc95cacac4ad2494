/*
 * One review as parsed from JSON; the rate is text and may hold a fraction such as 4.5.
 */
package com.galtanix.eliteclub.models.reviews;

public class Reviews {

    private String member;
    private String text;
    private String date;
    private String rate;

    public String getMember() {
        return member;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getRate() {
        return rate;
    }
}
