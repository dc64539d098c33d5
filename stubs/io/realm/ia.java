// Stand-in for Realm's generated proxy interface of model AuthToken: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface ia {
    String realmGet$token();
    void realmSet$token(String token);
}
