/*
 * Holds the list of tours that the tours reply carries under data.
 */
package com.galtanix.eliteclub.models.tours;

import java.util.List;

public class ToursResponse {

    private List<ToursResponseData> data;

    public List<ToursResponseData> getData() {
        return data;
    }
}
