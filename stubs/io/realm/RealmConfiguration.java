// Stand-in for Realm's configuration: names the in-memory store that Realm instances of it share.
package io.realm;

public class RealmConfiguration {
    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private final String name = "default.realm";

        /** An in-memory store has no schema on disk to migrate, so there is nothing to delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
