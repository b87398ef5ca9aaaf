/*
 * Binds the ShiftRealm model to the Realm table stored internally as "MsShift": each persisted
 * field is read from and written to a row of that table through column keys that
 * ShiftRealmColumnInfo resolves from the schema. A proxy instance takes its Realm, row, column
 * info and construction flags from the thread-local object context that newProxyInstance fills,
 * and every instance accessor then goes through that ProxyState. The static methods move data into
 * rows from JSON objects, JSON streams and unmanaged objects (copy, insert, insertOrUpdate), and
 * back out of rows into detached unmanaged copies. The two link fields, id and cashoutId, are
 * handled by calling the matching static methods of the BaseIdRealm proxy. Those calls pass along
 * an identity cache, so one source object within a call tree maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmObject proxy used by ShiftRealm objects to interact with the native Realm Core database.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy extends com.evdano.mobile.poscore.model.ms.ShiftRealm
        implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted fields of "MsShift". Every
     * accessor and bulk writer indexes rows by these keys, never by field name, so the keys must
     * come from the same schema as the Realm they are used with.
     */
    static final class ShiftRealmColumnInfo extends ColumnInfo {
        long indexColKey;
        long idColKey;
        long nameColKey;
        long openDateColKey;
        long closeDateColKey;
        long isOpenedColKey;
        long cashoutIdColKey;

        /**
         * Looks up each column by name in the object schema for "MsShift" and stores the returned
         * key. The super(7) capacity matches the seven addColumnDetails calls below, so adding a
         * field means changing both.
         */
        ShiftRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsShift");
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.openDateColKey = addColumnDetails("openDate", "openDate", objectSchemaInfo);
            this.closeDateColKey = addColumnDetails("closeDate", "closeDate", objectSchemaInfo);
            this.isOpenedColKey = addColumnDetails("isOpened", "isOpened", objectSchemaInfo);
            this.cashoutIdColKey = addColumnDetails("cashoutId", "cashoutId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not, by letting the base class copy its
         * shared state and then copying the seven keys field by field through copy(src, this).
         */
        ShiftRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShiftRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShiftRealmColumnInfo src = (ShiftRealmColumnInfo) rawSrc;
            final ShiftRealmColumnInfo dst = (ShiftRealmColumnInfo) rawDst;
            dst.indexColKey = src.indexColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.openDateColKey = src.openDateColKey;
            dst.closeDateColKey = src.closeDateColKey;
            dst.isOpenedColKey = src.isOpenedColKey;
            dst.cashoutIdColKey = src.cashoutIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and read by every accessor. Each column key used
     * below comes from this object.
     */
    private ShiftRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm instance and row, and tracks the flags that control writes made
     * while the object is being built. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.evdano.mobile.poscore.model.ms.ShiftRealm> proxyState;

    /**
     * The body marks construction finished, so proxyState must already have been set by
     * realm$injectObjectContext before it runs. Otherwise setConstructionFinished would throw a
     * NullPointerException. Until that point the setters treat writes as construction-time writes.
     */
    com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads only the values that newProxyInstance (or
        // another caller on this thread) set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShiftRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.ms.ShiftRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    public void realmSet$index(java.lang.String value) {
        // During construction, writes are dropped unless the context allowed default values;
        // newProxyInstance sets that flag to false. Accepted construction-time writes go through
        // the row's table with the extra boolean flag set, while later writes go straight to the
        // row after a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * For a link, an unmanaged BaseIdRealm given during construction is first copied into this
     * Realm with copyToRealm, because a link can only store the row key of a managed object. After
     * construction the value is not copied: it goes to checkValidObject as given.
     */
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are skipped during construction.
            // createOrUpdateUsingJsonObject puts "id" there when the JSON carries that key, so the
            // JSON value rather than a constructor default ends up in the link.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged((com.evdano.mobile.poscore.model.BaseIdRealm) value))) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idColKey);
                return;
            }
            // checkValidObject validates the value against this proxy's Realm before its row key
            // is read through RealmObjectProxy. The cast on the next line assumes the value is a
            // managed proxy.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction, null clears the link and any other value must already be managed
        // by this Realm; nothing is copied into the Realm here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$openDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.openDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.openDateColKey);
    }

    /**
     * Follows the same construction and post-construction split as the string setters, storing the
     * Date through setDate or writing null explicitly.
     */
    public void realmSet$openDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.openDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.openDateColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$closeDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.closeDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.closeDateColKey);
    }

    /**
     * Mirrors realmSet$openDate for the closeDate column, with the same dropped writes during
     * construction when defaults are not accepted.
     */
    public void realmSet$closeDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closeDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.closeDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closeDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.closeDateColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isOpened() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenedColKey);
    }

    /**
     * A primitive value cannot be null, so this setter has no null branch. During construction it
     * still honours the default-value flag like the other setters.
     */
    public void realmSet$isOpened(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenedColKey, value);
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$cashoutId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashoutIdColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.cashoutIdColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$cashoutId(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        // Same flow as realmSet$id. The exclusion check uses the name "cashoutId", and an
        // unmanaged value given during construction is copied into the Realm before its row key is
        // linked.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashoutId")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged((com.evdano.mobile.poscore.model.BaseIdRealm) value))) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashoutIdColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cashoutIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashoutIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cashoutIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the shape this class expects for "MsShift": seven persisted properties and no
     * computed ones. The trailing booleans of each property are primary key, indexed and required.
     * Only isOpened is required; the two string and two date columns may hold null. Both links
     * target the class stored as "BaseId".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShiftRealm", "MsShift", false, 7, 0);
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "openDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "closeDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "cashoutId", RealmFieldType.OBJECT, "BaseId");
        return builder.build();
    }

    /**
     * Returns the schema built once in the static initializer, so every caller shares the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a concrete schema. Keys differ between files, so this runs per
     * schema instead of being cached statically.
     */
    public static ShiftRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShiftRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which matches the name used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "MsShift";
    }

    /**
     * Creates one managed object, then applies only the keys present in the JSON. An absent key
     * leaves the value chosen at creation, while a key present with JSON null writes null, except
     * for isOpened, which throws. Nested id and cashoutId objects are built through the
     * BaseIdRealm proxy with the same update flag and then linked. Because no primary key is read,
     * each call creates a new row.
     */
    public static com.evdano.mobile.poscore.model.ms.ShiftRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Link keys present in the JSON are excluded from default handling, so the object does not
        // first get a default linked object that the JSON value would then replace.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("cashoutId")) {
            excludeFields.add("cashoutId");
        }
        // The true argument lets constructor defaults be applied, apart from the excluded link
        // fields.
        com.evdano.mobile.poscore.model.ms.ShiftRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.ms.ShiftRealm.class, true, excludeFields);
        final com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) obj;
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                objProxy.realmSet$index((java.lang.String) json.getString("index"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        // A date given as a string is parsed by JsonUtils.stringToDate; any other non-null value
        // is read as a long of milliseconds since the epoch. For example, "openDate": 1000 becomes
        // new Date(1000), one second after the epoch.
        if (json.has("openDate")) {
            if (json.isNull("openDate")) {
                objProxy.realmSet$openDate(null);
            } else {
                Object timestamp = json.get("openDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$openDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$openDate(new Date(json.getLong("openDate")));
                }
            }
        }
        if (json.has("closeDate")) {
            if (json.isNull("closeDate")) {
                objProxy.realmSet$closeDate(null);
            } else {
                Object timestamp = json.get("closeDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$closeDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$closeDate(new Date(json.getLong("closeDate")));
                }
            }
        }
        // isOpened cannot be null in the schema, so an explicit JSON null fails the whole call
        // with IllegalArgumentException. The row created above is not removed here.
        if (json.has("isOpened")) {
            if (json.isNull("isOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpened' to null.");
            } else {
                objProxy.realmSet$isOpened((boolean) json.getBoolean("isOpened"));
            }
        }
        if (json.has("cashoutId")) {
            if (json.isNull("cashoutId")) {
                objProxy.realmSet$cashoutId(null);
            } else {
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashoutId"), update);
                objProxy.realmSet$cashoutId(idObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ms.ShiftRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.evdano.mobile.poscore.model.ms.ShiftRealm obj = new com.evdano.mobile.poscore.model.ms.ShiftRealm();
        final com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) obj;
        reader.beginObject();
        // beginObject and endObject must bracket this loop; each branch must consume exactly one
        // value, or the reader loses its place.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // skipValue consumes the JSON null token before the field is set to null. Without
                // it the next nextName call would find the null still waiting.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested object is read from the same reader, so that call consumes the
                    // whole nested value before this loop reads the next name.
                    com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("openDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$openDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$openDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("closeDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$closeDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$closeDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$closeDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isOpened")) {
                // The null is consumed before throwing so the reader stays consistent, but the
                // call still fails and no row is written.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpened' to null.");
                } else {
                    objProxy.realmSet$isOpened((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cashoutId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashoutId(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashoutId(idObj);
                }
            } else {
                // Values for names this class does not know, including nested objects and arrays,
                // are skipped whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed row. Nested BaseIdRealm
        // values are handed over in the same step.
        return realm.copyToRealm(obj);
    }

    /**
     * Constructs a proxy bound to an existing row by filling the thread-local context,
     * constructing, then clearing it.
     */
    static com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.ShiftRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy();
        // Clearing the context right after construction ensures the next proxy built on this
        // thread cannot pick up this row or column info by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live managed proxy of a Realm at the same
     * path. A live object from a Realm on another thread is rejected. Objects already processed in
     * this call tree come from the cache. All others are copied as new rows by copy.
     */
    public static com.evdano.mobile.poscore.model.ms.ShiftRealm copyOrUpdate(Realm realm, ShiftRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ms.ShiftRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this branch and fall through to the cache
        // lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so an object from another thread is rejected even when it
            // points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them, so an object
        // reached twice through links yields a single row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.evdano.mobile.poscore.model.ms.ShiftRealm) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields through an OsObjectBuilder in one step, wraps the new row in a
     * proxy, and then sets the two links. Each link becomes null when absent, the cached proxy
     * when the target was already copied, and otherwise the result of the BaseIdRealm proxy's
     * copyOrUpdate.
     */
    public static com.evdano.mobile.poscore.model.ms.ShiftRealm copy(Realm realm, ShiftRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ms.ShiftRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same lookup as in copyOrUpdate, repeated because copy can be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ms.ShiftRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface unmanagedSource = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        // The flags given by the caller are passed to the builder, which applies them when
        // createNewObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.indexColKey, unmanagedSource.realmGet$index());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addDate(columnInfo.openDateColKey, unmanagedSource.realmGet$openDate());
        builder.addDate(columnInfo.closeDateColKey, unmanagedSource.realmGet$closeDate());
        builder.addBoolean(columnInfo.isOpenedColKey, unmanagedSource.realmGet$isOpened());

        // Create the underlying object and cache it before setting any object/objectlists so that
        // cyclic references can be set up
        com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // This entry must be in place before the links are followed. A link chain that leads back
        // to this source object then finds this proxy instead of starting another copy.
        cache.put(newObject, proxy);

        com.evdano.mobile.poscore.model.BaseIdRealm idObj = unmanagedSource.realmGet$id();
        if (idObj == null) {
            proxy.realmSet$id(null);
        } else {
            // A linked object already copied in this call tree is reused, so two shifts linking
            // the same BaseIdRealm end up pointing at one row.
            com.evdano.mobile.poscore.model.BaseIdRealm cachedidObj = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(idObj);
            if (cachedidObj != null) {
                proxy.realmSet$id(cachedidObj);
            } else {
                proxy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), idObj, update, cache, flags));
            }
        }
        // Handled exactly like id, sharing the same cache, so id and cashoutId pointing at one
        // source object resolve to one row.
        com.evdano.mobile.poscore.model.BaseIdRealm cashoutIdObj = unmanagedSource.realmGet$cashoutId();
        if (cashoutIdObj == null) {
            proxy.realmSet$cashoutId(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cachedcashoutIdObj = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(cashoutIdObj);
            if (cachedcashoutIdObj != null) {
                proxy.realmSet$cashoutId(cachedcashoutIdObj);
            } else {
                proxy.realmSet$cashoutId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), cashoutIdObj, update, cache, flags));
            }
        }
        return proxy;
    }

    /**
     * Writes one object straight into a new row through native setters without creating a proxy
     * for it, and returns the row key. An object already managed by a Realm at the same path is
     * not written again; its existing key is returned. Null strings, dates and links are simply
     * not written, so those columns keep whatever a new row holds by default.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.ms.ShiftRealm object, Map<RealmModel,Long> cache) {
        // Frozen objects are always inserted as new rows, even if they come from this Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftRealmColumnInfo columnInfo = (ShiftRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so a cycle back to this object reuses
        // this row instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            // A linked object is inserted through the BaseIdRealm proxy only when it is not in the
            // cache yet. The key it returns then becomes the link value.
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        }

        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        java.util.Date realmGet$openDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$openDate();
        if (realmGet$openDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.openDateColKey, objKey, realmGet$openDate.getTime(), false);
        }

        java.util.Date realmGet$closeDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$closeDate();
        if (realmGet$closeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.closeDateColKey, objKey, realmGet$closeDate.getTime(), false);
        }

        // Written unconditionally because the column is required and the getter returns a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$isOpened(), false);

        com.evdano.mobile.poscore.model.BaseIdRealm cashoutIdObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$cashoutId();
        if (cashoutIdObj != null) {
            Long cachecashoutIdObj = cache.get(cashoutIdObj);
            if (cachecashoutIdObj == null) {
                cachecashoutIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashoutIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey, cachecashoutIdObj, false);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator with the same field rules as the single-object
     * insert, but the table and column info are fetched once for the whole batch. An object
     * already in the cache, whether it appeared earlier in the iterator or was reached through a
     * link, is skipped. A same-path managed object has its key cached without being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftRealmColumnInfo columnInfo = (ShiftRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        com.evdano.mobile.poscore.model.ms.ShiftRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ms.ShiftRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // This check runs after the cache check, so a managed object seen a second time is
            // skipped before its key is looked up again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$index = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            }

            String realmGet$name = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }

            java.util.Date realmGet$openDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$openDate();
            if (realmGet$openDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.openDateColKey, objKey, realmGet$openDate.getTime(), false);
            }

            java.util.Date realmGet$closeDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$closeDate();
            if (realmGet$closeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.closeDateColKey, objKey, realmGet$closeDate.getTime(), false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$isOpened(), false);

            com.evdano.mobile.poscore.model.BaseIdRealm cashoutIdObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$cashoutId();
            if (cashoutIdObj != null) {
                Long cachecashoutIdObj = cache.get(cashoutIdObj);
                if (cachecashoutIdObj == null) {
                    cachecashoutIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashoutIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey, cachecashoutIdObj, false);
            }
        }
    }

    /**
     * Writes like insert, but every nullable field is written even when null: strings and dates
     * get an explicit null, and links are cleared. The linked BaseIdRealm objects are written
     * through that proxy's insertOrUpdate rather than insert. A managed object of a Realm at the
     * same path returns its existing key without writes.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.ms.ShiftRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftRealmColumnInfo columnInfo = (ShiftRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The else branch sets the column to null explicitly, where insert leaves the column
        // untouched.
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        } else {
            // A missing link is cleared on the row instead of being left alone, in line with the
            // explicit nulls used for the other nullable columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }

        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        java.util.Date realmGet$openDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$openDate();
        if (realmGet$openDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.openDateColKey, objKey, realmGet$openDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openDateColKey, objKey, false);
        }

        java.util.Date realmGet$closeDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$closeDate();
        if (realmGet$closeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.closeDateColKey, objKey, realmGet$closeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closeDateColKey, objKey, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$isOpened(), false);

        com.evdano.mobile.poscore.model.BaseIdRealm cashoutIdObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$cashoutId();
        if (cashoutIdObj != null) {
            Long cachecashoutIdObj = cache.get(cashoutIdObj);
            if (cachecashoutIdObj == null) {
                cachecashoutIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashoutIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey, cachecashoutIdObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It fetches the table and column info once, skips objects
     * already in the cache, and records same-path managed objects by their existing key. Every
     * other object gets a new row written with explicit nulls for absent strings, dates and links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftRealmColumnInfo columnInfo = (ShiftRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        com.evdano.mobile.poscore.model.ms.ShiftRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ms.ShiftRealm) objects.next();
            // The cache holds both objects from earlier in the iterator and objects reached
            // through links, so each is written at most once per batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$index = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
            }

            String realmGet$name = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }

            java.util.Date realmGet$openDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$openDate();
            if (realmGet$openDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.openDateColKey, objKey, realmGet$openDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openDateColKey, objKey, false);
            }

            java.util.Date realmGet$closeDate = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$closeDate();
            if (realmGet$closeDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.closeDateColKey, objKey, realmGet$closeDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closeDateColKey, objKey, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$isOpened(), false);

            com.evdano.mobile.poscore.model.BaseIdRealm cashoutIdObj = ((com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) object).realmGet$cashoutId();
            if (cashoutIdObj != null) {
                Long cachecashoutIdObj = cache.get(cashoutIdObj);
                if (cachecashoutIdObj == null) {
                    cachecashoutIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashoutIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey, cachecashoutIdObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashoutIdColKey, objKey);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged ShiftRealm, following links down to maxDepth.
     * With currentDepth 0 and maxDepth 0 the scalars are copied, but each link call starts at
     * depth 1, which is over the limit, so id and cashoutId come back null. The cache maps each
     * source object to its copy and the shallowest depth at which it was reached.
     */
    public static com.evdano.mobile.poscore.model.ms.ShiftRealm createDetachedCopy(com.evdano.mobile.poscore.model.ms.ShiftRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source returns null, as does any call made past maxDepth. This is how links
        // beyond the depth limit become null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.ms.ShiftRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.ms.ShiftRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already as complete as this visit
            // could make it, so it is returned as is. For example, if an object was first copied
            // at depth 1 and is reached again at depth 2, the depth-1 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.ms.ShiftRealm) cachedObject.object;
            }
            // Reached at a shallower depth than before, the existing copy is filled in again from
            // this depth. This lets links that were cut off at the deeper depth be followed now.
            unmanagedObject = (com.evdano.mobile.poscore.model.ms.ShiftRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        // Links are copied one level deeper through the BaseIdRealm proxy, sharing the same cache
        // and depth limit.
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$openDate(realmSource.realmGet$openDate());
        unmanagedCopy.realmSet$closeDate(realmSource.realmGet$closeDate());
        unmanagedCopy.realmSet$isOpened(realmSource.realmGet$isOpened());
        unmanagedCopy.realmSet$cashoutId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cashoutId(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShiftRealm = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openDate:");
        stringBuilder.append(realmGet$openDate() != null ? realmGet$openDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closeDate:");
        stringBuilder.append(realmGet$closeDate() != null ? realmGet$closeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpened:");
        stringBuilder.append(realmGet$isOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashoutId:");
        stringBuilder.append(realmGet$cashoutId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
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
        // The getClass comparison means an unmanaged ShiftRealm is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy aShiftRealm = (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShiftRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read from the same file at different versions are not equal here, even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShiftRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This runs last, after the path, frozen state, version and table have matched, so equal
        // row keys here mean the same row of the same table.
        if (proxyState.getRow$realm().getObjectKey() != aShiftRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant; it matches the value returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MsShift";
    }
}
