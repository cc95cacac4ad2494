/*
 * Has no fields; an instance signals only by its type.
 */
package com.galtanix.eliteclub.models;

public class UpdateEvent {

    public UpdateEvent(){

    }
}
