/*
 * Binds the MsOperation model to its Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that MsOperationColumnInfo
 * looks up by name in the schema. Static helpers move whole object graphs in and out: two JSON
 * readers, copy and copyOrUpdate for turning unmanaged objects into managed ones, insert and
 * insertOrUpdate for writing rows straight through Table calls, and createDetachedCopy for
 * unmanaged snapshots. Every graph walk passes a cache map into nested proxy calls, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsOperationRealmProxy extends com.evdano.mobile.poscore.model.ms.MsOperation
    implements RealmObjectProxy, MsOperationRealmProxyInterface {

    /**
     * Holds the column key of each of the sixteen persisted fields. Every accessor and every
     * static writer in this file addresses columns only through these values. A field added to the
     * schema therefore needs a field here, a lookup in the first constructor and a line in copy;
     * otherwise its key stays 0 and points at whatever column that key names.
     */
    static final class MsOperationColumnInfo extends ColumnInfo {
        long momentIndex;
        long idIndex;
        /**
         * Column key of the string field named index; it is not a row position.
         */
        long indexIndex;
        long nameIndex;
        long desctiptionIndex;
        long cashierNameIndex;
        long shiftIndex;
        /**
         * Column key of the string field named shiftIndex, which is separate from the shift link
         * column held in shiftIndex.
         */
        long shiftIndexIndex;
        long sumIndex;
        /**
         * Column key of the string field named searchIndex.
         */
        long searchIndexIndex;
        long uploadStatusIndex;
        long environmentIndex;
        long chequeIndex;
        long demandIndex;
        long cashOperationIndex;
        long salesReturnsIndex;

        /**
         * super(16) sizes the base column map for sixteen entries. Each addColumnDetails call
         * looks the named property up in the MsOperation object schema and returns its key. The
         * lookup is by name, so these strings must match createExpectedObjectSchemaInfo and
         * FIELD_NAMES character for character, including the spelling desctiption.
         */
        MsOperationColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsOperation");
            this.momentIndex = addColumnDetails("moment", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.desctiptionIndex = addColumnDetails("desctiption", objectSchemaInfo);
            this.cashierNameIndex = addColumnDetails("cashierName", objectSchemaInfo);
            this.shiftIndex = addColumnDetails("shift", objectSchemaInfo);
            this.shiftIndexIndex = addColumnDetails("shiftIndex", objectSchemaInfo);
            this.sumIndex = addColumnDetails("sum", objectSchemaInfo);
            this.searchIndexIndex = addColumnDetails("searchIndex", objectSchemaInfo);
            this.uploadStatusIndex = addColumnDetails("uploadStatus", objectSchemaInfo);
            this.environmentIndex = addColumnDetails("environment", objectSchemaInfo);
            this.chequeIndex = addColumnDetails("cheque", objectSchemaInfo);
            this.demandIndex = addColumnDetails("demand", objectSchemaInfo);
            this.cashOperationIndex = addColumnDetails("cashOperation", objectSchemaInfo);
            this.salesReturnsIndex = addColumnDetails("salesReturns", objectSchemaInfo);
        }

        /**
         * The base constructor takes over the shared state of src with the given mutability, and
         * copy(src, this) then fills in the sixteen keys. src must be an MsOperationColumnInfo, or
         * the cast inside copy throws ClassCastException.
         */
        MsOperationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MsOperationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MsOperationColumnInfo src = (MsOperationColumnInfo) rawSrc;
            final MsOperationColumnInfo dst = (MsOperationColumnInfo) rawDst;
            dst.momentIndex = src.momentIndex;
            dst.idIndex = src.idIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.desctiptionIndex = src.desctiptionIndex;
            dst.cashierNameIndex = src.cashierNameIndex;
            dst.shiftIndex = src.shiftIndex;
            dst.shiftIndexIndex = src.shiftIndexIndex;
            dst.sumIndex = src.sumIndex;
            dst.searchIndexIndex = src.searchIndexIndex;
            dst.uploadStatusIndex = src.uploadStatusIndex;
            dst.environmentIndex = src.environmentIndex;
            dst.chequeIndex = src.chequeIndex;
            dst.demandIndex = src.demandIndex;
            dst.cashOperationIndex = src.cashOperationIndex;
            dst.salesReturnsIndex = src.salesReturnsIndex;
        }
    }

    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo. Its initialiser does not read FIELD_NAMES, so it does not
     * matter that it runs before the static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Lists the sixteen persisted field names in the same order as the schema builder. The list is
     * wrapped unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("moment");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("name");
        fieldNames.add("desctiption");
        fieldNames.add("cashierName");
        fieldNames.add("shift");
        fieldNames.add("shiftIndex");
        fieldNames.add("sum");
        fieldNames.add("searchIndex");
        fieldNames.add("uploadStatus");
        fieldNames.add("environment");
        fieldNames.add("cheque");
        fieldNames.add("demand");
        fieldNames.add("cashOperation");
        fieldNames.add("salesReturns");
        // The wrapper is a view of fieldNames, but that local list is never reachable again after
        // this block, so the contents are fixed from here on.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column keys for the Realm this object belongs to. It stays null until
     * realm$injectObjectContext runs, so every accessor depends on that call having happened
     * first.
     */
    private MsOperationColumnInfo columnInfo;
    /**
     * Ties this object to its Realm, its row, the flag for accepting default values, and the
     * excluded field names. It is assigned only in realm$injectObjectContext.
     */
    private ProxyState<com.evdano.mobile.poscore.model.ms.MsOperation> proxyState;
    /**
     * Holds the RealmList wrapper built on the first call to realmGet$salesReturns. Later reads
     * return that same instance instead of wrapping the native list again.
     */
    private RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsRealmList;

    /**
     * proxyState is not assigned here; its only assignment is in realm$injectObjectContext. That
     * method must therefore already have run for this object, or this line throws
     * NullPointerException. Until this line runs, every setter takes its under-construction
     * branch.
     */
    MsOperationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op. The object keeps its first Realm and row
        // rather than picking up whatever context the thread holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a per-thread holder, so it must have been filled on this thread
        // for the row being wrapped. Column keys, Realm, row, the default-value flag and the
        // excluded fields are all taken from that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MsOperationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.ms.MsOperation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$moment() {
        // Like every accessor in this file, the getter calls checkIfValid on the Realm before it
        // touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null date column is returned as null. Only a non-null value is read with getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.momentIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.momentIndex);
    }

    /**
     * Has two paths. While the object is under construction, the write goes through the Table with
     * a final argument of true, which marks it as a default value; it is dropped when the context
     * does not accept defaults. After construction, the value is written to the row directly. Null
     * clears the column on both paths.
     */
    public void realmSet$moment(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.momentIndex, row.getIndex(), (java.util.Date) value, true);
            return;
        }
        // This branch runs only after construction. From here on, each write goes straight to the
        // row and takes effect at once within the current write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.momentIndex, (java.util.Date) value);
    }

    /**
     * isNullLink tests for an empty link, which is returned as null. Otherwise getLink gives the
     * target row index, and the Realm wraps it as a BaseId with no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseId realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseId) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseId.class, proxyState.getRow$realm().getLink(columnInfo.idIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the write is skipped when defaults are rejected or when id is in the
     * excluded list. createOrUpdateUsingJsonObject puts id in that list whenever its JSON has an
     * id key, so only the object it builds from the JSON ends up linked. An unmanaged value is
     * first copied into the Realm, because the link column stores a row index.
     */
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseId value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // copyToRealm turns an unmanaged BaseId into a stored one. The cast assumes this
            // object's Realm is a Realm and not some other BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idIndex);
                return;
            }
            // The target passes checkValidObject before its row index is read. That index is the
            // value the link column stores.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.idIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction there is no copyToRealm step. The value passed in goes straight to
        // checkValidObject, and its proxy row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.idIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Unlike the date and link getters, there is no separate null test; the result of getString is
     * returned as it comes.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexIndex);
    }

    /**
     * Follows the same two-branch pattern as realmSet$moment: setString for a non-null value and
     * setNull for null. There is no excluded-field check, because that list only ever names link
     * and list fields.
     */
    public void realmSet$index(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.indexIndex, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same pattern as realmSet$index, applied to the name column.
     */
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.desctiptionIndex);
    }

    /**
     * Same pattern as realmSet$index, applied to the desctiption column.
     */
    public void realmSet$desctiption(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desctiptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.desctiptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.desctiptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.desctiptionIndex, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$cashierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cashierNameIndex);
    }

    /**
     * Same pattern as realmSet$index, applied to the cashierName column.
     */
    public void realmSet$cashierName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cashierNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cashierNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cashierNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cashierNameIndex, value);
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.ms.MsShift realmGet$shift() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.ms.MsShift) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.ms.MsShift.class, proxyState.getRow$realm().getLink(columnInfo.shiftIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id. The excluded-field name checked is shift, and an unmanaged
     * MsShift is copied into the Realm during construction only.
     */
    public void realmSet$shift(com.evdano.mobile.poscore.model.ms.MsShift value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shift")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shiftIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shiftIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shiftIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$shiftIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shiftIndexIndex);
    }

    /**
     * Same pattern as realmSet$index, applied to the shiftIndex column.
     */
    public void realmSet$shiftIndex(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shiftIndexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shiftIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shiftIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shiftIndexIndex, value);
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.Sum realmGet$sum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sumIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.Sum) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Sum.class, proxyState.getRow$realm().getLink(columnInfo.sumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with sum as the excluded-field name.
     */
    public void realmSet$sum(com.evdano.mobile.poscore.model.Sum value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sumIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sumIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sumIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sumIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$searchIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchIndexIndex);
    }

    /**
     * Same pattern as realmSet$index, applied to the searchIndex column.
     */
    public void realmSet$searchIndex(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchIndexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchIndexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchIndexIndex, value);
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.UploadStatus realmGet$uploadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uploadStatusIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.UploadStatus) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.UploadStatus.class, proxyState.getRow$realm().getLink(columnInfo.uploadStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with uploadStatus as the excluded-field name.
     */
    public void realmSet$uploadStatus(com.evdano.mobile.poscore.model.UploadStatus value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uploadStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.uploadStatusIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.uploadStatusIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uploadStatusIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.uploadStatusIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.Environment realmGet$environment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.environmentIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.Environment) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Environment.class, proxyState.getRow$realm().getLink(columnInfo.environmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with environment as the excluded-field name.
     */
    public void realmSet$environment(com.evdano.mobile.poscore.model.Environment value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("environment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.environmentIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.environmentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.environmentIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.environmentIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.Cheque realmGet$cheque() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequeIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.Cheque) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Cheque.class, proxyState.getRow$realm().getLink(columnInfo.chequeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with cheque as the excluded-field name.
     */
    public void realmSet$cheque(com.evdano.mobile.poscore.model.Cheque value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cheque")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chequeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.chequeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chequeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chequeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.ms.MsDemand realmGet$demand() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.ms.MsDemand) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.ms.MsDemand.class, proxyState.getRow$realm().getLink(columnInfo.demandIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with demand as the excluded-field name.
     */
    public void realmSet$demand(com.evdano.mobile.poscore.model.ms.MsDemand value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demand")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.demandIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.demandIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demandIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.demandIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.ms.MsCashOperation realmGet$cashOperation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashOperationIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.ms.MsCashOperation) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.ms.MsCashOperation.class, proxyState.getRow$realm().getLink(columnInfo.cashOperationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmSet$id, with cashOperation as the excluded-field name.
     */
    public void realmSet$cashOperation(com.evdano.mobile.poscore.model.ms.MsCashOperation value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashOperation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashOperationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cashOperationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashOperationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cashOperationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Never returns null for a managed object. The first call wraps the row's native list, and
     * every later call returns the cached RealmList, so additions and removals made through it go
     * to the stored list.
     */
    public RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> realmGet$salesReturns() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (salesReturnsRealmList != null) {
            return salesReturnsRealmList;
        } else {
            // getModelList gives the native list behind the salesReturns column. The RealmList
            // built on it is told the element class and the Realm, so it can read items as
            // MsSalesReturn objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesReturnsIndex);
            salesReturnsRealmList = new RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn>(com.evdano.mobile.poscore.model.ms.MsSalesReturn.class, osList, proxyState.getRealm$realm());
            return salesReturnsRealmList;
        }
    }

    /**
     * Replaces the stored list contents with value. During construction the call is dropped if
     * defaults are rejected or salesReturns is excluded, and an unmanaged list is rebuilt with its
     * unmanaged items copied in. Unlike the other setters, the construction branch does not
     * return. Both paths fall through to the same list write below.
     */
    public void realmSet$salesReturns(RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesReturns")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> original = value;
                // A new unmanaged RealmList replaces the caller's list. The caller's list is left
                // as it was, and only the new one holds the managed copies.
                value = new RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn>();
                for (com.evdano.mobile.poscore.model.ms.MsSalesReturn item : original) {
                    // Null entries and items that are already managed are added as they are. Only
                    // unmanaged items are copied, so the rebuilt list is all managed apart from
                    // any nulls.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched fresh on each call rather than taken from
        // salesReturnsRealmList. Any cached RealmList wraps the same stored list, so it sees the
        // new contents.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesReturnsIndex);
        // Lists of equal length are updated element by element, others are cleared and refilled.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.MsSalesReturn linkedObject = value.get(i);
                // Each item must pass checkValidObject before its proxy row index is read. A null
                // item or an unmanaged one cannot provide that index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.MsSalesReturn linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in value's order, so the stored order after this loop equals
                // the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Sized for 16 persisted and 0 computed properties, in the same order as FIELD_NAMES. Every
     * plain property here gets the same three false flags, which in this builder mean not a
     * primary key, not indexed and not required. Link properties name their target by schema class
     * name, not by Java class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MsOperation", 16, 0);
        builder.addPersistedProperty("moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cashierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("shift", RealmFieldType.OBJECT, "MsShift");
        builder.addPersistedProperty("shiftIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("sum", RealmFieldType.OBJECT, "Sum");
        builder.addPersistedProperty("searchIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("uploadStatus", RealmFieldType.OBJECT, "UploadStatus");
        builder.addPersistedLinkProperty("environment", RealmFieldType.OBJECT, "Environment");
        builder.addPersistedLinkProperty("cheque", RealmFieldType.OBJECT, "Cheque");
        builder.addPersistedLinkProperty("demand", RealmFieldType.OBJECT, "MsDemand");
        builder.addPersistedLinkProperty("cashOperation", RealmFieldType.OBJECT, "MsCashOperation");
        // salesReturns is the only LIST property; the other link properties are single OBJECT
        // links that can be empty.
        builder.addPersistedLinkProperty("salesReturns", RealmFieldType.LIST, "MsSalesReturn");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, so every caller shares the same
     * schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the keys from the given schema each time. The result is therefore tied to the schema
     * of one Realm file and should not be reused for another.
     */
    public static MsOperationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MsOperationColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list; any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed MsOperation and sets only the fields whose keys appear in json. Absent
     * keys leave a field as the object was created, and a JSON null clears it. Nested objects are
     * built by the matching proxy's own JSON method, with the same update flag, and then linked.
     * Parse errors surface as JSONException.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ms.MsOperation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each link or list key present in json is put in excludeFields. During construction the
        // setters skip those fields, so only the objects built from the JSON below are linked. The
        // capacity of 9 equals the nine link and list fields checked here.
        final List<String> excludeFields = new ArrayList<String>(9);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("shift")) {
            excludeFields.add("shift");
        }
        if (json.has("sum")) {
            excludeFields.add("sum");
        }
        if (json.has("uploadStatus")) {
            excludeFields.add("uploadStatus");
        }
        if (json.has("environment")) {
            excludeFields.add("environment");
        }
        if (json.has("cheque")) {
            excludeFields.add("cheque");
        }
        if (json.has("demand")) {
            excludeFields.add("demand");
        }
        if (json.has("cashOperation")) {
            excludeFields.add("cashOperation");
        }
        if (json.has("salesReturns")) {
            excludeFields.add("salesReturns");
        }
        // The second argument, true, accepts default values. Writes made while the object is being
        // constructed are kept, except for the fields named in excludeFields.
        com.evdano.mobile.poscore.model.ms.MsOperation obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.ms.MsOperation.class, true, excludeFields);

        final MsOperationRealmProxyInterface objProxy = (MsOperationRealmProxyInterface) obj;
        // A JSON string is parsed with JsonUtils.stringToDate. Any other non-null value is read
        // with getLong as milliseconds, so a value of 1500 becomes a Date 1500 ms after zero time.
        // A value that is neither a string nor a number makes getLong throw JSONException.
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        // A JSON null clears the link. An object is turned into a managed BaseId by
        // BaseIdRealmProxy and then linked. getJSONObject throws JSONException if the value is not
        // an object.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                com.evdano.mobile.poscore.model.BaseId idObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        // getString turns a non-string JSON value into text, so a numeric 12 is stored as the
        // string 12. A JSON null is handled before that and clears the column.
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("desctiption")) {
            if (json.isNull("desctiption")) {
                objProxy.realmSet$desctiption(null);
            } else {
                objProxy.realmSet$desctiption((String) json.getString("desctiption"));
            }
        }
        if (json.has("cashierName")) {
            if (json.isNull("cashierName")) {
                objProxy.realmSet$cashierName(null);
            } else {
                objProxy.realmSet$cashierName((String) json.getString("cashierName"));
            }
        }
        // Same handling as id. The shift object is built by MsShiftRealmProxy and then linked.
        if (json.has("shift")) {
            if (json.isNull("shift")) {
                objProxy.realmSet$shift(null);
            } else {
                com.evdano.mobile.poscore.model.ms.MsShift shiftObj = MsShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shift"), update);
                objProxy.realmSet$shift(shiftObj);
            }
        }
        if (json.has("shiftIndex")) {
            if (json.isNull("shiftIndex")) {
                objProxy.realmSet$shiftIndex(null);
            } else {
                objProxy.realmSet$shiftIndex((String) json.getString("shiftIndex"));
            }
        }
        // Same handling as id. The sum object is built by SumRealmProxy and then linked.
        if (json.has("sum")) {
            if (json.isNull("sum")) {
                objProxy.realmSet$sum(null);
            } else {
                com.evdano.mobile.poscore.model.Sum sumObj = SumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sum"), update);
                objProxy.realmSet$sum(sumObj);
            }
        }
        if (json.has("searchIndex")) {
            if (json.isNull("searchIndex")) {
                objProxy.realmSet$searchIndex(null);
            } else {
                objProxy.realmSet$searchIndex((String) json.getString("searchIndex"));
            }
        }
        // Same handling as id, through UploadStatusRealmProxy.
        if (json.has("uploadStatus")) {
            if (json.isNull("uploadStatus")) {
                objProxy.realmSet$uploadStatus(null);
            } else {
                com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = UploadStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("uploadStatus"), update);
                objProxy.realmSet$uploadStatus(uploadStatusObj);
            }
        }
        if (json.has("environment")) {
            if (json.isNull("environment")) {
                objProxy.realmSet$environment(null);
            } else {
                com.evdano.mobile.poscore.model.Environment environmentObj = EnvironmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("environment"), update);
                objProxy.realmSet$environment(environmentObj);
            }
        }
        if (json.has("cheque")) {
            if (json.isNull("cheque")) {
                objProxy.realmSet$cheque(null);
            } else {
                com.evdano.mobile.poscore.model.Cheque chequeObj = ChequeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cheque"), update);
                objProxy.realmSet$cheque(chequeObj);
            }
        }
        if (json.has("demand")) {
            if (json.isNull("demand")) {
                objProxy.realmSet$demand(null);
            } else {
                com.evdano.mobile.poscore.model.ms.MsDemand demandObj = MsDemandRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demand"), update);
                objProxy.realmSet$demand(demandObj);
            }
        }
        if (json.has("cashOperation")) {
            if (json.isNull("cashOperation")) {
                objProxy.realmSet$cashOperation(null);
            } else {
                com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = MsCashOperationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashOperation"), update);
                objProxy.realmSet$cashOperation(cashOperationObj);
            }
        }
        // A JSON null clears the stored list. Otherwise the list is emptied and each array element
        // is built by MsSalesReturnRealmProxy and appended, so the stored order follows the array.
        // An empty array leaves an empty list, and a non-object element makes getJSONObject throw.
        if (json.has("salesReturns")) {
            if (json.isNull("salesReturns")) {
                objProxy.realmSet$salesReturns(null);
            } else {
                // The clear is needed because the list getter always returns the live stored list.
                // Without it, the array items would be appended after any existing entries.
                objProxy.realmGet$salesReturns().clear();
                JSONArray array = json.getJSONArray("salesReturns");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem = MsSalesReturnRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$salesReturns().add(salesReturnsItem);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged MsOperation and copies it into
     * the Realm once, at the end. Unknown keys are skipped along with their values. JsonReader
     * throws IOException for malformed input and IllegalStateException when a value has an
     * unexpected token type.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ms.MsOperation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged while it is being filled. None of the setter calls below write
        // to the database until copyToRealm runs.
        com.evdano.mobile.poscore.model.ms.MsOperation obj = new com.evdano.mobile.poscore.model.ms.MsOperation();
        final MsOperationRealmProxyInterface objProxy = (MsOperationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("moment")) {
                // peek is called before reading any value, so a JSON null is consumed with
                // skipValue and turned into a null field. nextString would not accept a null
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric values are milliseconds. A value of -1 or below is read but not
                    // stored, so the field keeps what the new object started with. For example,
                    // 1500 is stored as a Date while -5 is dropped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested object is read from the same reader by BaseIdRealmProxy, and the
                    // object it returns is set as id.
                    com.evdano.mobile.poscore.model.BaseId idObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                } else {
                    // nextString also accepts a numeric token and returns its text, so a number is
                    // stored as a string.
                    objProxy.realmSet$index((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("desctiption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desctiption(null);
                } else {
                    objProxy.realmSet$desctiption((String) reader.nextString());
                }
            } else if (name.equals("cashierName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashierName(null);
                } else {
                    objProxy.realmSet$cashierName((String) reader.nextString());
                }
            } else if (name.equals("shift")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shift(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.MsShift shiftObj = MsShiftRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shift(shiftObj);
                }
            } else if (name.equals("shiftIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shiftIndex(null);
                } else {
                    objProxy.realmSet$shiftIndex((String) reader.nextString());
                }
            } else if (name.equals("sum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sum(null);
                } else {
                    com.evdano.mobile.poscore.model.Sum sumObj = SumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sum(sumObj);
                }
            } else if (name.equals("searchIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchIndex(null);
                } else {
                    objProxy.realmSet$searchIndex((String) reader.nextString());
                }
            } else if (name.equals("uploadStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uploadStatus(null);
                } else {
                    com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = UploadStatusRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$uploadStatus(uploadStatusObj);
                }
            } else if (name.equals("environment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$environment(null);
                } else {
                    com.evdano.mobile.poscore.model.Environment environmentObj = EnvironmentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$environment(environmentObj);
                }
            } else if (name.equals("cheque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cheque(null);
                } else {
                    com.evdano.mobile.poscore.model.Cheque chequeObj = ChequeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cheque(chequeObj);
                }
            } else if (name.equals("demand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demand(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.MsDemand demandObj = MsDemandRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demand(demandObj);
                }
            } else if (name.equals("cashOperation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashOperation(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = MsCashOperationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashOperation(cashOperationObj);
                }
            } else if (name.equals("salesReturns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesReturns(null);
                } else {
                    // A fresh unmanaged RealmList is set first. It is then filled through
                    // realmGet$salesReturns, so an empty JSON array leaves an empty, non-null
                    // list.
                    objProxy.realmSet$salesReturns(new RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as one object by MsSalesReturnRealmProxy and
                        // appended in stream order.
                        com.evdano.mobile.poscore.model.ms.MsSalesReturn item = MsSalesReturnRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$salesReturns().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips an unknown key together with its whole value, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Stores the filled object and its nested objects in the Realm. The managed object
        // returned here, not obj, is the one backed by the database.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path. Throws
     * IllegalArgumentException when it belongs to a Realm on another thread. Otherwise reuses a
     * copy already in cache, or hands off to copy. A managed object from a Realm at a different
     * path on the same thread is copied like an unmanaged one.
     */
    public static com.evdano.mobile.poscore.model.ms.MsOperation copyOrUpdate(Realm realm, com.evdano.mobile.poscore.model.ms.MsOperation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. An object from another thread's
                // Realm is therefore rejected even when both Realms have the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the copy made earlier in the same operation. Shared or
        // repeated references therefore resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ms.MsOperation) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with defaults rejected and copies every field of newObject into it. Linked
     * objects are taken from cache or copied through their proxy's copyOrUpdate with the same
     * update flag and cache. The salesReturns list is rebuilt in source order.
     */
    public static com.evdano.mobile.poscore.model.ms.MsOperation copy(Realm realm, com.evdano.mobile.poscore.model.ms.MsOperation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ms.MsOperation) cachedRealmObject;
        }

        // rejectDefaultValue = true
        com.evdano.mobile.poscore.model.ms.MsOperation realmObject = realm.createObjectInternal(com.evdano.mobile.poscore.model.ms.MsOperation.class, false, Collections.<String>emptyList());
        // The new object goes into cache before any link is followed. A link chain that leads back
        // to newObject then finds this entry instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        MsOperationRealmProxyInterface realmObjectSource = (MsOperationRealmProxyInterface) newObject;
        MsOperationRealmProxyInterface realmObjectCopy = (MsOperationRealmProxyInterface) realmObject;

        // Add all non-"object reference" fields
        realmObjectCopy.realmSet$moment(realmObjectSource.realmGet$moment());

        // Add fields with object references
        com.evdano.mobile.poscore.model.BaseId idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // A linked object already copied in this operation is reused from cache. Otherwise
            // BaseIdRealmProxy.copyOrUpdate supplies the managed target, using the same update
            // flag and cache.
            com.evdano.mobile.poscore.model.BaseId cacheidObj = (com.evdano.mobile.poscore.model.BaseId) cache.get(idObj);
            if (cacheidObj != null) {
                realmObjectCopy.realmSet$id(cacheidObj);
            } else {
                realmObjectCopy.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, update, cache));
            }
        }

        // Add all non-"object reference" fields
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$desctiption(realmObjectSource.realmGet$desctiption());
        realmObjectCopy.realmSet$cashierName(realmObjectSource.realmGet$cashierName());

        // Add fields with object references
        com.evdano.mobile.poscore.model.ms.MsShift shiftObj = realmObjectSource.realmGet$shift();
        if (shiftObj == null) {
            realmObjectCopy.realmSet$shift(null);
        } else {
            // Same lookup as for id: the copy from cache is used, or else
            // MsShiftRealmProxy.copyOrUpdate.
            com.evdano.mobile.poscore.model.ms.MsShift cacheshiftObj = (com.evdano.mobile.poscore.model.ms.MsShift) cache.get(shiftObj);
            if (cacheshiftObj != null) {
                realmObjectCopy.realmSet$shift(cacheshiftObj);
            } else {
                realmObjectCopy.realmSet$shift(MsShiftRealmProxy.copyOrUpdate(realm, shiftObj, update, cache));
            }
        }

        // Add all non-"object reference" fields
        realmObjectCopy.realmSet$shiftIndex(realmObjectSource.realmGet$shiftIndex());

        // Add fields with object references
        com.evdano.mobile.poscore.model.Sum sumObj = realmObjectSource.realmGet$sum();
        if (sumObj == null) {
            realmObjectCopy.realmSet$sum(null);
        } else {
            // Same lookup as for id, through SumRealmProxy.
            com.evdano.mobile.poscore.model.Sum cachesumObj = (com.evdano.mobile.poscore.model.Sum) cache.get(sumObj);
            if (cachesumObj != null) {
                realmObjectCopy.realmSet$sum(cachesumObj);
            } else {
                realmObjectCopy.realmSet$sum(SumRealmProxy.copyOrUpdate(realm, sumObj, update, cache));
            }
        }

        // Add all non-"object reference" fields
        realmObjectCopy.realmSet$searchIndex(realmObjectSource.realmGet$searchIndex());

        // Add fields with object references
        com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = realmObjectSource.realmGet$uploadStatus();
        if (uploadStatusObj == null) {
            realmObjectCopy.realmSet$uploadStatus(null);
        } else {
            // Same lookup as for id, through UploadStatusRealmProxy.
            com.evdano.mobile.poscore.model.UploadStatus cacheuploadStatusObj = (com.evdano.mobile.poscore.model.UploadStatus) cache.get(uploadStatusObj);
            if (cacheuploadStatusObj != null) {
                realmObjectCopy.realmSet$uploadStatus(cacheuploadStatusObj);
            } else {
                realmObjectCopy.realmSet$uploadStatus(UploadStatusRealmProxy.copyOrUpdate(realm, uploadStatusObj, update, cache));
            }
        }

        // The environment, cheque, demand and cashOperation links below follow the same null,
        // cache or copy order as id.
        com.evdano.mobile.poscore.model.Environment environmentObj = realmObjectSource.realmGet$environment();
        if (environmentObj == null) {
            realmObjectCopy.realmSet$environment(null);
        } else {
            com.evdano.mobile.poscore.model.Environment cacheenvironmentObj = (com.evdano.mobile.poscore.model.Environment) cache.get(environmentObj);
            if (cacheenvironmentObj != null) {
                realmObjectCopy.realmSet$environment(cacheenvironmentObj);
            } else {
                realmObjectCopy.realmSet$environment(EnvironmentRealmProxy.copyOrUpdate(realm, environmentObj, update, cache));
            }
        }

        com.evdano.mobile.poscore.model.Cheque chequeObj = realmObjectSource.realmGet$cheque();
        if (chequeObj == null) {
            realmObjectCopy.realmSet$cheque(null);
        } else {
            com.evdano.mobile.poscore.model.Cheque cachechequeObj = (com.evdano.mobile.poscore.model.Cheque) cache.get(chequeObj);
            if (cachechequeObj != null) {
                realmObjectCopy.realmSet$cheque(cachechequeObj);
            } else {
                realmObjectCopy.realmSet$cheque(ChequeRealmProxy.copyOrUpdate(realm, chequeObj, update, cache));
            }
        }

        com.evdano.mobile.poscore.model.ms.MsDemand demandObj = realmObjectSource.realmGet$demand();
        if (demandObj == null) {
            realmObjectCopy.realmSet$demand(null);
        } else {
            com.evdano.mobile.poscore.model.ms.MsDemand cachedemandObj = (com.evdano.mobile.poscore.model.ms.MsDemand) cache.get(demandObj);
            if (cachedemandObj != null) {
                realmObjectCopy.realmSet$demand(cachedemandObj);
            } else {
                realmObjectCopy.realmSet$demand(MsDemandRealmProxy.copyOrUpdate(realm, demandObj, update, cache));
            }
        }

        com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = realmObjectSource.realmGet$cashOperation();
        if (cashOperationObj == null) {
            realmObjectCopy.realmSet$cashOperation(null);
        } else {
            com.evdano.mobile.poscore.model.ms.MsCashOperation cachecashOperationObj = (com.evdano.mobile.poscore.model.ms.MsCashOperation) cache.get(cashOperationObj);
            if (cachecashOperationObj != null) {
                realmObjectCopy.realmSet$cashOperation(cachecashOperationObj);
            } else {
                realmObjectCopy.realmSet$cashOperation(MsCashOperationRealmProxy.copyOrUpdate(realm, cashOperationObj, update, cache));
            }
        }

        // A null source list leaves the new row's list as it was created. Otherwise it is cleared
        // and refilled in source order, each item taken from cache or copied by
        // MsSalesReturnRealmProxy.copyOrUpdate.
        RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsList = realmObjectSource.realmGet$salesReturns();
        if (salesReturnsList != null) {
            RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsRealmList = realmObjectCopy.realmGet$salesReturns();
            // The list belongs to the row created above, so clear only removes entries written
            // during this copy, if any.
            salesReturnsRealmList.clear();
            for (int i = 0; i < salesReturnsList.size(); i++) {
                com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem = salesReturnsList.get(i);
                com.evdano.mobile.poscore.model.ms.MsSalesReturn cachesalesReturns = (com.evdano.mobile.poscore.model.ms.MsSalesReturn) cache.get(salesReturnsItem);
                if (cachesalesReturns != null) {
                    salesReturnsRealmList.add(cachesalesReturns);
                } else {
                    salesReturnsRealmList.add(MsSalesReturnRealmProxy.copyOrUpdate(realm, salesReturnsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through Table calls without building a managed proxy, and returns
     * that row's index. An object already managed in a Realm at the same path is not written; its
     * existing row index is returned. Null fields are skipped, so those columns keep whatever a
     * fresh row holds.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.ms.MsOperation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column keys are looked up for the Realm passed in, not taken from the
        // object. The same keys then serve every field write below.
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        long tableNativePtr = table.getNativePtr();
        MsOperationColumnInfo columnInfo = (MsOperationColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        // createRow appends an empty row. The cache entry right after it lets a linked object that
        // refers back to object find this key instead of inserting it again.
        long key = OsObject.createRow(table);
        cache.put(object, key);

        java.util.Date realmGet$moment = ((MsOperationRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            // The Date is stored as its getTime milliseconds. The last argument, false, marks this
            // as an ordinary write, not a default value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
        }

        com.evdano.mobile.poscore.model.BaseId idObj = ((MsOperationRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            // Each linked object is inserted at most once per call, through the shared cache.
            // Later references reuse the cached row index, so shared targets get one row.
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = BaseIdRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, key, cacheidObj, false);
        }
        java.lang.String realmGet$index = ((MsOperationRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            // A null string is skipped rather than written, which is the difference from
            // insertOrUpdate.
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, key, realmGet$index, false);
        }
        java.lang.String realmGet$name = ((MsOperationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
        }
        java.lang.String realmGet$desctiption = ((MsOperationRealmProxyInterface) object).realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, key, realmGet$desctiption, false);
        }
        java.lang.String realmGet$cashierName = ((MsOperationRealmProxyInterface) object).realmGet$cashierName();
        if (realmGet$cashierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierNameIndex, key, realmGet$cashierName, false);
        }
        com.evdano.mobile.poscore.model.ms.MsShift shiftObj = ((MsOperationRealmProxyInterface) object).realmGet$shift();
        if (shiftObj != null) {
            // Same cache-or-insert step as for id, through MsShiftRealmProxy.insert.
            Long cacheshiftObj = cache.get(shiftObj);
            if (cacheshiftObj == null) {
                cacheshiftObj = MsShiftRealmProxy.insert(realm, shiftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIndex, key, cacheshiftObj, false);
        }
        java.lang.String realmGet$shiftIndex = ((MsOperationRealmProxyInterface) object).realmGet$shiftIndex();
        if (realmGet$shiftIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexIndex, key, realmGet$shiftIndex, false);
        }
        com.evdano.mobile.poscore.model.Sum sumObj = ((MsOperationRealmProxyInterface) object).realmGet$sum();
        if (sumObj != null) {
            // Same cache-or-insert step as for id, through SumRealmProxy.insert.
            Long cachesumObj = cache.get(sumObj);
            if (cachesumObj == null) {
                cachesumObj = SumRealmProxy.insert(realm, sumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cachesumObj, false);
        }
        java.lang.String realmGet$searchIndex = ((MsOperationRealmProxyInterface) object).realmGet$searchIndex();
        if (realmGet$searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, key, realmGet$searchIndex, false);
        }
        com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = ((MsOperationRealmProxyInterface) object).realmGet$uploadStatus();
        if (uploadStatusObj != null) {
            // Same cache-or-insert step as for id, through UploadStatusRealmProxy.insert.
            Long cacheuploadStatusObj = cache.get(uploadStatusObj);
            if (cacheuploadStatusObj == null) {
                cacheuploadStatusObj = UploadStatusRealmProxy.insert(realm, uploadStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusIndex, key, cacheuploadStatusObj, false);
        }
        com.evdano.mobile.poscore.model.Environment environmentObj = ((MsOperationRealmProxyInterface) object).realmGet$environment();
        if (environmentObj != null) {
            Long cacheenvironmentObj = cache.get(environmentObj);
            if (cacheenvironmentObj == null) {
                cacheenvironmentObj = EnvironmentRealmProxy.insert(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheenvironmentObj, false);
        }
        com.evdano.mobile.poscore.model.Cheque chequeObj = ((MsOperationRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cachechequeObj = cache.get(chequeObj);
            if (cachechequeObj == null) {
                cachechequeObj = ChequeRealmProxy.insert(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cachechequeObj, false);
        }
        com.evdano.mobile.poscore.model.ms.MsDemand demandObj = ((MsOperationRealmProxyInterface) object).realmGet$demand();
        if (demandObj != null) {
            Long cachedemandObj = cache.get(demandObj);
            if (cachedemandObj == null) {
                cachedemandObj = MsDemandRealmProxy.insert(realm, demandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIndex, key, cachedemandObj, false);
        }
        com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = ((MsOperationRealmProxyInterface) object).realmGet$cashOperation();
        if (cashOperationObj != null) {
            Long cachecashOperationObj = cache.get(cashOperationObj);
            if (cachecashOperationObj == null) {
                cachecashOperationObj = MsCashOperationRealmProxy.insert(realm, cashOperationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationIndex, key, cachecashOperationObj, false);
        }
        RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsList = ((MsOperationRealmProxyInterface) object).realmGet$salesReturns();
        if (salesReturnsList != null) {
            // The list is opened on the row just created, which starts out empty. Items are only
            // appended here, in source order.
            OsList salesReturnsOsList = new OsList(table.getUncheckedRow(key), columnInfo.salesReturnsIndex);
            for (com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem : salesReturnsList) {
                Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                if (cacheItemIndexsalesReturns == null) {
                    cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insert(realm, salesReturnsItem, cache);
                }
                // A target that is linked twice in the list gets one row and two entries in the
                // stored list, since the second lookup hits the cache.
                salesReturnsOsList.addRow(cacheItemIndexsalesReturns);
            }
        }
        return key;
    }

    /**
     * Inserts each object from the iterator the same way as the single-object insert, but looks up
     * the table and column keys once. Objects already in cache are skipped, so duplicates in the
     * iterator produce one row. Objects managed at the same path are recorded with their existing
     * index and not rewritten. Links are set through table.setLink instead of Table.nativeSetLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        long tableNativePtr = table.getNativePtr();
        MsOperationColumnInfo columnInfo = (MsOperationColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        com.evdano.mobile.poscore.model.ms.MsOperation object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ms.MsOperation) objects.next();
            // This skip covers an object repeated in the iterator. It also covers one that was
            // already inserted earlier as another object's link target.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing index lets later links to this object point at its
                // current row without writing it again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long key = OsObject.createRow(table);
            // As in the single insert, the object is cached before its links are followed, so
            // cycles terminate.
            cache.put(object, key);

            java.util.Date realmGet$moment = ((MsOperationRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
            }

            com.evdano.mobile.poscore.model.BaseId idObj = ((MsOperationRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = BaseIdRealmProxy.insert(realm, idObj, cache);
                }
                // table.setLink takes the same column, row and target indexes as the static native
                // call used in the single-object insert.
                table.setLink(columnInfo.idIndex, key, cacheidObj, false);
            }
            java.lang.String realmGet$index = ((MsOperationRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, key, realmGet$index, false);
            }
            java.lang.String realmGet$name = ((MsOperationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
            }
            java.lang.String realmGet$desctiption = ((MsOperationRealmProxyInterface) object).realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, key, realmGet$desctiption, false);
            }
            java.lang.String realmGet$cashierName = ((MsOperationRealmProxyInterface) object).realmGet$cashierName();
            if (realmGet$cashierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierNameIndex, key, realmGet$cashierName, false);
            }
            com.evdano.mobile.poscore.model.ms.MsShift shiftObj = ((MsOperationRealmProxyInterface) object).realmGet$shift();
            if (shiftObj != null) {
                Long cacheshiftObj = cache.get(shiftObj);
                if (cacheshiftObj == null) {
                    cacheshiftObj = MsShiftRealmProxy.insert(realm, shiftObj, cache);
                }
                table.setLink(columnInfo.shiftIndex, key, cacheshiftObj, false);
            }
            java.lang.String realmGet$shiftIndex = ((MsOperationRealmProxyInterface) object).realmGet$shiftIndex();
            if (realmGet$shiftIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexIndex, key, realmGet$shiftIndex, false);
            }
            com.evdano.mobile.poscore.model.Sum sumObj = ((MsOperationRealmProxyInterface) object).realmGet$sum();
            if (sumObj != null) {
                Long cachesumObj = cache.get(sumObj);
                if (cachesumObj == null) {
                    cachesumObj = SumRealmProxy.insert(realm, sumObj, cache);
                }
                table.setLink(columnInfo.sumIndex, key, cachesumObj, false);
            }
            java.lang.String realmGet$searchIndex = ((MsOperationRealmProxyInterface) object).realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, key, realmGet$searchIndex, false);
            }
            com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = ((MsOperationRealmProxyInterface) object).realmGet$uploadStatus();
            if (uploadStatusObj != null) {
                Long cacheuploadStatusObj = cache.get(uploadStatusObj);
                if (cacheuploadStatusObj == null) {
                    cacheuploadStatusObj = UploadStatusRealmProxy.insert(realm, uploadStatusObj, cache);
                }
                table.setLink(columnInfo.uploadStatusIndex, key, cacheuploadStatusObj, false);
            }
            com.evdano.mobile.poscore.model.Environment environmentObj = ((MsOperationRealmProxyInterface) object).realmGet$environment();
            if (environmentObj != null) {
                Long cacheenvironmentObj = cache.get(environmentObj);
                if (cacheenvironmentObj == null) {
                    cacheenvironmentObj = EnvironmentRealmProxy.insert(realm, environmentObj, cache);
                }
                table.setLink(columnInfo.environmentIndex, key, cacheenvironmentObj, false);
            }
            com.evdano.mobile.poscore.model.Cheque chequeObj = ((MsOperationRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cachechequeObj = cache.get(chequeObj);
                if (cachechequeObj == null) {
                    cachechequeObj = ChequeRealmProxy.insert(realm, chequeObj, cache);
                }
                table.setLink(columnInfo.chequeIndex, key, cachechequeObj, false);
            }
            com.evdano.mobile.poscore.model.ms.MsDemand demandObj = ((MsOperationRealmProxyInterface) object).realmGet$demand();
            if (demandObj != null) {
                Long cachedemandObj = cache.get(demandObj);
                if (cachedemandObj == null) {
                    cachedemandObj = MsDemandRealmProxy.insert(realm, demandObj, cache);
                }
                table.setLink(columnInfo.demandIndex, key, cachedemandObj, false);
            }
            com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = ((MsOperationRealmProxyInterface) object).realmGet$cashOperation();
            if (cashOperationObj != null) {
                Long cachecashOperationObj = cache.get(cashOperationObj);
                if (cachecashOperationObj == null) {
                    cachecashOperationObj = MsCashOperationRealmProxy.insert(realm, cashOperationObj, cache);
                }
                table.setLink(columnInfo.cashOperationIndex, key, cachecashOperationObj, false);
            }
            RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsList = ((MsOperationRealmProxyInterface) object).realmGet$salesReturns();
            if (salesReturnsList != null) {
                // Same append-only list fill as the single insert, on the freshly created and
                // therefore empty row.
                OsList salesReturnsOsList = new OsList(table.getUncheckedRow(key), columnInfo.salesReturnsIndex);
                for (com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem : salesReturnsList) {
                    Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                    if (cacheItemIndexsalesReturns == null) {
                        cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insert(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.addRow(cacheItemIndexsalesReturns);
                }
            }
        }
    }

    /**
     * Has the same shape as insert, but writes every field even when it is null: nativeSetNull
     * clears plain columns and nativeNullifyLink clears links. Nested objects go through their
     * proxies' insertOrUpdate. Each call that gets past the managed check still creates a new row
     * with createRow.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.ms.MsOperation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        long tableNativePtr = table.getNativePtr();
        MsOperationColumnInfo columnInfo = (MsOperationColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        java.util.Date realmGet$moment = ((MsOperationRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
        } else {
            // Null is written explicitly here. insert leaves the column untouched instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, key, false);
        }

        com.evdano.mobile.poscore.model.BaseId idObj = ((MsOperationRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                // Nested objects use insertOrUpdate as well, so the whole reachable graph is
                // written with the same null handling.
                cacheidObj = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, key, cacheidObj, false);
        } else {
            // An empty link is cleared explicitly rather than left as the new row had it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, key);
        }
        java.lang.String realmGet$index = ((MsOperationRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, key, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, key, false);
        }
        java.lang.String realmGet$name = ((MsOperationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, key, false);
        }
        java.lang.String realmGet$desctiption = ((MsOperationRealmProxyInterface) object).realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, key, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, key, false);
        }
        java.lang.String realmGet$cashierName = ((MsOperationRealmProxyInterface) object).realmGet$cashierName();
        if (realmGet$cashierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierNameIndex, key, realmGet$cashierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashierNameIndex, key, false);
        }
        com.evdano.mobile.poscore.model.ms.MsShift shiftObj = ((MsOperationRealmProxyInterface) object).realmGet$shift();
        if (shiftObj != null) {
            Long cacheshiftObj = cache.get(shiftObj);
            if (cacheshiftObj == null) {
                cacheshiftObj = MsShiftRealmProxy.insertOrUpdate(realm, shiftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIndex, key, cacheshiftObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIndex, key);
        }
        java.lang.String realmGet$shiftIndex = ((MsOperationRealmProxyInterface) object).realmGet$shiftIndex();
        if (realmGet$shiftIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexIndex, key, realmGet$shiftIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shiftIndexIndex, key, false);
        }
        com.evdano.mobile.poscore.model.Sum sumObj = ((MsOperationRealmProxyInterface) object).realmGet$sum();
        if (sumObj != null) {
            Long cachesumObj = cache.get(sumObj);
            if (cachesumObj == null) {
                cachesumObj = SumRealmProxy.insertOrUpdate(realm, sumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cachesumObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sumIndex, key);
        }
        java.lang.String realmGet$searchIndex = ((MsOperationRealmProxyInterface) object).realmGet$searchIndex();
        if (realmGet$searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, key, realmGet$searchIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchIndexIndex, key, false);
        }
        com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = ((MsOperationRealmProxyInterface) object).realmGet$uploadStatus();
        if (uploadStatusObj != null) {
            Long cacheuploadStatusObj = cache.get(uploadStatusObj);
            if (cacheuploadStatusObj == null) {
                cacheuploadStatusObj = UploadStatusRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusIndex, key, cacheuploadStatusObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusIndex, key);
        }
        com.evdano.mobile.poscore.model.Environment environmentObj = ((MsOperationRealmProxyInterface) object).realmGet$environment();
        if (environmentObj != null) {
            Long cacheenvironmentObj = cache.get(environmentObj);
            if (cacheenvironmentObj == null) {
                cacheenvironmentObj = EnvironmentRealmProxy.insertOrUpdate(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheenvironmentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentIndex, key);
        }
        com.evdano.mobile.poscore.model.Cheque chequeObj = ((MsOperationRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cachechequeObj = cache.get(chequeObj);
            if (cachechequeObj == null) {
                cachechequeObj = ChequeRealmProxy.insertOrUpdate(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cachechequeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeIndex, key);
        }
        com.evdano.mobile.poscore.model.ms.MsDemand demandObj = ((MsOperationRealmProxyInterface) object).realmGet$demand();
        if (demandObj != null) {
            Long cachedemandObj = cache.get(demandObj);
            if (cachedemandObj == null) {
                cachedemandObj = MsDemandRealmProxy.insertOrUpdate(realm, demandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIndex, key, cachedemandObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIndex, key);
        }
        com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = ((MsOperationRealmProxyInterface) object).realmGet$cashOperation();
        if (cashOperationObj != null) {
            Long cachecashOperationObj = cache.get(cashOperationObj);
            if (cachecashOperationObj == null) {
                cachecashOperationObj = MsCashOperationRealmProxy.insertOrUpdate(realm, cashOperationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationIndex, key, cachecashOperationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashOperationIndex, key);
        }
        // The salesReturns column key, used to open the native list of the new row.
        long salesReturnsOffset = columnInfo.salesReturnsIndex;
        OsList salesReturnsOsList = new OsList(table.getUncheckedRow(key), salesReturnsOffset);
        RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsList = ((MsOperationRealmProxyInterface) object).realmGet$salesReturns();
        // The new row's list is empty. The equal-size branch is therefore taken only when the
        // source list is also empty, in which case both sizes are 0 and the loop does nothing. Any
        // non-empty source goes to removeAll and then addRow in order, and a null source leaves
        // the list empty.
        if (salesReturnsList != null && salesReturnsList.size() == salesReturnsOsList.size()) {
            int objects = salesReturnsList.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem = salesReturnsList.get(i);
                Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                if (cacheItemIndexsalesReturns == null) {
                    cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                }
                salesReturnsOsList.setRow(i, cacheItemIndexsalesReturns);
            }
        } else {
            salesReturnsOsList.removeAll();
            if (salesReturnsList != null) {
                for (com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem : salesReturnsList) {
                    Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                    if (cacheItemIndexsalesReturns == null) {
                        cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.addRow(cacheItemIndexsalesReturns);
                }
            }
        }
        return key;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, with the
     * table and column keys looked up once. It skips objects already in cache and records objects
     * managed at the same path with their existing index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        long tableNativePtr = table.getNativePtr();
        MsOperationColumnInfo columnInfo = (MsOperationColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.MsOperation.class);
        com.evdano.mobile.poscore.model.ms.MsOperation object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ms.MsOperation) objects.next();
            // Duplicates in the iterator, and objects already written as link targets, are skipped
            // here rather than written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long key = OsObject.createRow(table);
            // Caching the key before links are followed keeps a cycle from inserting this object
            // again.
            cache.put(object, key);

            java.util.Date realmGet$moment = ((MsOperationRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, key, false);
            }

            com.evdano.mobile.poscore.model.BaseId idObj = ((MsOperationRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, key, cacheidObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, key);
            }
            java.lang.String realmGet$index = ((MsOperationRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, key, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, key, false);
            }
            java.lang.String realmGet$name = ((MsOperationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, key, false);
            }
            java.lang.String realmGet$desctiption = ((MsOperationRealmProxyInterface) object).realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, key, realmGet$desctiption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, key, false);
            }
            java.lang.String realmGet$cashierName = ((MsOperationRealmProxyInterface) object).realmGet$cashierName();
            if (realmGet$cashierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierNameIndex, key, realmGet$cashierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashierNameIndex, key, false);
            }
            com.evdano.mobile.poscore.model.ms.MsShift shiftObj = ((MsOperationRealmProxyInterface) object).realmGet$shift();
            if (shiftObj != null) {
                Long cacheshiftObj = cache.get(shiftObj);
                if (cacheshiftObj == null) {
                    cacheshiftObj = MsShiftRealmProxy.insertOrUpdate(realm, shiftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftIndex, key, cacheshiftObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIndex, key);
            }
            java.lang.String realmGet$shiftIndex = ((MsOperationRealmProxyInterface) object).realmGet$shiftIndex();
            if (realmGet$shiftIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexIndex, key, realmGet$shiftIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shiftIndexIndex, key, false);
            }
            com.evdano.mobile.poscore.model.Sum sumObj = ((MsOperationRealmProxyInterface) object).realmGet$sum();
            if (sumObj != null) {
                Long cachesumObj = cache.get(sumObj);
                if (cachesumObj == null) {
                    cachesumObj = SumRealmProxy.insertOrUpdate(realm, sumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cachesumObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sumIndex, key);
            }
            java.lang.String realmGet$searchIndex = ((MsOperationRealmProxyInterface) object).realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, key, realmGet$searchIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIndexIndex, key, false);
            }
            com.evdano.mobile.poscore.model.UploadStatus uploadStatusObj = ((MsOperationRealmProxyInterface) object).realmGet$uploadStatus();
            if (uploadStatusObj != null) {
                Long cacheuploadStatusObj = cache.get(uploadStatusObj);
                if (cacheuploadStatusObj == null) {
                    cacheuploadStatusObj = UploadStatusRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusIndex, key, cacheuploadStatusObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusIndex, key);
            }
            com.evdano.mobile.poscore.model.Environment environmentObj = ((MsOperationRealmProxyInterface) object).realmGet$environment();
            if (environmentObj != null) {
                Long cacheenvironmentObj = cache.get(environmentObj);
                if (cacheenvironmentObj == null) {
                    cacheenvironmentObj = EnvironmentRealmProxy.insertOrUpdate(realm, environmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheenvironmentObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentIndex, key);
            }
            com.evdano.mobile.poscore.model.Cheque chequeObj = ((MsOperationRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cachechequeObj = cache.get(chequeObj);
                if (cachechequeObj == null) {
                    cachechequeObj = ChequeRealmProxy.insertOrUpdate(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cachechequeObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeIndex, key);
            }
            com.evdano.mobile.poscore.model.ms.MsDemand demandObj = ((MsOperationRealmProxyInterface) object).realmGet$demand();
            if (demandObj != null) {
                Long cachedemandObj = cache.get(demandObj);
                if (cachedemandObj == null) {
                    cachedemandObj = MsDemandRealmProxy.insertOrUpdate(realm, demandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandIndex, key, cachedemandObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIndex, key);
            }
            com.evdano.mobile.poscore.model.ms.MsCashOperation cashOperationObj = ((MsOperationRealmProxyInterface) object).realmGet$cashOperation();
            if (cashOperationObj != null) {
                Long cachecashOperationObj = cache.get(cashOperationObj);
                if (cachecashOperationObj == null) {
                    cachecashOperationObj = MsCashOperationRealmProxy.insertOrUpdate(realm, cashOperationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationIndex, key, cachecashOperationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashOperationIndex, key);
            }
            long salesReturnsOffset = columnInfo.salesReturnsIndex;
            OsList salesReturnsOsList = new OsList(table.getUncheckedRow(key), salesReturnsOffset);
            RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> salesReturnsList = ((MsOperationRealmProxyInterface) object).realmGet$salesReturns();
            // As in the single-object version, the fresh row's list is empty. The setRow branch
            // runs only for an empty or null-free empty source; otherwise items are appended in
            // order.
            if (salesReturnsList != null && salesReturnsList.size() == salesReturnsOsList.size()) {
                // The count is named objectsCount because objects is already the iterator
                // parameter.
                int objectsCount = salesReturnsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem = salesReturnsList.get(i);
                    Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                    if (cacheItemIndexsalesReturns == null) {
                        cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.setRow(i, cacheItemIndexsalesReturns);
                }
            } else {
                salesReturnsOsList.removeAll();
                if (salesReturnsList != null) {
                    for (com.evdano.mobile.poscore.model.ms.MsSalesReturn salesReturnsItem : salesReturnsList) {
                        Long cacheItemIndexsalesReturns = cache.get(salesReturnsItem);
                        if (cacheItemIndexsalesReturns == null) {
                            cacheItemIndexsalesReturns = MsSalesReturnRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                        }
                        salesReturnsOsList.addRow(cacheItemIndexsalesReturns);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth, with cache
     * sharing one copy per source object. Returns null for a null object or when currentDepth
     * exceeds maxDepth. Example: a call at depth 0 with maxDepth 0 copies the plain fields, passes
     * each link on at depth 1, and sets salesReturns to null.
     */
    public static com.evdano.mobile.poscore.model.ms.MsOperation createDetachedCopy(com.evdano.mobile.poscore.model.ms.MsOperation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.ms.MsOperation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.ms.MsOperation();
            // The cache records the depth at which each copy was first made. That depth decides
            // below whether a later visit can reuse the copy as it is.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.ms.MsOperation) cachedObject.object;
            }
            unmanagedObject = (com.evdano.mobile.poscore.model.ms.MsOperation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MsOperationRealmProxyInterface unmanagedCopy = (MsOperationRealmProxyInterface) unmanagedObject;
        MsOperationRealmProxyInterface realmSource = (MsOperationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        // Each link is copied one level deeper. The linked proxy's own createDetachedCopy applies
        // the depth limit and the shared cache.
        unmanagedCopy.realmSet$id(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());
        unmanagedCopy.realmSet$cashierName(realmSource.realmGet$cashierName());
        unmanagedCopy.realmSet$shift(MsShiftRealmProxy.createDetachedCopy(realmSource.realmGet$shift(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shiftIndex(realmSource.realmGet$shiftIndex());
        unmanagedCopy.realmSet$sum(SumRealmProxy.createDetachedCopy(realmSource.realmGet$sum(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$searchIndex(realmSource.realmGet$searchIndex());
        unmanagedCopy.realmSet$uploadStatus(UploadStatusRealmProxy.createDetachedCopy(realmSource.realmGet$uploadStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$environment(EnvironmentRealmProxy.createDetachedCopy(realmSource.realmGet$environment(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cheque(ChequeRealmProxy.createDetachedCopy(realmSource.realmGet$cheque(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$demand(MsDemandRealmProxy.createDetachedCopy(realmSource.realmGet$demand(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cashOperation(MsCashOperationRealmProxy.createDetachedCopy(realmSource.realmGet$cashOperation(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list is set to null, not to an empty list. In the copy, null
        // means the list was not followed, while an empty list means the stored list was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$salesReturns(null);
        } else {
            RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> managedList = realmSource.realmGet$salesReturns();
            RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn> unmanagedList = new RealmList<com.evdano.mobile.poscore.model.ms.MsSalesReturn>();
            // The new list is attached before it is filled. Items added afterwards land in the
            // same instance the copy holds.
            unmanagedCopy.realmSet$salesReturns(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at nextDepth in stored order. An item the nested call returns
                // as null is still added, so positions line up with the stored list.
                com.evdano.mobile.poscore.model.ms.MsSalesReturn item = MsSalesReturnRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache);
                unmanagedList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Used throughout this file on other objects as well, for example to read a linked object's
     * Realm and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the 17 and 31 multiplier scheme.
     * These are the three values equals compares, so equal proxies hash alike. Field contents do
     * not affect the hash, and proxyState must be set, since it is read without a null test.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits are folded into the low ones before the cast. For row 5 the term is 5;
        // for row 4294967297, which has both the low bit and bit 32 set, the two halves cancel and
        // the term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they share a class and refer to the same row index of the
        // same table in a Realm at the same path; field values are never compared. A plain
        // MsOperation never equals a proxy, because getClass differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsOperationRealmProxy aMsOperation = (MsOperationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMsOperation.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, and a null path never equals a non-null one. The
        // table-name test below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMsOperation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, only after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aMsOperation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the schema class name. It is the same string passed to the schema builder and to the
     * column-info lookup in this file.
     */
    public static String getSimpleClassName() {
        return "MsOperation";
    }

}
