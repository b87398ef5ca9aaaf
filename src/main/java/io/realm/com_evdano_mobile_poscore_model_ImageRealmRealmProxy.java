/*
 * Maps the Image model's three nullable string fields (href, miniature and tiny) onto a Realm
 * table row. The nested column-info class resolves each field's column key from the schema once,
 * and every getter and setter reaches the row through proxyState using those keys. Static helpers
 * build the expected schema, create managed objects from JSON, copy unmanaged objects into a
 * realm, write rows directly through native table calls, and make detached copies. A proxy is
 * usable only after realm$injectObjectContext has filled proxyState and columnInfo from the
 * thread's object context, which newProxyInstance prepares.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.ImageRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evdano_mobile_poscore_model_ImageRealmRealmProxy extends ImageRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface {
    /**
     * Holds the column keys for the three persisted fields, looked up once by property name, so
     * the accessors address columns by key instead of by name on every call.
     */
    static final class ImageRealmColumnInfo extends ColumnInfo {
        /**
         * Column keys into the Image table; each is valid only for the schema it was resolved
         * from.
         */
        long hrefColKey;
        long miniatureColKey;
        long tinyColKey;

        ImageRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the three columns registered below, so adding a field means
            // raising this count as well.
            super(3);
            // Looks up the internal class name Image, not the Java class name; the same string
            // appears as literals in the schema builder and getSimpleClassName, so a rename must
            // update each of them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Image");
            this.hrefColKey = addColumnDetails("href", "href", objectSchemaInfo);
            this.miniatureColKey = addColumnDetails("miniature", "miniature", objectSchemaInfo);
            this.tinyColKey = addColumnDetails("tiny", "tiny", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records mutability, then
         * copy(src, this) transfers the three keys.
         */
        ImageRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new ImageRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments, so callers must pass ImageRealmColumnInfo instances or a
         * ClassCastException is thrown.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ImageRealmColumnInfo src = (ImageRealmColumnInfo) rawSrc;
            ImageRealmColumnInfo dst = (ImageRealmColumnInfo) rawDst;
            dst.hrefColKey = src.hrefColKey;
            dst.miniatureColKey = src.miniatureColKey;
            dst.tinyColKey = src.tinyColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Image";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller; getExpectedObjectSchemaInfo
     * hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ImageRealmColumnInfo columnInfo;
    /**
     * Assigned only in realm$injectObjectContext and null until then, so every accessor depends on
     * that injection having run first.
     */
    private ProxyState<ImageRealm> proxyState;

    /**
     * proxyState must already be non-null here, meaning realm$injectObjectContext ran before this
     * body; otherwise this line throws NullPointerException. Marking construction finished
     * switches the setters from their default-value branch to validated writes on the row.
     */
    com_evdano_mobile_poscore_model_ImageRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance sets. The null check makes any later call a
     * no-op, so the first injection wins.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (ImageRealmColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    public String realmGet$href() {
        // Validates the realm before every read so that a read on an unusable realm fails early
        // instead of touching the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.hrefColKey);
    }

    public void realmSet$href(String value) {
        // While the object is still being constructed, a value is written only when default values
        // are accepted, and it goes through the table with the default flag set; if defaults are
        // not accepted, the assignment is ignored and the row keeps its value.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    // Null needs its own setNull call because setString is given only non-null
                    // values; the column is nullable, so null is a legal value.
                    row$realm.getTable().setNull(this.columnInfo.hrefColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.hrefColKey, row$realm.getObjectKey(), value, true);
                }
            }
        } else {
            // After construction, every write validates the realm and then writes straight to the
            // row; null clears the column.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.hrefColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.hrefColKey, value);
            }
        }
    }

    public String realmGet$miniature() {
        // Same validity check as the href getter; a null column comes back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.miniatureColKey);
    }

    public void realmSet$miniature(String value) {
        // Same construction and default-value rules as the href setter, applied to the miniature
        // column.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.miniatureColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.miniatureColKey, row$realm.getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.miniatureColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.miniatureColKey, value);
            }
        }
    }

    public String realmGet$tiny() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.tinyColKey);
    }

    public void realmSet$tiny(String value) {
        // Same construction and default-value rules as the href setter, applied to the tiny
        // column.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.tinyColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.tinyColKey, row$realm.getObjectKey(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.tinyColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.tinyColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares Java name ImageRealm under internal name Image, not embedded, with room for
        // three persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageRealm", "Image", false, 3, 0);
        // The three false flags mean no primary key, no index and not required, so each string
        // column accepts null.
        builder.addPersistedProperty("", "href", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "miniature", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tiny", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for one schema; the result is what realm$injectObjectContext later
     * reads back from the object context.
     */
    public static ImageRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Image";
    }

    /**
     * Creates the managed object first, passing true so construction-time defaults are written,
     * then applies only the keys present in json. For {"href":"a","tiny":null}, href becomes "a",
     * tiny becomes null and miniature is left as created. Must run inside a write transaction.
     */
    public static ImageRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ImageRealm obj = (ImageRealm) realm.createObjectInternal(ImageRealm.class, true, Collections.emptyList());
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) obj;
        if (json.has("href")) {
            if (json.isNull("href")) {
                objProxy.realmSet$href(null);
            } else {
                objProxy.realmSet$href(json.getString("href"));
            }
        }
        if (json.has("miniature")) {
            if (json.isNull("miniature")) {
                objProxy.realmSet$miniature(null);
            } else {
                objProxy.realmSet$miniature(json.getString("miniature"));
            }
        }
        if (json.has("tiny")) {
            if (json.isNull("tiny")) {
                objProxy.realmSet$tiny(null);
            } else {
                objProxy.realmSet$tiny(json.getString("tiny"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged ImageRealm and copies it into the realm only after the whole object
     * is read, so a parse error throws before anything is written. A duplicate key overwrites the
     * earlier value, so {"href":"x","href":"y"} stores "y".
     */
    public static ImageRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ImageRealm obj = new ImageRealm();
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("href")) {
                // Peeking is needed because nextString throws on a JSON null; the null is consumed
                // with skipValue before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
            } else if (name.equals("miniature")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$miniature(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$miniature(null);
                }
            } else if (!name.equals("tiny")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$tiny(reader.nextString());
            } else {
                reader.skipValue();
                objProxy.realmSet$tiny(null);
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction; the managed copy is returned and the
        // unmanaged obj is not kept.
        return (ImageRealm) realm.copyToRealm(obj);
    }

    /**
     * Primes the thread-local context that the constructor's injection reads, then clears it so
     * that a later construction cannot pick up this realm and row. Passing false for default
     * values keeps field initializers from overwriting the existing row.
     */
    static com_evdano_mobile_poscore_model_ImageRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageRealm.class), false, Collections.emptyList());
        com_evdano_mobile_poscore_model_ImageRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ImageRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is managed by a realm at the same path, throws when its
     * realm is on another thread, and otherwise returns the cached copy or makes a new one through
     * copy. A frozen object skips the first block and always takes the cache-or-copy path.
     */
    public static ImageRealm copyOrUpdate(Realm realm, ImageRealmColumnInfo columnInfo, ImageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a realm on another thread is
                // rejected even when its file path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps back to that copy instead of
        // getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three strings from the source through the accessor interface and writes them into
     * a new row built with the given import flags. The new proxy is cached under the source
     * object, so a repeated reference within one operation resolves to the same row.
     */
    public static ImageRealm copy(Realm realm, ImageRealmColumnInfo columnInfo, ImageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageRealm) cachedRealmObject;
        }
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ImageRealm.class), flags);
        builder.addString(columnInfo.hrefColKey, realmObjectSource.realmGet$href());
        builder.addString(columnInfo.miniatureColKey, realmObjectSource.realmGet$miniature());
        builder.addString(columnInfo.tinyColKey, realmObjectSource.realmGet$tiny());
        com_evdano_mobile_poscore_model_ImageRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes straight through native table calls without building a proxy and returns the row's
     * object key. An object already managed by a realm at this path returns its existing key and
     * gets no new row. A null field is not written, so the new row keeps its initial value for
     * that column.
     */
    public static long insert(Realm realm, ImageRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
        long objKey = OsObject.createRow(table);
        // The new key is recorded before the fields are written, so the caller's map holds every
        // object inserted in this pass.
        cache.put(object, Long.valueOf(objKey));
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface imageRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) object;
        String realmGet$href = imageRealmRealmProxyInterface.realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, objKey, realmGet$href, false);
        }
        realmGet$href = imageRealmRealmProxyInterface.realmGet$miniature();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.miniatureColKey, objKey, realmGet$href, false);
        }
        realmGet$href = imageRealmRealmProxyInterface.realmGet$tiny();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinyColKey, objKey, realmGet$href, false);
        }
        return objKey;
    }

    /**
     * Batch form that looks up the table, native pointer and column info once for all objects. An
     * object already in the cache is skipped, so the same instance appearing twice yields one row.
     * A managed object from this realm path is cached with its existing key and gets no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
        while (objects.hasNext()) {
            ImageRealm object = (ImageRealm) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface imageRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) object;
                String realmGet$href = imageRealmRealmProxyInterface.realmGet$href();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, objKey, realmGet$href, false);
                }
                realmGet$href = imageRealmRealmProxyInterface.realmGet$miniature();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.miniatureColKey, objKey, realmGet$href, false);
                }
                realmGet$href = imageRealmRealmProxyInterface.realmGet$tiny();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinyColKey, objKey, realmGet$href, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert, except that every column is written: a null field is
     * explicitly set to null instead of being skipped. A new row is still created for each object
     * not already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, ImageRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface imageRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) object;
        String realmGet$href = imageRealmRealmProxyInterface.realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, objKey, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, objKey, false);
        }
        realmGet$href = imageRealmRealmProxyInterface.realmGet$miniature();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.miniatureColKey, objKey, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.miniatureColKey, objKey, false);
        }
        realmGet$href = imageRealmRealmProxyInterface.realmGet$tiny();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinyColKey, objKey, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinyColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch counterpart of the single-object insertOrUpdate, using the same cache and skip rules
     * as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
        while (objects.hasNext()) {
            ImageRealm object = (ImageRealm) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface imageRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) object;
                String realmGet$href = imageRealmRealmProxyInterface.realmGet$href();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, objKey, realmGet$href, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, objKey, false);
                }
                realmGet$href = imageRealmRealmProxyInterface.realmGet$miniature();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.miniatureColKey, objKey, realmGet$href, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.miniatureColKey, objKey, false);
                }
                realmGet$href = imageRealmRealmProxyInterface.realmGet$tiny();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinyColKey, objKey, realmGet$href, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinyColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ImageRealm holding the current values of the managed one. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, depth 2 with
     * maxDepth 1 returns null. The cache keeps one copy per source along with the shallowest depth
     * seen. Reaching the source again at the same or a deeper level returns that copy unchanged,
     * while reaching it at a shallower level refills the copy and lowers minDepth.
     */
    public static ImageRealm createDetachedCopy(ImageRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageRealm standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ImageRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ImageRealm) cachedObject.object;
        } else {
            standaloneObject = (ImageRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface standaloneObjectProxy = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) standaloneObject;
        com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ImageRealmRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        standaloneObjectProxy.realmSet$href(realmObjectSource.realmGet$href());
        standaloneObjectProxy.realmSet$miniature(realmObjectSource.realmGet$miniature());
        standaloneObjectProxy.realmSet$tiny(realmObjectSource.realmGet$tiny());
        return standaloneObject;
    }

    /**
     * Returns a fixed marker for an invalid object, because reading its fields would fail.
     * Otherwise it prints the form ImageRealm = proxy[{href:a},{miniature:null},{tiny:b}], with a
     * null field shown as the word null.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageRealm = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miniature:");
        stringBuilder.append(realmGet$miniature() != null ? realmGet$miniature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tiny:");
        stringBuilder.append(realmGet$tiny() != null ? realmGet$tiny() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
