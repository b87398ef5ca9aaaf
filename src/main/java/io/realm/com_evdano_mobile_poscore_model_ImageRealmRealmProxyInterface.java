/*
 * Declares the href, miniature and tiny string getters and setters through which the proxy helpers
 * read and write image objects.
 */
package io.realm;

public interface com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface {
    String realmGet$href();

    String realmGet$miniature();

    String realmGet$tiny();

    void realmSet$href(String str);

    void realmSet$miniature(String str);

    void realmSet$tiny(String str);
}
