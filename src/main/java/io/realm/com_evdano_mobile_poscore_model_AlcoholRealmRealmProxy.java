/*
 * Binds the AlcoholRealm model to a stored table named "Alcohol", which has two nullable scalar
 * columns and two links to RealmBigDecimal rows. AlcoholRealmColumnInfo maps each field to its
 * column key. Each proxy instance reads and writes its row through ProxyState, which
 * realm$injectObjectContext fills from the thread's object context when newProxyInstance builds
 * the proxy. The static members move data in from a JSON object or stream, by copying an unmanaged
 * object graph (copyOrUpdate, then copy), or by writing rows directly (insert, insertOrUpdate);
 * createDetachedCopy moves data back out into plain objects. The copy, insert and detach paths
 * pass one identity map down to the RealmBigDecimal proxy, so an object reached twice in one
 * operation maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.RealmBigDecimal;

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
 * Subclass of AlcoholRealm whose accessors are overridden so that, once the proxy is bound to a
 * row, field reads and writes go to that row instead of the inherited Java fields.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy extends com.evdano.mobile.poscore.model.AlcoholRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the four fields, looked up once per schema. Every accessor
     * and every insert path passes these keys to the row or to the native table calls.
     */
    static final class AlcoholRealmColumnInfo extends ColumnInfo {
        long hasExciseMarkColKey;
        long alcoholProductCodeColKey;
        long bottleVolumeColKey;
        long alcoholByVolumeColKey;

        /**
         * Resolves the keys against the "Alcohol" object schema. The Java field name and the
         * stored property name are the same for all four fields, and super(4) sizes the column map
         * for exactly these four.
         */
        AlcoholRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Alcohol");
            this.hasExciseMarkColKey = addColumnDetails("hasExciseMark", "hasExciseMark", objectSchemaInfo);
            this.alcoholProductCodeColKey = addColumnDetails("alcoholProductCode", "alcoholProductCode", objectSchemaInfo);
            this.bottleVolumeColKey = addColumnDetails("bottleVolume", "bottleVolume", objectSchemaInfo);
            this.alcoholByVolumeColKey = addColumnDetails("alcoholByVolume", "alcoholByVolume", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor records mutability, then copy(src, this)
         * carries over the four keys.
         */
        AlcoholRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlcoholRealmColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field. A key field added to the class but left out here would stay
         * at 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlcoholRealmColumnInfo src = (AlcoholRealmColumnInfo) rawSrc;
            final AlcoholRealmColumnInfo dst = (AlcoholRealmColumnInfo) rawDst;
            dst.hasExciseMarkColKey = src.hasExciseMarkColKey;
            dst.alcoholProductCodeColKey = src.alcoholProductCodeColKey;
            dst.bottleVolumeColKey = src.bottleVolumeColKey;
            dst.alcoholByVolumeColKey = src.alcoholByVolumeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checks, so they assume the context was injected first.
     */
    private AlcoholRealmColumnInfo columnInfo;
    private ProxyState<com.evdano.mobile.poscore.model.AlcoholRealm> proxyState;

    /**
     * Expects proxyState to be set already by realm$injectObjectContext. Marking construction
     * finished moves the setters from their default-value branch to plain row writes, so field
     * initializers that run during construction count as defaults.
     */
    com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if the proxy is already bound, so repeated calls keep the first binding.
     * Otherwise it copies the realm, row, column info, default-value flag and excluded field names
     * from the thread's object context, which newProxyInstance sets just before construction and
     * clears just after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlcoholRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.AlcoholRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm is still usable before touching the row. A null column reads back as
     * null, not false, so unset stays distinct from false.
     */
    @Override
    public Boolean realmGet$hasExciseMark() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasExciseMarkColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasExciseMarkColKey);
    }

    /**
     * During construction, a value is written only if the context accepts defaults, and then
     * through the table with the default flag set. After construction it is a plain row write.
     * Null maps to a null column, so true, false and unset all stay distinct.
     */
    @Override
    public void realmSet$hasExciseMark(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasExciseMarkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasExciseMarkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // The validity check runs only on this post-construction path; the default-value branch
        // above writes through the table without it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasExciseMarkColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasExciseMarkColKey, value);
        }
    }

    /**
     * The column holds a long, and the value is narrowed to int on read to match the field's
     * Integer type.
     */
    @Override
    public Integer realmGet$alcoholProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alcoholProductCodeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alcoholProductCodeColKey);
    }

    /**
     * Follows the same construction rules as realmSet$hasExciseMark. A non-null Integer is widened
     * to long for the column.
     */
    @Override
    public void realmSet$alcoholProductCode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alcoholProductCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.alcoholProductCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alcoholProductCodeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.alcoholProductCodeColKey, value);
        }
    }

    /**
     * Reads a link column. An empty link reads as null; otherwise the target row is wrapped as a
     * RealmBigDecimal from the same realm, with no excluded fields.
     */
    @Override
    public RealmBigDecimal realmGet$bottleVolume() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bottleVolumeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bottleVolumeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Casts the realm to Realm up front because copyToRealm is needed for default values. During
     * construction the write is skipped when defaults are refused, or when the field is in the
     * excluded list. createOrUpdateUsingJsonObject fills that list for links present in the JSON,
     * so an initializer does not create a linked row that the JSON value would then replace.
     */
    @Override
    public void realmSet$bottleVolume(RealmBigDecimal value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bottleVolume")) {
                return;
            }
            // An unmanaged default value is copied into the realm first, because a link can only
            // point to an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bottleVolumeColKey);
            } else {
                // checkValidObject runs before the value is cast to RealmObjectProxy and its row
                // key is read. Only that key is stored in the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bottleVolumeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link. No step here deletes the RealmBigDecimal row that was previously
        // linked.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bottleVolumeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bottleVolumeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmBigDecimal realmGet$alcoholByVolume() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alcoholByVolumeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.alcoholByVolumeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Applies the same rules as realmSet$bottleVolume, including the excluded-field check and the
     * copy of unmanaged defaults, to the alcoholByVolume link.
     */
    @Override
    public void realmSet$alcoholByVolume(RealmBigDecimal value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alcoholByVolume")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.alcoholByVolumeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.alcoholByVolumeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alcoholByVolumeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.alcoholByVolumeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the schema this class expects: Java name AlcoholRealm, stored as "Alcohol", with
     * four persisted properties and no computed ones. No column is a primary key, indexed or
     * required, and both link properties point at the RealmBigDecimal table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlcoholRealm", "Alcohol", false, 4, 0);
        builder.addPersistedProperty("", "hasExciseMark", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "alcoholProductCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "bottleVolume", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "alcoholByVolume", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys for a given schema. The result is what the static methods
     * below fetch through realm.getSchema().getColumnInfo.
     */
    public static AlcoholRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlcoholRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored name "Alcohol", not the Java class name AlcoholRealm.
     */
    public static String getSimpleClassName() {
        return "Alcohol";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Alcohol";
    }

    /**
     * Creates the Alcohol row through createObjectInternal. The update flag is forwarded only to
     * the nested RealmBigDecimal imports. A key missing from the JSON leaves its field at the
     * default, while an explicit JSON null writes null. Example: for {"hasExciseMark": true} no
     * field is excluded, hasExciseMark becomes true, and the other three fields keep whatever
     * defaults were applied at creation.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.AlcoholRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 2 covers the two link fields, the only fields this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("bottleVolume")) {
            excludeFields.add("bottleVolume");
        }
        if (json.has("alcoholByVolume")) {
            excludeFields.add("alcoholByVolume");
        }
        com.evdano.mobile.poscore.model.AlcoholRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.AlcoholRealm.class, true, excludeFields);

        // The returned object is a managed proxy, so these setters take the post-construction path
        // and write straight to the new row.
        final com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) obj;
        if (json.has("hasExciseMark")) {
            if (json.isNull("hasExciseMark")) {
                objProxy.realmSet$hasExciseMark(null);
            } else {
                objProxy.realmSet$hasExciseMark((boolean) json.getBoolean("hasExciseMark"));
            }
        }
        if (json.has("alcoholProductCode")) {
            if (json.isNull("alcoholProductCode")) {
                objProxy.realmSet$alcoholProductCode(null);
            } else {
                // org.json's getInt converts numeric values and numeric strings to int, and throws
                // JSONException for a value it cannot convert.
                objProxy.realmSet$alcoholProductCode((int) json.getInt("alcoholProductCode"));
            }
        }
        if (json.has("bottleVolume")) {
            if (json.isNull("bottleVolume")) {
                objProxy.realmSet$bottleVolume(null);
            } else {
                // The nested object is imported first, so the setter receives a managed
                // RealmBigDecimal and links its row directly.
                RealmBigDecimal bottleVolumeObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bottleVolume"), update);
                objProxy.realmSet$bottleVolume(bottleVolumeObj);
            }
        }
        if (json.has("alcoholByVolume")) {
            if (json.isNull("alcoholByVolume")) {
                objProxy.realmSet$alcoholByVolume(null);
            } else {
                RealmBigDecimal alcoholByVolumeObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alcoholByVolume"), update);
                objProxy.realmSet$alcoholByVolume(alcoholByVolumeObj);
            }
        }
        return obj;
    }

    /**
     * Reads the fields into a plain AlcoholRealm and copies it into the realm only at the end,
     * after the whole JSON object has been consumed. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.AlcoholRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.evdano.mobile.poscore.model.AlcoholRealm obj = new com.evdano.mobile.poscore.model.AlcoholRealm();
        final com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hasExciseMark")) {
                // A JSON null must still be consumed with skipValue before the field is set to
                // null; otherwise the reader would stay on the null token and the next nextName
                // call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasExciseMark((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasExciseMark(null);
                }
            } else if (name.equals("alcoholProductCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alcoholProductCode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alcoholProductCode(null);
                }
            } else if (name.equals("bottleVolume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bottleVolume(null);
                } else {
                    // The nested call reads the whole nested JSON object, leaving the reader at
                    // the next key of this one.
                    RealmBigDecimal bottleVolumeObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bottleVolume(bottleVolumeObj);
                }
            } else if (name.equals("alcoholByVolume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alcoholByVolume(null);
                } else {
                    RealmBigDecimal alcoholByVolumeObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$alcoholByVolume(alcoholByVolumeObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object read above into a row and returns the managed proxy.
        // The caller should use that return value, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object already managed by this realm file unchanged. An object managed on another
     * thread is rejected with IllegalArgumentException, while a frozen object or one from a
     * different file is copied. A source already copied within this cache is returned from the
     * cache, so one operation does not yield two rows for it.
     */
    public static com.evdano.mobile.poscore.model.AlcoholRealm copyOrUpdate(Realm realm, AlcoholRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.AlcoholRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)
                &&
                proxy.realmGet$proxyState().getRealm$realm()
                != null
                ) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live object from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                                                       + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (com.evdano.mobile.poscore.model.AlcoholRealm) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in two phases. The scalar columns go through OsObjectBuilder in a single
     * createNewObject call, then the links are set through the new proxy's setters. The copy is
     * cached before the links are followed, so any later lookup of this source in the same
     * operation finds it.
     */
    public static com.evdano.mobile.poscore.model.AlcoholRealm copy(Realm realm, AlcoholRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.AlcoholRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.AlcoholRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.hasExciseMarkColKey, realmObjectSource.realmGet$hasExciseMark());
        builder.addInteger(columnInfo.alcoholProductCodeColKey, realmObjectSource.realmGet$alcoholProductCode());

        // The proxy is created with defaults refused (see newProxyInstance), so the model's field
        // initializers cannot overwrite the values the builder just wrote.
        com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmBigDecimal bottleVolumeObj = realmObjectSource.realmGet$bottleVolume();
        if (bottleVolumeObj == null) {
            realmObjectCopy.realmSet$bottleVolume(null);
        } else {
            // A RealmBigDecimal already copied in this operation is linked as it is. Otherwise it
            // is copied with its own column info and the same update flag, cache and flags.
            RealmBigDecimal cachebottleVolume = (RealmBigDecimal) cache.get(bottleVolumeObj);
            if (cachebottleVolume != null) {
                realmObjectCopy.realmSet$bottleVolume(cachebottleVolume);
            } else {
                realmObjectCopy.realmSet$bottleVolume(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), bottleVolumeObj, update, cache, flags));
            }
        }

        RealmBigDecimal alcoholByVolumeObj = realmObjectSource.realmGet$alcoholByVolume();
        if (alcoholByVolumeObj == null) {
            realmObjectCopy.realmSet$alcoholByVolume(null);
        } else {
            RealmBigDecimal cachealcoholByVolume = (RealmBigDecimal) cache.get(alcoholByVolumeObj);
            if (cachealcoholByVolume != null) {
                realmObjectCopy.realmSet$alcoholByVolume(cachealcoholByVolume);
            } else {
                realmObjectCopy.realmSet$alcoholByVolume(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), alcoholByVolumeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy, and returns its row
     * key. The object is cached before its links are followed. Null scalars and links are skipped,
     * which leaves the new row's initial values in place.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.AlcoholRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this file keeps its row. Its key is returned and,
            // unlike in the batch form, it is not added to the cache.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlcoholRealmColumnInfo columnInfo = (AlcoholRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        // Every call that gets this far creates a fresh row; the schema has no primary key to
        // match an existing row by.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$hasExciseMark = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$hasExciseMark();
        if (realmGet$hasExciseMark != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, realmGet$hasExciseMark, false);
        }
        Integer realmGet$alcoholProductCode = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholProductCode();
        if (realmGet$alcoholProductCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, realmGet$alcoholProductCode, false);
        }

        RealmBigDecimal bottleVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$bottleVolume();
        if (bottleVolumeObj != null) {
            // A linked object already written in this operation reuses its key. Otherwise the
            // RealmBigDecimal proxy inserts it and returns the key to link.
            Long cachebottleVolume = cache.get(bottleVolumeObj);
            if (cachebottleVolume == null) {
                cachebottleVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bottleVolumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey, cachebottleVolume, false);
        }

        RealmBigDecimal alcoholByVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholByVolume();
        if (alcoholByVolumeObj != null) {
            Long cachealcoholByVolume = cache.get(alcoholByVolumeObj);
            if (cachealcoholByVolume == null) {
                cachealcoholByVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, alcoholByVolumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey, cachealcoholByVolume, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so duplicates in the input yield
     * one row, and objects already managed by this file are only recorded with their existing key.
     * Nothing is returned; the keys are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlcoholRealmColumnInfo columnInfo = (AlcoholRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        com.evdano.mobile.poscore.model.AlcoholRealm object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is an AlcoholRealm; any other element throws
            // ClassCastException.
            object = (com.evdano.mobile.poscore.model.AlcoholRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$hasExciseMark = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$hasExciseMark();
            if (realmGet$hasExciseMark != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, realmGet$hasExciseMark, false);
            }
            Integer realmGet$alcoholProductCode = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholProductCode();
            if (realmGet$alcoholProductCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, realmGet$alcoholProductCode, false);
            }

            RealmBigDecimal bottleVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$bottleVolume();
            if (bottleVolumeObj != null) {
                Long cachebottleVolume = cache.get(bottleVolumeObj);
                if (cachebottleVolume == null) {
                    cachebottleVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bottleVolumeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey, cachebottleVolume, false);
            }

            RealmBigDecimal alcoholByVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholByVolume();
            if (alcoholByVolumeObj != null) {
                Long cachealcoholByVolume = cache.get(alcoholByVolumeObj);
                if (cachealcoholByVolume == null) {
                    cachealcoholByVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, alcoholByVolumeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey, cachealcoholByVolume, false);
            }
        }
    }

    /**
     * Differs from insert in two ways: null scalars are written explicitly as null and null links
     * are cleared, and nested objects go through the RealmBigDecimal insertOrUpdate. A new row is
     * still created on each call, because the schema has no primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.AlcoholRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlcoholRealmColumnInfo columnInfo = (AlcoholRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$hasExciseMark = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$hasExciseMark();
        if (realmGet$hasExciseMark != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, realmGet$hasExciseMark, false);
        } else {
            // Writing null explicitly leaves the column in a known state, whatever value the new
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, false);
        }
        Integer realmGet$alcoholProductCode = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholProductCode();
        if (realmGet$alcoholProductCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, realmGet$alcoholProductCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, false);
        }

        RealmBigDecimal bottleVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$bottleVolume();
        if (bottleVolumeObj != null) {
            Long cachebottleVolume = cache.get(bottleVolumeObj);
            if (cachebottleVolume == null) {
                cachebottleVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bottleVolumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey, cachebottleVolume, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey);
        }

        RealmBigDecimal alcoholByVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholByVolume();
        if (alcoholByVolumeObj != null) {
            Long cachealcoholByVolume = cache.get(alcoholByVolumeObj);
            if (cachealcoholByVolume == null) {
                cachealcoholByVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, alcoholByVolumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey, cachealcoholByVolume, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules as the batch insert for skipping cached
     * and already-managed objects. Each remaining object gets a new row with its nulls written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlcoholRealmColumnInfo columnInfo = (AlcoholRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        com.evdano.mobile.poscore.model.AlcoholRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.AlcoholRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$hasExciseMark = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$hasExciseMark();
            if (realmGet$hasExciseMark != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, realmGet$hasExciseMark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasExciseMarkColKey, objKey, false);
            }
            Integer realmGet$alcoholProductCode = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholProductCode();
            if (realmGet$alcoholProductCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, realmGet$alcoholProductCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alcoholProductCodeColKey, objKey, false);
            }

            RealmBigDecimal bottleVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$bottleVolume();
            if (bottleVolumeObj != null) {
                Long cachebottleVolume = cache.get(bottleVolumeObj);
                if (cachebottleVolume == null) {
                    cachebottleVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bottleVolumeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey, cachebottleVolume, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bottleVolumeColKey, objKey);
            }

            RealmBigDecimal alcoholByVolumeObj = ((com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) object).realmGet$alcoholByVolume();
            if (alcoholByVolumeObj != null) {
                Long cachealcoholByVolume = cache.get(alcoholByVolumeObj);
                if (cachealcoholByVolume == null) {
                    cachealcoholByVolume = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, alcoholByVolumeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey, cachealcoholByVolume, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.alcoholByVolumeColKey, objKey);
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, following links until currentDepth exceeds
     * maxDepth; links past that point come back null. With maxDepth 1, the Alcohol at depth 0 gets
     * its scalars, its two RealmBigDecimal values are copied at depth 1, and anything they link to
     * would be at depth 2 and stays null. The cache maps each managed object to its copy and the
     * shallowest depth it was reached at.
     */
    public static com.evdano.mobile.poscore.model.AlcoholRealm createDetachedCopy(com.evdano.mobile.poscore.model.AlcoholRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how a null link becomes a null field in the
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.AlcoholRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.AlcoholRealm) cachedObject.object;
            } else {
                // Reusing the same instance keeps shared references shared, and its fields are
                // rewritten below, so this shallower visit fills in links that a deeper visit had
                // cut. Example with maxDepth 2: when the object is first reached at depth 2, its
                // links at depth 3 are null; when it is reached again at depth 1, they are copied
                // at depth 2.
                unmanagedObject = (com.evdano.mobile.poscore.model.AlcoholRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.evdano.mobile.poscore.model.AlcoholRealm();
            // The cache entry is added before recursing, so the object returns this copy if it is
            // seen again later in the same walk.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_AlcoholRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$hasExciseMark(realmSource.realmGet$hasExciseMark());
        unmanagedCopy.realmSet$alcoholProductCode(realmSource.realmGet$alcoholProductCode());

        // Deep copy of bottleVolume
        unmanagedCopy.realmSet$bottleVolume(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bottleVolume(), currentDepth + 1, maxDepth, cache));

        // Deep copy of alcoholByVolume
        unmanagedCopy.realmSet$alcoholByVolume(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$alcoholByVolume(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Passes the realm, row and column info to the argument-free constructor through the thread's
     * object context, together with an empty excluded-field list.
     */
    static com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.AlcoholRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy obj = new com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy();
        // Clearing the context right after construction stops the next proxy built on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose realm or row is no longer valid prints "Invalid object" instead of failing
        // in the getters' validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlcoholRealm = proxy[");
        {
            stringBuilder.append("{hasExciseMark:");
            stringBuilder.append(realmGet$hasExciseMark() != null ? realmGet$hasExciseMark() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{alcoholProductCode:");
            stringBuilder.append(realmGet$alcoholProductCode() != null ? realmGet$alcoholProductCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bottleVolume:");
            // Links print only the type name RealmBigDecimal, not the linked values, so the output
            // stays one level deep.
            stringBuilder.append(realmGet$bottleVolume() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{alcoholByVolume:");
            stringBuilder.append(realmGet$alcoholByVolume() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
