/*
 * Proxy that backs a managed LegalInformationRealm row in Realm, with two object links, emc and
 * chesniiZnakTrackingRules, and one nullable boolean, isOfflineSaleModeEnabled. Accessors read and
 * write the row through proxyState, using the column keys held in columnInfo. The static helpers
 * move data into a Realm from JSON, from unmanaged objects, or through direct table inserts, and
 * they pull data back out as unmanaged copies. Linked objects are handed to the EmcRealm and
 * ChestnyTrackingRulesRealm proxies. Each copy or insert path shares one identity cache, so an
 * object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.LegalInformationRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: each instance wraps one row, and reading or writing the model's
 * fields goes through the realmGet$/realmSet$ overrides below, never through plain Java fields.
 */
public class com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy extends LegalInformationRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface {

    /**
     * Maps the three persisted fields to their column keys in the table the schema calls
     * RealmLegalInformation. The keys are looked up once and then reused by every accessor and
     * insert helper.
     */
    static final class LegalInformationRealmColumnInfo extends ColumnInfo {
        long emcColKey;
        long chesniiZnakTrackingRulesColKey;
        long isOfflineSaleModeEnabledColKey;

        /**
         * Passes 3 to the superclass as the column capacity, one slot for each persisted field.
         * addColumnDetails maps each Java field name to the internal column of the same name and
         * returns its key.
         */
        LegalInformationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLegalInformation");
            this.emcColKey = addColumnDetails("emc", "emc", objectSchemaInfo);
            this.chesniiZnakTrackingRulesColKey = addColumnDetails("chesniiZnakTrackingRules", "chesniiZnakTrackingRules", objectSchemaInfo);
            this.isOfflineSaleModeEnabledColKey = addColumnDetails("isOfflineSaleModeEnabled", "isOfflineSaleModeEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutable flag, and
         * copy(src, this) then carries over the three keys.
         */
        LegalInformationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LegalInformationRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be LegalInformationRealmColumnInfo, because the casts throw
         * otherwise; all three column keys move from src to dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LegalInformationRealmColumnInfo src = (LegalInformationRealmColumnInfo) rawSrc;
            final LegalInformationRealmColumnInfo dst = (LegalInformationRealmColumnInfo) rawDst;
            dst.emcColKey = src.emcColKey;
            dst.chesniiZnakTrackingRulesColKey = src.chesniiZnakTrackingRulesColKey;
            dst.isOfflineSaleModeEnabledColKey = src.isOfflineSaleModeEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local object context; it holds the column
     * keys every accessor passes to the row.
     */
    private com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.LegalInformationRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded fields; it stays
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<com.evdano.mobile.poscore.model.LegalInformationRealm> proxyState;

    com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy() {
        // proxyState must be non-null by this point, so realm$injectObjectContext must already
        // have run using the context that newProxyInstance sets up; once construction is marked
        // finished, setters stop taking the under-construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a second injection cannot replace the row or
        // Realm that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance (or the Realm's object creation) stored in the thread-local context
        // just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LegalInformationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.LegalInformationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public com.evdano.mobile.poscore.model.EmcRealm realmGet$emc() {
        // checkIfValid stops the read if the owning Realm can't be used, for example when it is
        // closed or used from a thread it does not belong to.
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null rather than a proxy for a missing row; otherwise the linked
        // object key is turned into a managed EmcRealm through the Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.emcColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.EmcRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.EmcRealm.class, proxyState.getRow$realm().getLink(columnInfo.emcColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$emc(com.evdano.mobile.poscore.model.EmcRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When the creation context refuses default values, writes made during construction
            // are dropped, so field initializers in the model cannot overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded, such as JSON keys createOrUpdateUsingJsonObject will set
            // itself, are skipped here and assigned afterwards.
            if (proxyState.getExcludeFields$realm().contains("emc")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged EmcRealm is first copied
            // into this Realm and the copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emcColKey);
            } else {
                // checkValidObject rejects a value that is not a usable object of this Realm
                // before its object key is read.
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value, matching the
                // under-construction path.
                row.getTable().setLink(columnInfo.emcColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Unlike the construction path, this path does not copy unmanaged values, so value
            // must already be a managed object that checkValidObject accepts.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.emcColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.emcColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm realmGet$chesniiZnakTrackingRules() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$emc: a null link gives null, and otherwise the key becomes a
        // managed ChestnyTrackingRulesRealm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chesniiZnakTrackingRulesColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class, proxyState.getRow$realm().getLink(columnInfo.chesniiZnakTrackingRulesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chesniiZnakTrackingRules(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chesniiZnakTrackingRules")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chesniiZnakTrackingRulesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chesniiZnakTrackingRulesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chesniiZnakTrackingRulesColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.chesniiZnakTrackingRulesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public java.lang.Boolean realmGet$isOfflineSaleModeEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null check must come first; getBoolean alone can only
        // return true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.isOfflineSaleModeEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOfflineSaleModeEnabledColKey);
    }

    @Override
    public void realmSet$isOfflineSaleModeEnabled(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            // A null Boolean is stored as a null cell rather than false, so readers can tell a
            // value that was never set from one set to false.
            if (value == null) {
                row.getTable().setNull(columnInfo.isOfflineSaleModeEnabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isOfflineSaleModeEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked before every write, and the Boolean is unboxed
        // only after the null case has returned.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOfflineSaleModeEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isOfflineSaleModeEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as Realm expects to find it: Java name LegalInformationRealm,
        // internal name RealmLegalInformation, and room for three persisted and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LegalInformationRealm", "RealmLegalInformation", false, 3, 0);
        // The internal names of the link targets, RealmEmc and RealmChesniiZnakTrackingRules, must
        // match the internal names of those classes' schemas.
        builder.addPersistedLinkProperty("", "emc", RealmFieldType.OBJECT, "RealmEmc");
        builder.addPersistedLinkProperty("", "chesniiZnakTrackingRules", RealmFieldType.OBJECT, "RealmChesniiZnakTrackingRules");
        // The flags mark the boolean as not a primary key, not indexed and not required, so the
        // column accepts null.
        builder.addPersistedProperty("", "isOfflineSaleModeEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the schema in a fresh LegalInformationRealmColumnInfo; its constructor fails if
     * RealmLegalInformation or any of its three columns is missing from schemaInfo.
     */
    public static LegalInformationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LegalInformationRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same value as ClassNameHelper.INTERNAL_CLASS_NAME and
     * the one used in the schema builder.
     */
    public static String getSimpleClassName() {
        return "RealmLegalInformation";
    }

    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.LegalInformationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link keys present in the JSON are excluded up front, so the setters ignore any
        // construction-time default for them; the explicit assignments below then set them. The
        // boolean is not excluded because it is always overwritten when present.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("emc")) {
            excludeFields.add("emc");
        }
        if (json.has("chesniiZnakTrackingRules")) {
            excludeFields.add("chesniiZnakTrackingRules");
        }
        // The true argument lets defaults be accepted during construction, subject to
        // excludeFields.
        com.evdano.mobile.poscore.model.LegalInformationRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.LegalInformationRealm.class, true, excludeFields);
        final com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) obj;
        if (json.has("emc")) {
            if (json.isNull("emc")) {
                objProxy.realmSet$emc(null);
            } else {
                // Nested objects are built through the EmcRealm proxy's own JSON parser with the
                // same update flag, and the result is then linked.
                com.evdano.mobile.poscore.model.EmcRealm emcObj = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emc"), update);
                objProxy.realmSet$emc(emcObj);
            }
        }
        if (json.has("chesniiZnakTrackingRules")) {
            if (json.isNull("chesniiZnakTrackingRules")) {
                objProxy.realmSet$chesniiZnakTrackingRules(null);
            } else {
                com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chesniiZnakTrackingRules"), update);
                objProxy.realmSet$chesniiZnakTrackingRules(chesniiZnakTrackingRulesObj);
            }
        }
        if (json.has("isOfflineSaleModeEnabled")) {
            if (json.isNull("isOfflineSaleModeEnabled")) {
                objProxy.realmSet$isOfflineSaleModeEnabled(null);
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor a string
                // it can read as one.
                objProxy.realmSet$isOfflineSaleModeEnabled((boolean) json.getBoolean("isOfflineSaleModeEnabled"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.LegalInformationRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.evdano.mobile.poscore.model.LegalInformationRealm obj = new com.evdano.mobile.poscore.model.LegalInformationRealm();
        final com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("emc")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emc(null);
                } else {
                    // The EmcRealm stream parser reads the nested object from the same reader,
                    // which leaves the reader after it for the next name.
                    com.evdano.mobile.poscore.model.EmcRealm emcObj = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$emc(emcObj);
                }
            } else if (name.equals("chesniiZnakTrackingRules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chesniiZnakTrackingRules(null);
                } else {
                    com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chesniiZnakTrackingRules(chesniiZnakTrackingRulesObj);
                }
            } else if (name.equals("isOfflineSaleModeEnabled")) {
                // A non-null token must be a JSON boolean, since nextBoolean throws on any other
                // token type.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isOfflineSaleModeEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isOfflineSaleModeEnabled(null);
                }
            } else {
                // Unknown keys have their values skipped, whether scalar, array or object, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Until now obj and its links are all unmanaged; copyToRealm writes them and returns the
        // managed proxy.
        return realm.copyToRealm(obj);
    }

    static com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its realm, row and column info from this thread-local context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean this proxy ignores construction-time default values and
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.LegalInformationRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy obj = new com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy();
        // The context is cleared right after construction, so a later proxy on this thread cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed and not frozen on this Realm's path. It
     * throws if it belongs to a Realm on another thread. Otherwise it returns the copy already
     * cached for this call, or makes a new copy.
     */
    public static com.evdano.mobile.poscore.model.LegalInformationRealm copyOrUpdate(Realm realm, com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.LegalInformationRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.LegalInformationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects (those with no Realm) skip these checks and are
        // always copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // is refused when its Realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.LegalInformationRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject as a new row and returns its managed proxy. The boolean goes in through
     * OsObjectBuilder; the two links are then set through the proxy setters, reusing cached copies
     * where they exist. update is only passed on to linked copies.
     */
    public static com.evdano.mobile.poscore.model.LegalInformationRealm copy(Realm realm, com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.LegalInformationRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.LegalInformationRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.LegalInformationRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // addBoolean receives the Boolean itself, so a null source value is written as null rather
        // than false.
        builder.addBoolean(columnInfo.isOfflineSaleModeEnabledColKey, realmObjectSource.realmGet$isOfflineSaleModeEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built outside a creation context, so its setters take the plain row path
        // and write links directly.
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        com.evdano.mobile.poscore.model.EmcRealm emcObj = realmObjectSource.realmGet$emc();
        if (emcObj == null) {
            realmObjectCopy.realmSet$emc(null);
        } else {
            // If the linked object was already copied earlier in this call, for example because
            // two parents share it, the link reuses that copy instead of making a second row.
            com.evdano.mobile.poscore.model.EmcRealm cacheemc = (com.evdano.mobile.poscore.model.EmcRealm) cache.get(emcObj);
            if (cacheemc != null) {
                realmObjectCopy.realmSet$emc(cacheemc);
            } else {
                // The EmcRealm column info comes from the schema, because copyOrUpdate for the
                // linked class needs its own column keys.
                com_evdano_mobile_poscore_model_EmcRealmRealmProxy.EmcRealmColumnInfo emcColumnInfo = (com_evdano_mobile_poscore_model_EmcRealmRealmProxy.EmcRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.EmcRealm.class);
                realmObjectCopy.realmSet$emc(com_evdano_mobile_poscore_model_EmcRealmRealmProxy.copyOrUpdate(realm, emcColumnInfo, emcObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = realmObjectSource.realmGet$chesniiZnakTrackingRules();
        if (chesniiZnakTrackingRulesObj == null) {
            realmObjectCopy.realmSet$chesniiZnakTrackingRules(null);
        } else {
            com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm cachechesniiZnakTrackingRules = (com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm) cache.get(chesniiZnakTrackingRulesObj);
            if (cachechesniiZnakTrackingRules != null) {
                realmObjectCopy.realmSet$chesniiZnakTrackingRules(cachechesniiZnakTrackingRules);
            } else {
                com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.ChestnyTrackingRulesRealmColumnInfo chesniiZnakTrackingRulesColumnInfo = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.ChestnyTrackingRulesRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class);
                realmObjectCopy.realmSet$chesniiZnakTrackingRules(com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.copyOrUpdate(realm, chesniiZnakTrackingRulesColumnInfo, chesniiZnakTrackingRulesObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a row straight through native table calls without creating a proxy, and returns its
     * object key. An object already managed on the same path is not rewritten; its existing key is
     * returned. Null links and a null boolean are left unset on the new row.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.LegalInformationRealm object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here: only the path decides whether an
        // object counts as already stored.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LegalInformationRealmColumnInfo columnInfo = (LegalInformationRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before links are followed, so a link cycle back to this object
        // resolves to this row instead of recursing without end.
        cache.put(object, rowIndex);
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.EmcRealm emcObj = realmObjectSource.realmGet$emc();
        if (emcObj != null) {
            // A cached key means the linked object is already stored in this batch; otherwise the
            // EmcRealm proxy inserts it and returns its key.
            Long cacheemc = cache.get(emcObj);
            if (cacheemc == null) {
                cacheemc = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insert(realm, emcObj, cache);
            }
            // The final false marks an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.emcColKey, rowIndex, cacheemc, false);
        }

        com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = realmObjectSource.realmGet$chesniiZnakTrackingRules();
        if (chesniiZnakTrackingRulesObj != null) {
            Long cachechesniiZnakTrackingRules = cache.get(chesniiZnakTrackingRulesObj);
            if (cachechesniiZnakTrackingRules == null) {
                cachechesniiZnakTrackingRules = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insert(realm, chesniiZnakTrackingRulesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex, cachechesniiZnakTrackingRules, false);
        }

        Boolean isOfflineSaleModeEnabled = realmObjectSource.realmGet$isOfflineSaleModeEnabled();
        if (isOfflineSaleModeEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, isOfflineSaleModeEnabled, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once, and each
     * object goes through the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LegalInformationRealmColumnInfo columnInfo = (LegalInformationRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        com.evdano.mobile.poscore.model.LegalInformationRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.LegalInformationRealm) objects.next();
            // An object already in the cache was written earlier in this batch, perhaps as another
            // object's link, so it is skipped rather than duplicated.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A managed object on the same path is recorded under its existing key, so
                    // later links to it point at that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) object;

            com.evdano.mobile.poscore.model.EmcRealm emcObj = realmObjectSource.realmGet$emc();
            if (emcObj != null) {
                Long cacheemc = cache.get(emcObj);
                if (cacheemc == null) {
                    cacheemc = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insert(realm, emcObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emcColKey, rowIndex, cacheemc, false);
            }

            com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = realmObjectSource.realmGet$chesniiZnakTrackingRules();
            if (chesniiZnakTrackingRulesObj != null) {
                Long cachechesniiZnakTrackingRules = cache.get(chesniiZnakTrackingRulesObj);
                if (cachechesniiZnakTrackingRules == null) {
                    cachechesniiZnakTrackingRules = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insert(realm, chesniiZnakTrackingRulesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex, cachechesniiZnakTrackingRules, false);
            }

            Boolean isOfflineSaleModeEnabled = realmObjectSource.realmGet$isOfflineSaleModeEnabled();
            if (isOfflineSaleModeEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, isOfflineSaleModeEnabled, false);
            }
        }
    }

    /**
     * Same flow as insert, but linked objects go through insertOrUpdate, and null links and a null
     * boolean are written out explicitly. This type has no primary key, so a new row is still
     * created for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.LegalInformationRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LegalInformationRealmColumnInfo columnInfo = (LegalInformationRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.EmcRealm emcObj = realmObjectSource.realmGet$emc();
        if (emcObj != null) {
            Long cacheemc = cache.get(emcObj);
            if (cacheemc == null) {
                cacheemc = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insertOrUpdate(realm, emcObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emcColKey, rowIndex, cacheemc, false);
        } else {
            // A new row is created here anyway, so clearing the link writes its empty state
            // explicitly instead of leaving it to the column default.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emcColKey, rowIndex);
        }

        com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = realmObjectSource.realmGet$chesniiZnakTrackingRules();
        if (chesniiZnakTrackingRulesObj != null) {
            Long cachechesniiZnakTrackingRules = cache.get(chesniiZnakTrackingRulesObj);
            if (cachechesniiZnakTrackingRules == null) {
                cachechesniiZnakTrackingRules = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insertOrUpdate(realm, chesniiZnakTrackingRulesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex, cachechesniiZnakTrackingRules, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex);
        }

        Boolean isOfflineSaleModeEnabled = realmObjectSource.realmGet$isOfflineSaleModeEnabled();
        if (isOfflineSaleModeEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, isOfflineSaleModeEnabled, false);
        } else {
            // The false again marks an explicit write rather than a default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already cached and records same-path managed
     * objects under their keys, exactly as the batch insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LegalInformationRealmColumnInfo columnInfo = (LegalInformationRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        com.evdano.mobile.poscore.model.LegalInformationRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.LegalInformationRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) object;

            com.evdano.mobile.poscore.model.EmcRealm emcObj = realmObjectSource.realmGet$emc();
            if (emcObj != null) {
                Long cacheemc = cache.get(emcObj);
                if (cacheemc == null) {
                    cacheemc = com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insertOrUpdate(realm, emcObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emcColKey, rowIndex, cacheemc, false);
            } else {
                // Each row gets every column written, including null links, as in the
                // single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emcColKey, rowIndex);
            }

            com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm chesniiZnakTrackingRulesObj = realmObjectSource.realmGet$chesniiZnakTrackingRules();
            if (chesniiZnakTrackingRulesObj != null) {
                Long cachechesniiZnakTrackingRules = cache.get(chesniiZnakTrackingRulesObj);
                if (cachechesniiZnakTrackingRules == null) {
                    cachechesniiZnakTrackingRules = com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insertOrUpdate(realm, chesniiZnakTrackingRulesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex, cachechesniiZnakTrackingRules, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chesniiZnakTrackingRulesColKey, rowIndex);
            }

            Boolean isOfflineSaleModeEnabled = realmObjectSource.realmGet$isOfflineSaleModeEnabled();
            if (isOfflineSaleModeEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, isOfflineSaleModeEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOfflineSaleModeEnabledColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Links below that depth become null. Example with
     * maxDepth 1: this object at depth 0, its emc and chesniiZnakTrackingRules at depth 1 are
     * copied, and their own links at depth 2 come back null.
     */
    public static com.evdano.mobile.poscore.model.LegalInformationRealm createDetachedCopy(com.evdano.mobile.poscore.model.LegalInformationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.evdano.mobile.poscore.model.LegalInformationRealm unmanagedObject;
        // The first visit creates the copy and caches it with its depth before any link is
        // followed, so cycles return the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.LegalInformationRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is already as complete as this
            // visit could make it. Example: cached at depth 1 and reached now at depth 2, it is
            // returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.LegalInformationRealm) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the existing copy is refilled from
            // here so that its links go further down; minDepth records the new depth.
            unmanagedObject = (com.evdano.mobile.poscore.model.LegalInformationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of emc
        unmanagedCopy.realmSet$emc(com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createDetachedCopy(realmSource.realmGet$emc(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chesniiZnakTrackingRules
        unmanagedCopy.realmSet$chesniiZnakTrackingRules(com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createDetachedCopy(realmSource.realmGet$chesniiZnakTrackingRules(), currentDepth + 1, maxDepth, cache));

        // Copy of isOfflineSaleModeEnabled
        unmanagedCopy.realmSet$isOfflineSaleModeEnabled(realmSource.realmGet$isOfflineSaleModeEnabled());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LegalInformationRealm = proxy[");
        stringBuilder.append("{emc:");
        stringBuilder.append(realmGet$emc() != null ? "EmcRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chesniiZnakTrackingRules:");
        stringBuilder.append(realmGet$chesniiZnakTrackingRules() != null ? "ChestnyTrackingRulesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfflineSaleModeEnabled:");
        stringBuilder.append(realmGet$isOfflineSaleModeEnabled() != null ? realmGet$isOfflineSaleModeEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy aLegalInformationRealm = (com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLegalInformationRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps views of one row taken at different Realm versions from
        // counting as equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLegalInformationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLegalInformationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmLegalInformation";
    }

}
