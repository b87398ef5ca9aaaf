/*
 * Maps CashierRealm objects onto rows of the "Cashier" table of a Realm database.
 * CashierRealmColumnInfo resolves the nine column keys, and the realmGet$ and realmSet$ accessors
 * read and write the row behind a managed instance through a ProxyState. newProxyInstance builds a
 * proxy by placing the realm, row and column info in BaseRealm.objectContext before calling the
 * constructor, so realm$injectObjectContext can pick them up, and clears the context afterwards.
 * The static methods move data into the table from JSON objects, JSON streams, copyOrUpdate and
 * copy, and the native-call insert and insertOrUpdate paths; createDetachedCopy goes the other
 * way, into unmanaged objects. Linked "id" and "image" objects are passed on to the BaseIdRealm
 * and ImageRealm proxies, and the caches threaded through the copy, insert and detach paths make
 * an object that is reached twice map to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CashierRealm;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed CashierRealm can be used wherever the model type is
 * expected, while every field access is routed through the accessors below to the stored row.
 */
public class com_evdano_mobile_poscore_model_CashierRealmRealmProxy extends CashierRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted field of the "Cashier" table. The keys are looked up
     * once from the schema and then handed to each proxy that newProxyInstance builds, so the
     * accessors never look a column up by name.
     */
    static final class CashierRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the single-object link column that points at a "BaseId" row.
         */
        long idColKey;
        long uidColKey;
        long lastnameColKey;
        long firstNameColKey;
        long middleNameColKey;
        /**
         * Key of the single-object link column that points at an "Image" row.
         */
        long imageColKey;
        long innColKey;
        long positionColKey;
        long emailColKey;

        CashierRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must match the nine addColumnDetails calls below and the nine properties
            // declared in createExpectedObjectSchemaInfo, so adding a field means changing all
            // three places together.
            super(9);
            // The lookup uses the internal name "Cashier", not the Java class name; it is the same
            // name that the schema builder and getSimpleClassName use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cashier");
            // Each call is given the Java field name and the stored column name, which are
            // identical here. The returned key is what every getter and setter later passes to the
            // Row.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.innColKey = addColumnDetails("inn", "inn", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
        }

        /**
         * Passes mutable on to ColumnInfo and then takes over all nine keys through copy(src,
         * this), so the new instance starts out equal to src.
         */
        CashierRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CashierRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CashierRealmColumnInfo src = (CashierRealmColumnInfo) rawSrc;
            final CashierRealmColumnInfo dst = (CashierRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.uidColKey = src.uidColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.imageColKey = src.imageColKey;
            dst.innColKey = src.innColKey;
            dst.positionColKey = src.positionColKey;
            dst.emailColKey = src.emailColKey;
        }
    }

    /**
     * Built once, when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the Java class name, the internal name "Cashier", a false flag, 9
        // persisted properties and 0 computed ones. These counts have to match the add calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CashierRealm", "Cashier", false, 9, 0);
        // RealmFieldType.OBJECT declares a single link to a "BaseId" object. Such a link can be
        // empty, which is why realmGet$id checks isNullLink before resolving it.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        // The three false flags leave the column without primary key, index or required marking.
        // That keeps null storable, and the setters rely on this in their setNull branches.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "middleName", RealmFieldType.STRING, false, false, false);
        // A second single-object link, this one to "Image"; it is handled exactly like "id" in
        // every path below.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "Image");
        builder.addPersistedProperty("", "inn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set by realm$injectObjectContext from the object context; every accessor indexes the row
     * with these keys.
     */
    private CashierRealmColumnInfo columnInfo;
    /**
     * This field has no initializer. The state that realm$injectObjectContext assigns while the
     * superclass constructor runs is therefore not reset to null before the constructor body below
     * executes.
     */
    private ProxyState<CashierRealm> proxyState;

    /**
     * When this body runs, proxyState must already hold the injected state, or the call throws
     * NullPointerException. Marking construction as finished moves every setter from its
     * under-construction branch, which filters default values, to the normal branch, which checks
     * the realm first.
     */
    com_evdano_mobile_poscore_model_CashierRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once: a second call keeps the existing state and column info
        // instead of replacing them with whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by newProxyInstance and cleared right after the constructor
        // returns. This method must therefore run during construction, while the context still
        // describes this object's realm, row, column info, default flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CashierRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CashierRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter called while the object is still under
        // construction returns without writing, so the stored row keeps its values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named in this list are not written during construction;
        // createOrUpdateUsingJsonObject lists the links it is going to set itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // Resolves the linked object key into a managed BaseIdRealm with defaults off and no
        // excluded fields, so building that object writes nothing into the linked row.
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While under construction it writes only if defaults are accepted and
     * "id" is not excluded, and it copies an unmanaged value in first. After construction it
     * validates the realm and links the value's row directly.
     */
    public void realmSet$id(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("id")) {
                // A link can only point at a stored row, so an unmanaged value is first copied
                // with copyToRealm. The local variable is then replaced by the managed copy, and
                // the caller's original object stays unmanaged.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm((BaseIdRealm) value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Passing null during construction clears the link instead of leaving whatever
                    // the row held.
                    row.nullifyLink(columnInfo.idColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // This is the table-level setLink with the row's object key. The final true
                    // marks the write as a default value, unlike Row.setLink in the normal branch.
                    row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // This is the normal path for a fully built proxy.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            } else {
                // checkValidObject runs before the value's row key is read. Unlike the
                // construction branch, an unmanaged value is not copied here first.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored string, or null where the nullable column holds null.
     */
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    /**
     * Has the same two modes as realmSet$id, but with no excluded-field check: string setters
     * ignore the excluded list, and only the accept-default flag can suppress them during
     * construction.
     */
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, the table-level setNull and setString calls carry true as
                // the default-value marker, matching the link setters.
                row.getTable().setNull(columnInfo.uidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uidColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, the write goes through the Row, but only once the realm has
            // passed checkIfValid.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uidColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uidColKey, value);
            }
        }
    }

    /**
     * Reads the lastname column of this proxy's row.
     */
    public String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid. A null value clears the column with setNull; it
     * does not store an empty string.
     */
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
            }
        }
    }

    /**
     * Reads the firstName column of this proxy's row.
     */
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid: during construction it is skipped when defaults
     * are not accepted, and afterwards it writes through the Row.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
            }
        }
    }

    /**
     * Reads the middleName column of this proxy's row.
     */
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid, applied to the middleName column.
     */
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.middleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.middleNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public ImageRealm realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return (ImageRealm) proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$id, with "image" as the excluded name. The literal must
     * match the one that createOrUpdateUsingJsonObject adds to the excluded list, or a
     * JSON-supplied image would be written twice.
     */
    public void realmSet$image(ImageRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("image")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm((ImageRealm) value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.imageColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the inn column of this proxy's row.
     */
    public String realmGet$inn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.innColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid, applied to the inn column.
     */
    public void realmSet$inn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.innColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.innColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.innColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.innColKey, value);
            }
        }
    }

    /**
     * Reads the position column of this proxy's row.
     */
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid, applied to the position column.
     */
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.positionColKey, value);
            }
        }
    }

    /**
     * Reads the email column of this proxy's row.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Follows the same pattern as realmSet$uid, applied to the email column.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
            }
        }
    }

    /**
     * Each call builds a new column info whose keys are resolved against the given schema.
     */
    public static CashierRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CashierRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal name "Cashier", not the Java class name, matching the name under which
     * the schema and column info are registered.
     */
    public static String getSimpleClassName() {
        return "Cashier";
    }

    /**
     * Every call creates a new Cashier object through createObjectInternal; update is only
     * forwarded to the nested BaseIdRealm and ImageRealm imports. Keys absent from the JSON leave
     * the value the object received at creation.
     */
    public static CashierRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only link keys go into this list, so at most two entries. The listed links are skipped
        // while defaults are applied and are then set from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("image")) {
            excludeFields.add("image");
        }
        // true accepts default values during creation. For example, with {"uid":"a1","image":null}
        // the list is ["image"]: creation applies defaults except for image, then uid becomes "a1"
        // and image is cleared.
        CashierRealm obj = realm.createObjectInternal(CashierRealm.class, true, excludeFields);
        final com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) obj;
        // A JSON null clears the link. An object value is first imported as a BaseIdRealm by its
        // own proxy, using the same update flag, and then linked.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        // For each string key, JSON null stores null and any other value is stored through
        // getString. A missing key leaves the column untouched.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                objProxy.realmSet$uid(null);
            } else {
                objProxy.realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                objProxy.realmSet$lastname(null);
            } else {
                objProxy.realmSet$lastname((String) json.getString("lastname"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("middleName")) {
            if (json.isNull("middleName")) {
                objProxy.realmSet$middleName(null);
            } else {
                objProxy.realmSet$middleName((String) json.getString("middleName"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                // Works like the "id" import above: the nested JSON object becomes an ImageRealm
                // through its own proxy before it is linked.
                ImageRealm imageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        if (json.has("inn")) {
            if (json.isNull("inn")) {
                objProxy.realmSet$inn(null);
            } else {
                objProxy.realmSet$inn((String) json.getString("inn"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                objProxy.realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        // Returns the managed object created above, now filled from the JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    public static CashierRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CashierRealm obj = new CashierRealm();
        final com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. If a key repeats, the later value replaces the earlier one
        // in the unmanaged object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue; otherwise the reader would still
                // be on the null when nextName is called next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the stream
                    // positioned at the next key of this object.
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("uid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Android's JsonReader.nextString also accepts a number token and returns its
                    // text form, so a numeric uid is stored as a string.
                    objProxy.realmSet$uid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uid(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastname(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$middleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$middleName(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    ImageRealm imageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                }
            } else if (name.equals("inn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inn(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$position((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else {
                // Unknown keys are skipped along with their entire value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Requires the reader to be at the end of the object; trailing content inside it would
        // have been consumed by the loop.
        reader.endObject();
        // The unmanaged object is copied and the managed copy is returned; later changes to obj
        // would not reach the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * The order matters: the context is set, then the constructor reads it through
     * realm$injectObjectContext, then the context is cleared.
     */
    static com_evdano_mobile_poscore_model_CashierRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the list excludes nothing, so constructing the proxy
        // leaves the existing row as stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CashierRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_CashierRealmRealmProxy obj = new com_evdano_mobile_poscore_model_CashierRealmRealmProxy();
        // Clearing ensures that a later construction on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already a live object of this realm file. Otherwise
     * it returns an earlier copy from the cache or makes a new copy.
     */
    public static CashierRealm copyOrUpdate(Realm realm, CashierRealmColumnInfo columnInfo, CashierRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and unmanaged objects skip this block and are copied like plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects of a realm on another thread are rejected outright instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy of the same file is already stored, so no copy is made. A proxy of
                // a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CashierRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's values. The strings go in through the object builder,
     * and the two links are set afterwards on the returned proxy.
     */
    public static CashierRealm copy(Realm realm, CashierRealmColumnInfo columnInfo, CashierRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CashierRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(CashierRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only plain columns can be filled here; links need the new object to exist first.
        builder.addString(columnInfo.uidColKey, realmObjectSource.realmGet$uid());
        builder.addString(columnInfo.lastnameColKey, realmObjectSource.realmGet$lastname());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());
        builder.addString(columnInfo.innColKey, realmObjectSource.realmGet$inn());
        builder.addString(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evdano_mobile_poscore_model_CashierRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Example: if two cashiers share one BaseIdRealm and are copied with the same cache, the
        // first copies it and the second finds it in the cache, so both link to the same new row.
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // The cache maps source objects to the managed copies already made in this operation.
            BaseIdRealm cachedPrimaryKeyValue = (BaseIdRealm) cache.get(idObj);
            if (cachedPrimaryKeyValue != null) {
                realmObjectCopy.realmSet$id(cachedPrimaryKeyValue);
            } else {
                // Recurses with BaseIdRealm's own column info and the same update flag, cache and
                // flags; the result is a managed object that the setter can link.
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        // Follows the same three cases as "id": null clears the link, a cached copy is reused, and
        // otherwise ImageRealm's copyOrUpdate makes one.
        ImageRealm imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageRealm cachedreferencedObject = (ImageRealm) cache.get(imageObj);
            if (cachedreferencedObject != null) {
                realmObjectCopy.realmSet$image(cachedreferencedObject);
            } else {
                realmObjectCopy.realmSet$image(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class), imageObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building proxies and returns the object
     * key of its row.
     */
    public static long insert(Realm realm, CashierRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object of the same file is not written again; its existing key is returned,
            // and it is not added to the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CashierRealm.class);
        long tableNativePtr = table.getNativePtr();
        CashierRealmColumnInfo columnInfo = (CashierRealmColumnInfo) realm.getSchema().getColumnInfo(CashierRealm.class);
        // A new row is created on every call; nothing is matched against existing rows.
        long objKey = OsObject.createRow(table);
        // Caching the key before the links are written lets a link that leads back to this object
        // reuse the key instead of inserting it again.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            // A cached key is reused; otherwise the nested insert creates the linked row and
            // records it in the same cache.
            Long cacheididObj = cache.get(idObj);
            if (cacheididObj == null) {
                cacheididObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The final false marks this as a normal write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheididObj, false);
        }
        String realmGet$uid = objProxy.realmGet$uid();
        // A null value is simply not written, so that column of the fresh row keeps its initial
        // state.
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, objKey, realmGet$uid, false);
        }
        String realmGet$lastname = objProxy.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        }
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
        }
        String realmGet$middleName = objProxy.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, objKey, realmGet$middleName, false);
        }

        ImageRealm imageObj = objProxy.realmGet$image();
        if (imageObj != null) {
            Long cacheimageObj = cache.get(imageObj);
            if (cacheimageObj == null) {
                cacheimageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageObj, false);
        }
        String realmGet$inn = objProxy.realmGet$inn();
        if (realmGet$inn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.innColKey, objKey, realmGet$inn, false);
        }
        String realmGet$position = objProxy.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
        }
        String realmGet$email = objProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        // Returns the key of the row created above.
        return objKey;
    }

    /**
     * Inserts many objects with one table lookup. It returns nothing; the cache ends up holding a
     * key for each object handled.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch.
        Table table = realm.getTable(CashierRealm.class);
        long tableNativePtr = table.getNativePtr();
        CashierRealmColumnInfo columnInfo = (CashierRealmColumnInfo) realm.getSchema().getColumnInfo(CashierRealm.class);
        CashierRealm object = null;
        while (objects.hasNext()) {
            object = (CashierRealm) objects.next();
            // Objects already in the cache are skipped. Example: for [a, a, m], with m a live
            // object of this file, a gets one row, the second a is skipped, and m only has its
            // existing key recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later links to this object resolve
                        // without a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on the steps mirror the single-object insert: a new row is created and
                // cached before links, and null values are left unwritten.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) object;

                BaseIdRealm idObj = objProxy.realmGet$id();
                if (idObj != null) {
                    Long cacheididObj = cache.get(idObj);
                    if (cacheididObj == null) {
                        cacheididObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheididObj, false);
                }
                String realmGet$uid = objProxy.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, objKey, realmGet$uid, false);
                }
                String realmGet$lastname = objProxy.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                }
                String realmGet$firstName = objProxy.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
                }
                String realmGet$middleName = objProxy.realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, objKey, realmGet$middleName, false);
                }

                ImageRealm imageObj = objProxy.realmGet$image();
                if (imageObj != null) {
                    Long cacheimageObj = cache.get(imageObj);
                    if (cacheimageObj == null) {
                        cacheimageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageObj, false);
                }
                String realmGet$inn = objProxy.realmGet$inn();
                if (realmGet$inn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.innColKey, objKey, realmGet$inn, false);
                }
                String realmGet$position = objProxy.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
                }
                String realmGet$email = objProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                }
            }
        }
    }

    /**
     * Matches the single insert, except that linked objects go through insertOrUpdate and null
     * values are written explicitly.
     */
    public static long insertOrUpdate(Realm realm, CashierRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CashierRealm.class);
        long tableNativePtr = table.getNativePtr();
        CashierRealmColumnInfo columnInfo = (CashierRealmColumnInfo) realm.getSchema().getColumnInfo(CashierRealm.class);
        // This method also creates a new row on every call; nothing here looks for an existing row
        // to update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            Long cacheididObj = cache.get(idObj);
            if (cacheididObj == null) {
                // Linked objects go through insertOrUpdate, so they follow the same rules as this
                // object.
                cacheididObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheididObj, false);
        } else {
            // An absent link is cleared explicitly, so every column of the row is set by this
            // method.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }
        String realmGet$uid = objProxy.realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, objKey, realmGet$uid, false);
        } else {
            // A null string is written as null instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.uidColKey, objKey, false);
        }
        String realmGet$lastname = objProxy.realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
        }
        String realmGet$firstName = objProxy.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, objKey, false);
        }
        String realmGet$middleName = objProxy.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, objKey, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, objKey, false);
        }

        ImageRealm imageObj = objProxy.realmGet$image();
        if (imageObj != null) {
            Long cacheimageObj = cache.get(imageObj);
            if (cacheimageObj == null) {
                cacheimageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
        }
        String realmGet$inn = objProxy.realmGet$inn();
        if (realmGet$inn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.innColKey, objKey, realmGet$inn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.innColKey, objKey, false);
        }
        String realmGet$position = objProxy.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, objKey, false);
        }
        String realmGet$email = objProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate: it uses the same cache and same-file skips as the batch
     * insert and the same explicit-null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CashierRealm.class);
        long tableNativePtr = table.getNativePtr();
        CashierRealmColumnInfo columnInfo = (CashierRealmColumnInfo) realm.getSchema().getColumnInfo(CashierRealm.class);
        CashierRealm object = null;
        while (objects.hasNext()) {
            object = (CashierRealm) objects.next();
            // An object that appears twice in the iterator, or was already reached through a link,
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) object;

                BaseIdRealm idObj = objProxy.realmGet$id();
                if (idObj != null) {
                    Long cacheididObj = cache.get(idObj);
                    if (cacheididObj == null) {
                        cacheididObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheididObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
                }
                String realmGet$uid = objProxy.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, objKey, realmGet$uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidColKey, objKey, false);
                }
                String realmGet$lastname = objProxy.realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
                }
                String realmGet$firstName = objProxy.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, objKey, false);
                }
                String realmGet$middleName = objProxy.realmGet$middleName();
                if (realmGet$middleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, objKey, realmGet$middleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, objKey, false);
                }

                ImageRealm imageObj = objProxy.realmGet$image();
                if (imageObj != null) {
                    Long cacheimageObj = cache.get(imageObj);
                    if (cacheimageObj == null) {
                        cacheimageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
                }
                String realmGet$inn = objProxy.realmGet$inn();
                if (realmGet$inn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.innColKey, objKey, realmGet$inn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.innColKey, objKey, false);
                }
                String realmGet$position = objProxy.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, objKey, false);
                }
                String realmGet$email = objProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. Links
     * beyond that depth come back as null.
     */
    public static CashierRealm createDetachedCopy(CashierRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null, which the caller stores as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CashierRealm unmanagedObject;
        // On the first visit a new object is created and cached together with the depth at which
        // it was reached.
        if (cachedObject == null) {
            unmanagedObject = new CashierRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 1, an object first reached at depth 1 gets null links,
                // because its links would sit at depth 2. If it is reached again at depth 0, it is
                // refilled below, and its links are then copied at depth 1.
                return (CashierRealm)cachedObject.object;
            }
            unmanagedObject = (CashierRealm) cachedObject.object;
            // Recording the lower depth keeps a later visit at this depth or deeper from refilling
            // the object again.
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_CashierRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        // Plain values are copied regardless of depth; only links consume depth.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$lastname(realmSource.realmGet$lastname());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());

        // Deep copy of image
        unmanagedCopy.realmSet$image(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        // Copies the remaining string columns, inn, position and email, onto the unmanaged copy.
        unmanagedCopy.realmSet$inn(realmSource.realmGet$inn());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Returns the same instance that the cache holds, so every reference to realmObject within
        // one detach operation gets this one copy.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
