// Stand-in for Realm's exception for a second object with a primary key value already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
