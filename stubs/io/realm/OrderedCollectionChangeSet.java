// Stand-in for Realm's change set of a collection; the in-memory stand-in reports no detail.
package io.realm;

public interface OrderedCollectionChangeSet {
}
