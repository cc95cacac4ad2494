/*
 * A hot deal's title, the coins it needs as text, and its type, as parsed from JSON.
 */
package com.galtanix.eliteclub.models.hotDeals;

public class HotDealDetails {

    private String title;
    private String coins;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getCoins() {
        return coins;
    }

    public String getType() {
        return type;
    }
}
