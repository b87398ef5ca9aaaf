/*
 * Declares getters and setters for three legal-information fields: a ChestnyTrackingRulesRealm
 * reference, an EmcRealm reference and a flag. The flag is a boxed Boolean, so it can hold null as
 * well as true or false.
 */
package io.realm;

import com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm;
import com.evdano.mobile.poscore.model.EmcRealm;

public interface com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface {
    ChestnyTrackingRulesRealm realmGet$chesniiZnakTrackingRules();

    EmcRealm realmGet$emc();

    Boolean realmGet$isOfflineSaleModeEnabled();

    void realmSet$chesniiZnakTrackingRules(ChestnyTrackingRulesRealm chestnyTrackingRulesRealm);

    void realmSet$emc(EmcRealm emcRealm);

    void realmSet$isOfflineSaleModeEnabled(Boolean bool);
}
