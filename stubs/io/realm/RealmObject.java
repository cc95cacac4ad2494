package io.realm;

/**
 * Stand-in for Realm's RealmObject (Realm's Android library can't load on the JVM): the base of
 * the app's stored models.
 */
public abstract class RealmObject {
}
