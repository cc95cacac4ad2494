/*
 * Callback told when the provider it registered with has stopped.
 */
package com.galtanix.eliteclub.jobs.base;

public interface LifecycleListener {

    void onProviderStopped();
}
