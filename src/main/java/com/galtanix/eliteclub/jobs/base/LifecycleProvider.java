/*
 * Lets listeners register and unregister for the provider's stop notification.
 */
package com.galtanix.eliteclub.jobs.base;

public interface LifecycleProvider {
    void addLifecycleListener(LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);
}
