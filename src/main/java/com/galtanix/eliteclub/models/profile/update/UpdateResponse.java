package com.galtanix.eliteclub.models.profile.update;

import java.util.Map;

/**
 * The server's answer to a profile update: its status and the profile it kept. The empty one,
 * made here, stands for a failure.
 */
public class UpdateResponse {

    private int status;
    private Map<String, String> data;

    public int getStatus() {
        return status;
    }

    public Map<String, String> getData() {
        return data;
    }
}
