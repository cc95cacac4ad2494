package com.galtanix.eliteclub.models.programs;

/**
 * The server's answer to a settings update; status 200 means success.
 */
public class ProgramsResponse {

    private int status;

    public ProgramsResponse() {
    }

    public ProgramsResponse(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
