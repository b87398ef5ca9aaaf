package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.DiscountInfoRealm;
import com.evdano.mobile.poscore.model.OrderCounterpartyRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a managed instance can be returned wherever OrderCounterpartyRealm is
 * expected, while every accessor is overridden to read and write the bound row. It also implements
 * RealmObjectProxy so the Realm runtime and other proxy classes can reach its ProxyState.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy extends com.evdano.mobile.poscore.model.OrderCounterpartyRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the 16 persisted fields, resolved at runtime from the schema
     * of the open Realm, so accessors address columns by key instead of looking them up by name on
     * every read and write.
     */
    static final class OrderCounterpartyRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; accessors use it for reads, and every primary key lookup
         * in the static import methods searches this column.
         */
        long indexColKey;
        /**
         * Key of the single link column to the table internally called BaseId.
         */
        long idColKey;
        long nameColKey;
        /**
         * Key of the list column whose entries link to RealmString rows; realmGet$tags and the
         * list writers open an OsList on it.
         */
        long tagsColKey;
        long phoneColKey;
        long discountCardNumberColKey;
        /**
         * Key of the list column linking to DiscountInfo rows.
         */
        long discountInfosColKey;
        long salesAmountColKey;
        /**
         * Key of the link column to a RealmBigDecimal row; the amount is stored as a linked
         * object, not as a numeric column.
         */
        long emailColKey;
        long searchStringColKey;
        long birthDateColKey;
        long sexColKey;
        long legalFirstNameColKey;
        long legalMiddleNameColKey;
        long legalLastNameColKey;
        long descriptionColKey;

        /**
         * Resolves every key from the OrderCounterparty object schema. The capacity of 16 given to
         * super matches the sixteen addColumnDetails calls that follow, and each call passes the
         * Java field name and the stored column name, which are the same for every field here.
         */
        OrderCounterpartyRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderCounterparty");
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.discountCardNumberColKey = addColumnDetails("discountCardNumber", "discountCardNumber", objectSchemaInfo);
            this.discountInfosColKey = addColumnDetails("discountInfos", "discountInfos", objectSchemaInfo);
            this.salesAmountColKey = addColumnDetails("salesAmount", "salesAmount", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.searchStringColKey = addColumnDetails("searchString", "searchString", objectSchemaInfo);
            this.birthDateColKey = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.sexColKey = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.legalFirstNameColKey = addColumnDetails("legalFirstName", "legalFirstName", objectSchemaInfo);
            this.legalMiddleNameColKey = addColumnDetails("legalMiddleName", "legalMiddleName", objectSchemaInfo);
            this.legalLastNameColKey = addColumnDetails("legalLastName", "legalLastName", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag,
         * then copy(src, this) fills in every key so the new instance starts identical to src.
         */
        OrderCounterpartyRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate of this key map with the requested mutability, by way of the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderCounterpartyRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all sixteen keys one by one; both arguments must really be
         * OrderCounterpartyRealmColumnInfo or the casts throw ClassCastException. A new persisted
         * field needs a line here as well as in the schema constructor, otherwise copies would
         * leave its key unset.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderCounterpartyRealmColumnInfo src = (OrderCounterpartyRealmColumnInfo) rawSrc;
            final OrderCounterpartyRealmColumnInfo dst = (OrderCounterpartyRealmColumnInfo) rawDst;
            dst.indexColKey = src.indexColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.discountCardNumberColKey = src.discountCardNumberColKey;
            dst.discountInfosColKey = src.discountInfosColKey;
            dst.salesAmountColKey = src.salesAmountColKey;
            dst.emailColKey = src.emailColKey;
            dst.searchStringColKey = src.searchStringColKey;
            dst.birthDateColKey = src.birthDateColKey;
            dst.sexColKey = src.sexColKey;
            dst.legalFirstNameColKey = src.legalFirstNameColKey;
            dst.legalMiddleNameColKey = src.legalMiddleNameColKey;
            dst.legalLastNameColKey = src.legalLastNameColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to, taken from the object context during
     * injection; every accessor indexes the row through it.
     */
    private OrderCounterpartyRealmColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm, row, default-value policy and excluded fields; it stays null
     * until realm$injectObjectContext runs, and once set, later injection calls leave it alone.
     */
    private ProxyState<com.evdano.mobile.poscore.model.OrderCounterpartyRealm> proxyState;
    /**
     * Wrapper around the stored tags list, created on first read and kept so repeated
     * realmGet$tags calls on this proxy return the same RealmList instance.
     */
    private RealmList<RealmString> tagsRealmList;
    /**
     * Same lazy caching as tagsRealmList, for the discountInfos list.
     */
    private RealmList<DiscountInfoRealm> discountInfosRealmList;

    /**
     * Package-private, so instances come only from the static paths in this file, which fill the
     * thread-local object context first. proxyState must already be set when this body runs,
     * through realm$injectObjectContext; after this call isUnderConstruction no longer holds, and
     * setters switch from the default-value branch to normal managed writes.
     */
    com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value policy and excluded fields out of the
     * thread-local BaseRealm.objectContext. The early return makes repeated calls harmless, so
     * state set by the first injection is never replaced by a later context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are those set by the most recent
        // objectContext.set on this thread; creating a proxy without setting the context first
        // would bind it to whatever that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderCounterpartyRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.OrderCounterpartyRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string, which may be null because the schema marks index as not
     * required; checkIfValid runs first so an unusable Realm fails before the row is touched.
     */
    @Override
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * The key is only ever written at row creation, by createObjectInternal or an OsObjectBuilder.
     * While the proxy is under construction the call is ignored and nothing is written; afterwards
     * it throws RealmException once checkIfValid has passed.
     */
    @Override
    public void realmSet$index(String value) {
        // Primary key fields cannot be changed once the object is managed
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for an object of the linked
     * BaseIdRealm row, with defaults off and no excluded fields. Unlike the list getters, the
     * result is not kept in a field of this proxy.
     */
    @Override
    public BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // getLink yields the object key of the linked row, which the Realm resolves in the
        // BaseIdRealm table.
        return proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While under construction it writes only when defaults are accepted and
     * id is not excluded, stores an unmanaged value in the Realm first, and marks the write as a
     * default. Once constructed it requires a valid Realm and a value that already belongs to it,
     * then sets or clears the link.
     */
    @Override
    public void realmSet$id(BaseIdRealm value) {
        // The cast to Realm gives access to copyToRealm, which the construction branch needs for
        // unmanaged values.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // createOrUpdateUsingJsonObject puts id into the excluded fields when the JSON carries
            // it, so a default value assigned during construction is not stored as a BaseIdRealm
            // row that the JSON value would then replace.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged default is first stored
            // with copyToRealm, which creates a new BaseIdRealm row whose proxy is then linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default simply leaves the link empty.
                row.nullifyLink(columnInfo.idColKey);
            } else {
                proxyState.checkValidObject(value);
                // checkValidObject rejects an object from another Realm before its key is used;
                // the trailing true marks the write as a default value, the form every write made
                // during construction uses.
                row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the Realm must be open and valid, which normally also means
            // inside a write transaction for the write that follows.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            } else {
                proxyState.checkValidObject(value);
                // The value must already be managed by this Realm; an unmanaged object is not
                // copied on this path, unlike the construction branch, and checkValidObject
                // rejects it.
                proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the column holds null, since name is an optional string in the schema.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * String setters make no excluded-fields check, only the default-value check, during
     * construction. After construction they need a valid Realm and write through the bound row,
     * with null stored as a null value rather than an empty string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookup branches pass acceptDefaultValue false, so binding a
            // proxy to an existing row never overwrites name with a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table with the row's object key
                // and the trailing default flag set to true.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clears the stored name; a later realmGet$name returns null.
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Builds the RealmList wrapper from the row's model list on first call and keeps it; a managed
     * RealmList reads the stored list directly, so later changes to the stored tags show through
     * the kept instance.
     */
    @Override
    public RealmList<RealmString> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            // getModelList opens the stored list in the tags column; this getter never returns
            // null for a managed object, only an empty list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
            tagsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Replaces the stored tags with the given list. During construction it returns early when
     * defaults are off or tags is excluded, and otherwise turns an unmanaged list into one of
     * managed items; because there is no else branch, it then falls through to the same write code
     * a normal call uses.
     */
    @Override
    public void realmSet$tags(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // A managed list already holds managed items, so only an unmanaged list is rebuilt.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<>();
                for (RealmString item : original) {
                    // Null entries and already managed entries are kept as they are; each
                    // unmanaged RealmString is stored with copyToRealm, so a default list of three
                    // new tags creates three RealmString rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes reach this point, so the Realm is checked even for a construction-time write.
        proxyState.getRealm$realm().checkIfValid();
        // Example: the stored list has 3 entries and value has 3, so positions 0 to 2 are
        // overwritten with setRow; if value has 2 entries, the stored list is emptied and 2 keys
        // are appended; if value is null, the list is emptied and nothing is added.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmString linkedObject : value) {
                // Each item must belong to this Realm; checkValidObject enforces that before its
                // object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The size is read once; the loop assumes value does not change length while it runs.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i in place, keeping the list's length
                // unchanged.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored phone string or null; no format is checked on read or write anywhere in
     * this class.
     */
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Same two-mode pattern as realmSet$name, applied to the phone column.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults off, a phone value assigned while the proxy is being constructed is
            // dropped, which keeps the existing row's phone intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
            }
        }
    }

    /**
     * Reads the discount card number as an optional string; it is not tied to discountInfos in any
     * code here.
     */
    @Override
    public String realmGet$discountCardNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountCardNumberColKey);
    }

    /**
     * Same write pattern as realmSet$name for the discountCardNumber column; null clears it after
     * construction and during construction writes a null default.
     */
    @Override
    public void realmSet$discountCardNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountCardNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.discountCardNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.discountCardNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.discountCardNumberColKey, value);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$tags; the wrapper is created for DiscountInfoRealm, so items
     * come back as that type.
     */
    @Override
    public RealmList<DiscountInfoRealm> realmGet$discountInfos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (discountInfosRealmList != null) {
            return discountInfosRealmList;
        } else {
            // getModelList on a list column returns the stored list, which may be empty but is
            // never null here.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.discountInfosColKey);
            discountInfosRealmList = new RealmList<DiscountInfoRealm>(DiscountInfoRealm.class, osList, proxyState.getRealm$realm());
            return discountInfosRealmList;
        }
    }

    /**
     * Mirrors realmSet$tags for DiscountInfoRealm items: same early return during construction,
     * same copying of unmanaged items with copyToRealm, and the same rule of overwriting in place
     * when the lengths match and rebuilding otherwise.
     */
    @Override
    public void realmSet$discountInfos(RealmList<DiscountInfoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("discountInfos")) {
                return;
            }
            // Only an unmanaged list needs its items copied into the Realm before their keys can
            // be stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscountInfoRealm> original = value;
                value = new RealmList<>();
                for (DiscountInfoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored list of 4 discount infos and a value of 4 updates positions 0 to 3; a
        // value of 5 empties the list and appends 5 keys.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.discountInfosColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Reached only for a non-null value, since a null value returned above right after the
            // list was cleared.
            for (DiscountInfoRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscountInfoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The amount is held as a link to a RealmBigDecimal row, so an empty link reads as null and a
     * present one is returned as an object for that row.
     */
    @Override
    public RealmBigDecimal realmGet$salesAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.salesAmountColKey)) {
            return null;
        }
        // The linked row is fetched with defaults off and no excluded fields, like realmGet$id.
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.salesAmountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$id, applied to the salesAmount link; during construction an
     * unmanaged RealmBigDecimal is stored as a new row before it is linked.
     */
    @Override
    public void realmSet$salesAmount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("salesAmount")) {
                return;
            }
            // copyToRealm here creates a new RealmBigDecimal row for each unmanaged default value,
            // so a shared default object would produce separate rows.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.salesAmountColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.salesAmountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.salesAmountColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.salesAmountColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored email string or null.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Same write pattern as realmSet$name, for the email column.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * searchString is stored as given; nothing in this class computes it from the other fields.
     */
    @Override
    public String realmGet$searchString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchStringColKey);
    }

    /**
     * Writes searchString like any optional string column; callers that want it kept in step with
     * name or phone have to set it themselves.
     */
    @Override
    public void realmSet$searchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.searchStringColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.searchStringColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.searchStringColKey, value);
            }
        }
    }

    /**
     * birthDate is kept as a plain string column; no date parsing or validation happens in this
     * class.
     */
    @Override
    public String realmGet$birthDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthDateColKey);
    }

    /**
     * Same write pattern as realmSet$name for birthDate; the string is stored exactly as passed.
     */
    @Override
    public void realmSet$birthDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.birthDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.birthDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.birthDateColKey, value);
            }
        }
    }

    /**
     * Reads the sex column as an optional string; no fixed set of values is enforced here.
     */
    @Override
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexColKey);
    }

    /**
     * Same write pattern as realmSet$name, for the sex column.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sexColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sexColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sexColKey, value);
            }
        }
    }

    /**
     * Returns the legal first name string or null.
     */
    @Override
    public String realmGet$legalFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalFirstNameColKey);
    }

    /**
     * Same write pattern as realmSet$name, for legalFirstName.
     */
    @Override
    public void realmSet$legalFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalFirstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.legalFirstNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.legalFirstNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.legalFirstNameColKey, value);
            }
        }
    }

    /**
     * Returns the legal middle name string or null.
     */
    @Override
    public String realmGet$legalMiddleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalMiddleNameColKey);
    }

    /**
     * Same write pattern as realmSet$name, for legalMiddleName.
     */
    @Override
    public void realmSet$legalMiddleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalMiddleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.legalMiddleNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.legalMiddleNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.legalMiddleNameColKey, value);
            }
        }
    }

    /**
     * Returns the legal last name string or null.
     */
    @Override
    public String realmGet$legalLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalLastNameColKey);
    }

    /**
     * Same write pattern as realmSet$name, for legalLastName.
     */
    @Override
    public void realmSet$legalLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.legalLastNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.legalLastNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.legalLastNameColKey, value);
            }
        }
    }

    /**
     * Returns the description string or null.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same write pattern as realmSet$name, for the description column, the last field in the
     * schema order.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Describes the table this class expects: Java name OrderCounterpartyRealm, internal name
     * OrderCounterparty, not embedded, 16 persisted and 0 computed properties. The two counts must
     * match the calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderCounterpartyRealm", "OrderCounterparty", false, 16, 0);
        // index is the only primary key and is indexed but not required, so a null key is allowed;
        // that is why every primary key lookup in this file has a findFirstNull branch.
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, true, true, false);
        // id is a single link to the table internally named BaseId; such a link may be empty,
        // which realmGet$id reports as null.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // tags and discountInfos are list links, so a managed object reads them as lists that may
        // be empty but are never null.
        builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discountCardNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "discountInfos", RealmFieldType.LIST, "DiscountInfo");
        // salesAmount is a single link to a RealmBigDecimal row, not a numeric column.
        builder.addPersistedLinkProperty("", "salesAmount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "searchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birthDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalMiddleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load, so repeated calls give the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map for the given schema; proxies later receive such a map through the
     * object context rather than building their own.
     */
    public static OrderCounterpartyRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderCounterpartyRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name OrderCounterparty, not the Java class name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update true it first reuses
     * the row whose index matches; otherwise, or when none matches, it creates a row with the key
     * from the JSON. It then writes each field present in the JSON, recursing into linked proxies
     * for nested objects and arrays. Keys absent from the JSON are not written, so on an update
     * they keep their stored values.
     */
    public static com.evdano.mobile.poscore.model.OrderCounterpartyRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields present in the JSON so that defaults assigned during
        // creation are not stored for them; the capacity of 4 matches the four such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm obj = null;
        // org.json's isNull is true for a missing key as well as for a JSON null, so with update
        // true a JSON without index looks for the row whose key is null.
        if (update) {
            Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
            long pkColumnKey = ((OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class)).indexColKey;
            long rowIndex = Table.NO_MATCH;
            // Example: {"index":"A1"} looks for the row keyed "A1"; {"index":null} and {} both
            // look for the null-key row.
            if (json.isNull("index")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults off and nothing excluded,
                    // so its construction writes nothing to the stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row is created with the JSON
        // key.
        if (obj == null) {
            // Excluded fields only matter for creation; on the update branch they are collected
            // but not used because the proxy already exists.
            if (json.has("id")) {
                excludeFields.add("id");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("discountInfos")) {
                excludeFields.add("discountInfos");
            }
            if (json.has("salesAmount")) {
                excludeFields.add("salesAmount");
            }
            // createObjectInternal receives the key so the row is created with it; a JSON null key
            // creates the null-key row.
            if (json.has("index")) {
                if (json.isNull("index")) {
                    obj = (io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy) realm.createObjectInternal(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy) realm.createObjectInternal(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class, json.getString("index"), true, excludeFields);
                }
            } else {
                // Example: {"name":"x"} with update false fails here before anything is written;
                // with update true it also ends here when no null-key row exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }
        // From here every key present in the JSON is written and every absent key is left alone,
        // so an update with {"index":"A1","phone":null} clears phone and keeps all other fields.
        final com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // Nested objects go through the linked proxy's own JSON method with the same
                // update flag, so a nested BaseIdRealm can update an existing row too.
                BaseIdRealm idObj = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                // The list is cleared and rebuilt in JSON order, so an array replaces the stored
                // tags instead of merging with them; an empty array leaves the list empty.
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each item is appended through realmGet$tags, which returns the same kept
                    // list on every call.
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("discountCardNumber")) {
            if (json.isNull("discountCardNumber")) {
                objProxy.realmSet$discountCardNumber(null);
            } else {
                objProxy.realmSet$discountCardNumber((String) json.getString("discountCardNumber"));
            }
        }
        if (json.has("discountInfos")) {
            if (json.isNull("discountInfos")) {
                objProxy.realmSet$discountInfos(null);
            } else {
                // Same replace-not-merge rule as tags: the stored discount infos are cleared, then
                // one item per array element is created or updated and appended.
                objProxy.realmGet$discountInfos().clear();
                JSONArray array = json.getJSONArray("discountInfos");
                for (int i = 0; i < array.length(); i++) {
                    DiscountInfoRealm item = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$discountInfos().add(item);
                }
            }
        }
        if (json.has("salesAmount")) {
            if (json.isNull("salesAmount")) {
                objProxy.realmSet$salesAmount(null);
            } else {
                // The nested amount object is created or updated by the RealmBigDecimal proxy and
                // then linked.
                RealmBigDecimal salesAmountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("salesAmount"), update);
                objProxy.realmSet$salesAmount(salesAmountObj);
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("searchString")) {
            if (json.isNull("searchString")) {
                objProxy.realmSet$searchString(null);
            } else {
                objProxy.realmSet$searchString((String) json.getString("searchString"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                objProxy.realmSet$birthDate(null);
            } else {
                objProxy.realmSet$birthDate((String) json.getString("birthDate"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                objProxy.realmSet$sex(null);
            } else {
                objProxy.realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("legalFirstName")) {
            if (json.isNull("legalFirstName")) {
                objProxy.realmSet$legalFirstName(null);
            } else {
                objProxy.realmSet$legalFirstName((String) json.getString("legalFirstName"));
            }
        }
        if (json.has("legalMiddleName")) {
            if (json.isNull("legalMiddleName")) {
                objProxy.realmSet$legalMiddleName(null);
            } else {
                objProxy.realmSet$legalMiddleName((String) json.getString("legalMiddleName"));
            }
        }
        if (json.has("legalLastName")) {
            if (json.isNull("legalLastName")) {
                objProxy.realmSet$legalLastName(null);
            } else {
                objProxy.realmSet$legalLastName((String) json.getString("legalLastName"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // The result is the managed object, either the reused row or the new one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged OrderCounterpartyRealm, then
     * stores it with copyToRealmOrUpdate. Unlike the JSONObject path it has no update flag: a row
     * with the same index is always overwritten.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.OrderCounterpartyRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This object reaches the Realm only at the end, so its own setters just hold values while
        // parsing.
        final com.evdano.mobile.poscore.model.OrderCounterpartyRealm obj = new com.evdano.mobile.poscore.model.OrderCounterpartyRealm();
        final com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) obj;
        // Records whether index appeared at all; a JSON null for it still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched in any order, since each name read from the stream selects its own
            // branch.
            if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue, otherwise the reader would
                    // still be on the null token when the next name is read.
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                // A nested object is read from the same reader by the linked proxy class, which
                // advances past the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    BaseIdRealm idObj = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    // An empty list is installed before the array is read, because items are
                    // appended through realmGet$tags, so the list has to exist first.
                    objProxy.realmSet$tags(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("discountCardNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountCardNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$discountCardNumber(null);
                }
            } else if (name.equals("discountInfos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountInfos(null);
                } else {
                    // Same as tags: the list exists before items are appended through
                    // realmGet$discountInfos.
                    objProxy.realmSet$discountInfos(new RealmList<DiscountInfoRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscountInfoRealm item = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$discountInfos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("salesAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesAmount(null);
                } else {
                    RealmBigDecimal salesAmountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$salesAmount(salesAmountObj);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("searchString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchString(null);
                }
            } else if (name.equals("birthDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDate(null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sex(null);
                }
            } else if (name.equals("legalFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalFirstName(null);
                }
            } else if (name.equals("legalMiddleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalMiddleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalMiddleName(null);
                }
            } else if (name.equals("legalLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalLastName(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else {
                // Unknown keys are skipped together with their value, so extra JSON fields do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so a missing key is reported only
        // once the reader is past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // The finished object is inserted or merged by primary key; when a row with the same index
        // exists, fields absent from the stream take whatever the new unmanaged object holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor picks it up through
     * realm$injectObjectContext, and the context is cleared so the next construction on this
     * thread does not see this row.
     */
    static com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Excluded fields are empty because with defaults off the construction branch of every
        // setter returns before the exclusion check matters.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class), false, Collections.<String>emptyList());
        io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy();
        // Clearing right after construction restores the thread's context for the next object
        // built on it.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this Realm. A live proxy of the same Realm file is returned unchanged;
     * otherwise the cache is consulted, then, when update is true and the key already exists, the
     * stored row is overwritten through update; in every other case a new row is built by copy.
     */
    public static com.evdano.mobile.poscore.model.OrderCounterpartyRealm copyOrUpdate(Realm realm, OrderCounterpartyRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.OrderCounterpartyRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies that already belong to a Realm get this check; frozen objects and
        // unmanaged ones go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so one from a Realm on another thread
                // is rejected instead of read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same Realm file means the object is already stored here, so nothing is copied or
                // changed even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole call tree, so
        // an object met twice, or in a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) cachedRealmObject;
        }
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm realmObject = null;
        boolean canUpdate = update;
        // Update needs a primary key lookup; a null index searches for the null-key row.
        if (canUpdate) {
            Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
            long pkColumnKey = columnInfo.indexColKey;
            com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface proxyObject = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object;
            String index = proxyObject.realmGet$index();
            long rowIndex = Table.NO_MATCH;
            // Example: index "A1" with a stored row "A1" goes to update; index "B2" with no such
            // row goes to copy.
            if (index == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, index);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No match means there is nothing to overwrite, so the object is created by copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The proxy is bound with defaults off, so binding it does not change the
                    // stored row before update writes the new values.
                    realmObject = new io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy still receives the caller's update flag, so linked objects may be updated even when
        // this object is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for a source object that has no stored counterpart yet, writing scalars
     * first and links afterwards. A second call for the same source in one call tree returns the
     * cached result instead of creating another row.
     */
    public static com.evdano.mobile.poscore.model.OrderCounterpartyRealm copy(Realm realm, OrderCounterpartyRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.OrderCounterpartyRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) cachedRealmObject;
        }
        com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        // The primary key and every string column are collected in the builder and written in one
        // createNewObject call, so the row exists with its key from the start.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.discountCardNumberColKey, realmObjectSource.realmGet$discountCardNumber());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.searchStringColKey, realmObjectSource.realmGet$searchString());
        builder.addString(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
        builder.addString(columnInfo.sexColKey, realmObjectSource.realmGet$sex());
        builder.addString(columnInfo.legalFirstNameColKey, realmObjectSource.realmGet$legalFirstName());
        builder.addString(columnInfo.legalMiddleNameColKey, realmObjectSource.realmGet$legalMiddleName());
        builder.addString(columnInfo.legalLastNameColKey, realmObjectSource.realmGet$legalLastName());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with defaults off, so constructing it does not
        // overwrite the row just created.
        io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry makes any later reference to newObject in this call tree resolve to this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // Links are set through the proxy's managed setters, which need a managed value; both the
        // cached entry and the copyOrUpdate result are managed objects of this Realm.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // A BaseIdRealm already handled in this call tree is reused instead of copied again.
            BaseIdRealm cacheid = (BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopy.realmSet$id(cacheid);
            } else {
                realmObjectCopy.realmSet$id(io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise the target list is
        // cleared and filled in source order.
        RealmList<RealmString> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<RealmString> tagsRealmList = realmObjectCopy.realmGet$tags();
            // Clearing first means the result mirrors the source list exactly, whatever the new
            // row's list held.
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                RealmString tagsItem = tagsList.get(i);
                RealmString cachetags = (RealmString) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), tagsItem, update, cache, flags));
                }
            }
        }

        // Same fill rule as tags for discountInfos, each item resolved through the cache or copied
        // with copyOrUpdate.
        RealmList<DiscountInfoRealm> discountInfosList = realmObjectSource.realmGet$discountInfos();
        if (discountInfosList != null) {
            RealmList<DiscountInfoRealm> discountInfosRealmList = realmObjectCopy.realmGet$discountInfos();
            discountInfosRealmList.clear();
            for (int i = 0; i < discountInfosList.size(); i++) {
                DiscountInfoRealm discountInfosItem = discountInfosList.get(i);
                DiscountInfoRealm cachediscountInfos = (DiscountInfoRealm) cache.get(discountInfosItem);
                if (cachediscountInfos != null) {
                    discountInfosRealmList.add(cachediscountInfos);
                } else {
                    discountInfosRealmList.add(io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class), discountInfosItem, update, cache, flags));
                }
            }
        }

        // The amount link follows the same rule as id: null clears it, a cached object is reused,
        // anything else is copied or updated.
        RealmBigDecimal salesAmountObj = realmObjectSource.realmGet$salesAmount();
        if (salesAmountObj == null) {
            realmObjectCopy.realmSet$salesAmount(null);
        } else {
            RealmBigDecimal cachesalesAmount = (RealmBigDecimal) cache.get(salesAmountObj);
            if (cachesalesAmount != null) {
                realmObjectCopy.realmSet$salesAmount(cachesalesAmount);
            } else {
                realmObjectCopy.realmSet$salesAmount(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), salesAmountObj, update, cache, flags));
            }
        }
        // Returns the managed copy, which is also the value stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key,
     * without building a proxy for it. A key that already exists is treated as an error, not an
     * update, and null fields are not written at all.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.OrderCounterpartyRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this Realm file returns its existing key and is not
            // written again.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderCounterpartyRealmColumnInfo columnInfo = (OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long pkColumnKey = columnInfo.indexColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$index();
        // A null index looks up the null-key row, as the schema allows one.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key leads to a new row; createRowWithPrimaryKey creates it with the key
        // already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key is reported through
            // throwDuplicatePrimaryKeyException instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a child that refers back to this object finds its
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$id();
        // Only a non-null link is written; the new row's link starts empty, so null needs no
        // write.
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
        }
        String nameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped, leaving the column as the new row has it.
        if (nameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameStr, false);
        }
        RealmList<RealmString> tagsList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            // Opens the new row's tags list and appends each item in source order, inserting any
            // item not already in the cache.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
            for (RealmString tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, tagsItem, cache);
                }
                // A RealmString that appears twice in the list is inserted once and appended
                // twice, since the second lookup hits the cache.
                tagsOsList.addRow(cacheItemIndextags);
            }
        }
        String phoneStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$phone();
        if (phoneStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneStr, false);
        }
        String discountCardNumberStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountCardNumber();
        if (discountCardNumberStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, discountCardNumberStr, false);
        }
        RealmList<DiscountInfoRealm> discountInfosList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountInfos();
        if (discountInfosList != null) {
            OsList discountInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountInfosColKey);
            for (DiscountInfoRealm discountInfosItem : discountInfosList) {
                Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                if (cacheItemIndexdiscountInfos == null) {
                    cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insert(realm, discountInfosItem, cache);
                }
                discountInfosOsList.addRow(cacheItemIndexdiscountInfos);
            }
        }
        // The amount link is written only when present, inserting the RealmBigDecimal first if it
        // is not cached.
        RealmBigDecimal salesAmountObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$salesAmount();
        if (salesAmountObj != null) {
            Long cachesalesAmount = cache.get(salesAmountObj);
            if (cachesalesAmount == null) {
                cachesalesAmount = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, salesAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, cachesalesAmount, false);
        }
        String emailStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$email();
        if (emailStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
        }
        String searchStringStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$searchString();
        if (searchStringStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, searchStringStr, false);
        }
        String birthDateStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$birthDate();
        if (birthDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, birthDateStr, false);
        }
        String sexStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$sex();
        if (sexStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, sexStr, false);
        }
        String legalFirstNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalFirstName();
        if (legalFirstNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, legalFirstNameStr, false);
        }
        String legalMiddleNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalMiddleName();
        if (legalMiddleNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, legalMiddleNameStr, false);
        }
        String legalLastNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalLastName();
        if (legalLastNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, legalLastNameStr, false);
        }
        String descriptionStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$description();
        if (descriptionStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, descriptionStr, false);
        }
        // The returned value is the object key of the new row, which callers can store as a link.
        return rowIndex;
    }

    /**
     * Inserts a batch of objects with the same rules as the single insert, looking up the table,
     * its native pointer and the column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // These lookups sit outside the loop because every object in the iterator is written to
        // the same table.
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderCounterpartyRealmColumnInfo columnInfo = (OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long pkColumnKey = columnInfo.indexColKey;
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) objects.next();
            // Objects already in the cache, inserted earlier in this batch or as another object's
            // child, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file only has its key recorded, so later
                        // links to it resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // From here the steps match the single insert: cache the key, then write links,
                // lists and non-null strings.
                cache.put(object, rowIndex);
                BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheid = cache.get(idObj);
                    if (cacheid == null) {
                        cacheid = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
                }
                String nameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$name();
                if (nameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameStr, false);
                }
                RealmList<RealmString> tagsList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
                    for (RealmString tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
                String phoneStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$phone();
                if (phoneStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneStr, false);
                }
                String discountCardNumberStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountCardNumber();
                if (discountCardNumberStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, discountCardNumberStr, false);
                }
                RealmList<DiscountInfoRealm> discountInfosList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountInfos();
                if (discountInfosList != null) {
                    OsList discountInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountInfosColKey);
                    for (DiscountInfoRealm discountInfosItem : discountInfosList) {
                        Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                        if (cacheItemIndexdiscountInfos == null) {
                            cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insert(realm, discountInfosItem, cache);
                        }
                        discountInfosOsList.addRow(cacheItemIndexdiscountInfos);
                    }
                }
                RealmBigDecimal salesAmountObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$salesAmount();
                if (salesAmountObj != null) {
                    Long cachesalesAmount = cache.get(salesAmountObj);
                    if (cachesalesAmount == null) {
                        cachesalesAmount = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, salesAmountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, cachesalesAmount, false);
                }
                String emailStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$email();
                if (emailStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
                }
                String searchStringStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$searchString();
                if (searchStringStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, searchStringStr, false);
                }
                String birthDateStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$birthDate();
                if (birthDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, birthDateStr, false);
                }
                String sexStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$sex();
                if (sexStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, sexStr, false);
                }
                String legalFirstNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalFirstName();
                if (legalFirstNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, legalFirstNameStr, false);
                }
                String legalMiddleNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalMiddleName();
                if (legalMiddleNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, legalMiddleNameStr, false);
                }
                String legalLastNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalLastName();
                if (legalLastNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, legalLastNameStr, false);
                }
                String descriptionStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$description();
                if (descriptionStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, descriptionStr, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses the existing row instead of failing, and
     * every field is written, with null clearing the stored value. Returns the key of the reused
     * or new row.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.OrderCounterpartyRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderCounterpartyRealmColumnInfo columnInfo = (OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long pkColumnKey = columnInfo.indexColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A missing key creates the row; a found key keeps the found row and overwrites its fields
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are written, for the same cycle reason as in insert.
        cache.put(object, rowIndex);

        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
        } else {
            // Nullifying matters here, because a reused row may still link to an old BaseIdRealm.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
        }
        String nameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$name();
        if (nameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameStr, false);
        } else {
            // Null is written explicitly so a reused row loses its old name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        // The list is opened before the source is read so the two lengths can be compared.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
        RealmList<RealmString> tagsList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$tags();
        // Example: a stored list of 2 tags and a source of 2 updates both positions; a source of 3
        // or a null source empties the list first.
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            // With a null source the list is emptied and nothing added, so the stored tags end up
            // empty, not kept.
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (RealmString tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        String phoneStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$phone();
        if (phoneStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }
        String discountCardNumberStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountCardNumber();
        if (discountCardNumberStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, discountCardNumberStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, false);
        }
        // Same compare-then-write rule as tags, applied to discountInfos.
        OsList discountInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountInfosColKey);
        RealmList<DiscountInfoRealm> discountInfosList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountInfos();
        if (discountInfosList != null && discountInfosList.size() == discountInfosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = discountInfosList.size();
            for (int i = 0; i < objects; i++) {
                DiscountInfoRealm discountInfosItem = discountInfosList.get(i);
                Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                if (cacheItemIndexdiscountInfos == null) {
                    cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, discountInfosItem, cache);
                }
                discountInfosOsList.setRow(i, cacheItemIndexdiscountInfos);
            }
        } else {
            discountInfosOsList.removeAll();
            if (discountInfosList != null) {
                for (DiscountInfoRealm discountInfosItem : discountInfosList) {
                    Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                    if (cacheItemIndexdiscountInfos == null) {
                        cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, discountInfosItem, cache);
                    }
                    discountInfosOsList.addRow(cacheItemIndexdiscountInfos);
                }
            }
        }

        // The amount link is replaced or cleared, so a reused row never keeps a stale
        // RealmBigDecimal link.
        RealmBigDecimal salesAmountObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$salesAmount();
        if (salesAmountObj != null) {
            Long cachesalesAmount = cache.get(salesAmountObj);
            if (cachesalesAmount == null) {
                cachesalesAmount = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, cachesalesAmount, false);
        } else {
            // Clearing the link does not delete the RealmBigDecimal row it pointed to, only the
            // reference.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex);
        }
        String emailStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$email();
        if (emailStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String searchStringStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$searchString();
        if (searchStringStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, searchStringStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, rowIndex, false);
        }
        String birthDateStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$birthDate();
        if (birthDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, birthDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, rowIndex, false);
        }
        String sexStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$sex();
        if (sexStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, sexStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, rowIndex, false);
        }
        String legalFirstNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalFirstName();
        if (legalFirstNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, legalFirstNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, false);
        }
        String legalMiddleNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalMiddleName();
        if (legalMiddleNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, legalMiddleNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, false);
        }
        String legalLastNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalLastName();
        if (legalLastNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, legalLastNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, false);
        }
        String descriptionStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$description();
        if (descriptionStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, descriptionStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // Returns the reused or new row's key.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, sharing one table lookup and
     * one set of column keys across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderCounterpartyRealmColumnInfo columnInfo = (OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        long pkColumnKey = columnInfo.indexColKey;
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) objects.next();
            // Objects already in the cache are skipped, so one appearing twice in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this Realm file is recorded by key only and not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // An existing key reuses its row, so a batch may mix new and existing objects
                // without failing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheid = cache.get(idObj);
                    if (cacheid == null) {
                        cacheid = io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
                }
                String nameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$name();
                if (nameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                // The stored list's size decides between overwriting in place and rebuilding, as
                // in the single form.
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
                RealmList<RealmString> tagsList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = tagsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.setRow(i, cacheItemIndextags);
                    }
                } else {
                    // Emptied first when the lengths differ or the source list is null.
                    tagsOsList.removeAll();
                    if (tagsList != null) {
                        for (RealmString tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                            }
                            tagsOsList.addRow(cacheItemIndextags);
                        }
                    }
                }
                String phoneStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$phone();
                if (phoneStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
                }
                String discountCardNumberStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountCardNumber();
                if (discountCardNumberStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, discountCardNumberStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountCardNumberColKey, rowIndex, false);
                }
                OsList discountInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountInfosColKey);
                RealmList<DiscountInfoRealm> discountInfosList = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$discountInfos();
                if (discountInfosList != null && discountInfosList.size() == discountInfosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = discountInfosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DiscountInfoRealm discountInfosItem = discountInfosList.get(i);
                        Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                        if (cacheItemIndexdiscountInfos == null) {
                            cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, discountInfosItem, cache);
                        }
                        discountInfosOsList.setRow(i, cacheItemIndexdiscountInfos);
                    }
                } else {
                    discountInfosOsList.removeAll();
                    if (discountInfosList != null) {
                        for (DiscountInfoRealm discountInfosItem : discountInfosList) {
                            Long cacheItemIndexdiscountInfos = cache.get(discountInfosItem);
                            if (cacheItemIndexdiscountInfos == null) {
                                cacheItemIndexdiscountInfos = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, discountInfosItem, cache);
                            }
                            discountInfosOsList.addRow(cacheItemIndexdiscountInfos);
                        }
                    }
                }
                RealmBigDecimal salesAmountObj = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$salesAmount();
                if (salesAmountObj != null) {
                    Long cachesalesAmount = cache.get(salesAmountObj);
                    if (cachesalesAmount == null) {
                        cachesalesAmount = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex, cachesalesAmount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountColKey, rowIndex);
                }
                String emailStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$email();
                if (emailStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String searchStringStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$searchString();
                if (searchStringStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, rowIndex, searchStringStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, rowIndex, false);
                }
                String birthDateStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$birthDate();
                if (birthDateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, birthDateStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, rowIndex, false);
                }
                String sexStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$sex();
                if (sexStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, rowIndex, sexStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, rowIndex, false);
                }
                String legalFirstNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalFirstName();
                if (legalFirstNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, legalFirstNameStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalFirstNameColKey, rowIndex, false);
                }
                String legalMiddleNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalMiddleName();
                if (legalMiddleNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, legalMiddleNameStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalMiddleNameColKey, rowIndex, false);
                }
                String legalLastNameStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$legalLastName();
                if (legalLastNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, legalLastNameStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalLastNameColKey, rowIndex, false);
                }
                String descriptionStr = ((com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) object).realmGet$description();
                if (descriptionStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, descriptionStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. Example with
     * maxDepth 1: at depth 0 strings are copied, id and salesAmount are copied at depth 1, and
     * list items are copied at depth 1 with their own lists set to null. The cache records the
     * shallowest depth each object was reached at, so shared objects are copied once and refilled
     * only when reached shallower.
     */
    public static com.evdano.mobile.poscore.model.OrderCounterpartyRealm createDetachedCopy(com.evdano.mobile.poscore.model.OrderCounterpartyRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a null link, the copy gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.OrderCounterpartyRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is reused as is, since
                // it already holds at least as much.
                return (com.evdano.mobile.poscore.model.OrderCounterpartyRealm)cachedObject.object;
            }
            // Reached shallower than before, the same unmanaged instance is kept, so objects
            // already pointing to it see the fuller copy.
            unmanagedObject = (com.evdano.mobile.poscore.model.OrderCounterpartyRealm)cachedObject.object;
            // Example: first reached at depth 2, now at depth 1, so minDepth becomes 1 and the
            // fields below are filled again with one more level of links.
            cachedObject.minDepth = currentDepth;
        }
        // The casts let this code use the proxy-interface accessors on both the plain copy and the
        // managed source.
        com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of id
        unmanagedCopy.realmSet$id(io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null, not to empty lists, so callers can tell a
            // cut-off list from an empty one.
            unmanagedCopy.realmSet$tags(null);
        } else {
            // Below the limit the managed list is read; it may be empty but is never null.
            RealmList<RealmString> managedtagsList = realmSource.realmGet$tags();
            RealmList<RealmString> unmanagedtagsList = new RealmList<RealmString>();
            // The new list is set on the copy first and then filled, so the copy holds the same
            // instance that receives the items.
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper; this loop only runs while currentDepth is
                // below maxDepth, so each item is within the limit.
                RealmString item = io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of phone
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());

        // Deep copy of discountCardNumber
        unmanagedCopy.realmSet$discountCardNumber(realmSource.realmGet$discountCardNumber());

        // Deep copy of discountInfos
        if (currentDepth == maxDepth) {
            // Same depth cut-off as tags.
            unmanagedCopy.realmSet$discountInfos(null);
        } else {
            RealmList<DiscountInfoRealm> manageddiscountInfosList = realmSource.realmGet$discountInfos();
            RealmList<DiscountInfoRealm> unmanageddiscountInfosList = new RealmList<DiscountInfoRealm>();
            unmanagedCopy.realmSet$discountInfos(unmanageddiscountInfosList);
            int nextDepth = currentDepth + 1;
            int size = manageddiscountInfosList.size();
            for (int i = 0; i < size; i++) {
                // Discount infos shared with other objects come from the same cache, so one
                // unmanaged instance is reused for each.
                DiscountInfoRealm item = io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createDetachedCopy(manageddiscountInfosList.get(i), nextDepth, maxDepth, cache);
                unmanageddiscountInfosList.add(item);
            }
        }

        // Deep copy of salesAmount
        unmanagedCopy.realmSet$salesAmount(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$salesAmount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of searchString
        unmanagedCopy.realmSet$searchString(realmSource.realmGet$searchString());

        // Deep copy of birthDate
        unmanagedCopy.realmSet$birthDate(realmSource.realmGet$birthDate());

        // Deep copy of sex
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());

        // Deep copy of legalFirstName
        unmanagedCopy.realmSet$legalFirstName(realmSource.realmGet$legalFirstName());

        // Deep copy of legalMiddleName
        unmanagedCopy.realmSet$legalMiddleName(realmSource.realmGet$legalMiddleName());

        // Deep copy of legalLastName
        unmanagedCopy.realmSet$legalLastName(realmSource.realmGet$legalLastName());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Returns the instance held in the cache, whether new or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, located by the source's primary key, with every field of the
     * source object. Scalars, links and lists are collected in an OsObjectBuilder and written in a
     * single updateExistingTopLevelObject call; the proxy already bound to that row is returned.
     */
    static com.evdano.mobile.poscore.model.OrderCounterpartyRealm update(Realm realm, OrderCounterpartyRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.OrderCounterpartyRealm realmObject, com.evdano.mobile.poscore.model.OrderCounterpartyRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface realmObjectTarget = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) realmObject;
        com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes into the builder too, since updateExistingTopLevelObject writes the
        // collected values to the row with that key.
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            // A null source link is written as an explicit null, clearing the stored link.
            builder.addNull(columnInfo.idColKey);
        } else {
            BaseIdRealm cacheid = (BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                builder.addObject(columnInfo.idColKey, cacheid);
            } else {
                // Nested objects are copied or updated with update forced to true, whatever flag
                // the outer call had.
                builder.addObject(columnInfo.idColKey, io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        RealmList<RealmString> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            // A new list of managed items is assembled first, because the builder takes the whole
            // list in one addObjectList call.
            RealmList<RealmString> tagsManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < tagsList.size(); i++) {
                RealmString tagsItem = tagsList.get(i);
                RealmString cachetags = (RealmString) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored tags are cleared.
            builder.addObjectList(columnInfo.tagsColKey, new RealmList<RealmString>());
        }
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.discountCardNumberColKey, realmObjectSource.realmGet$discountCardNumber());
        RealmList<DiscountInfoRealm> discountInfosList = realmObjectSource.realmGet$discountInfos();
        if (discountInfosList != null) {
            RealmList<DiscountInfoRealm> discountInfosManagedCopy = new RealmList<DiscountInfoRealm>();
            for (int i = 0; i < discountInfosList.size(); i++) {
                DiscountInfoRealm discountInfosItem = discountInfosList.get(i);
                DiscountInfoRealm cachediscountInfos = (DiscountInfoRealm) cache.get(discountInfosItem);
                if (cachediscountInfos != null) {
                    discountInfosManagedCopy.add(cachediscountInfos);
                } else {
                    discountInfosManagedCopy.add(io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class), discountInfosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.discountInfosColKey, discountInfosManagedCopy);
        } else {
            // Same as tags: a null source list clears the stored discount infos.
            builder.addObjectList(columnInfo.discountInfosColKey, new RealmList<DiscountInfoRealm>());
        }
        RealmBigDecimal salesAmountObj = realmObjectSource.realmGet$salesAmount();
        if (salesAmountObj == null) {
            // A null amount clears the link, as for id.
            builder.addNull(columnInfo.salesAmountColKey);
        } else {
            RealmBigDecimal cachesalesAmount = (RealmBigDecimal) cache.get(salesAmountObj);
            if (cachesalesAmount != null) {
                builder.addObject(columnInfo.salesAmountColKey, cachesalesAmount);
            } else {
                builder.addObject(columnInfo.salesAmountColKey, io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), salesAmountObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.searchStringColKey, realmObjectSource.realmGet$searchString());
        builder.addString(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
        builder.addString(columnInfo.sexColKey, realmObjectSource.realmGet$sex());
        builder.addString(columnInfo.legalFirstNameColKey, realmObjectSource.realmGet$legalFirstName());
        builder.addString(columnInfo.legalMiddleNameColKey, realmObjectSource.realmGet$legalMiddleName());
        builder.addString(columnInfo.legalLastNameColKey, realmObjectSource.realmGet$legalLastName());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        // All collected values are written in one step, with the import flags given to the
        // builder.
        builder.updateExistingTopLevelObject();
        // Returns the existing proxy, not newObject, which stays unmanaged.
        return realmObject;
    }

    /**
     * Builds a one-line summary for logs. Example: an object with index "A1", no id and two tags
     * prints as OrderCounterpartyRealm =
     * proxy[{index:A1},{id:null},{name:null},{tags:RealmList<RealmString>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints this marker instead of
        // reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string getter is called twice for a non-null value, once for the check and once for
        // the text.
        StringBuilder stringBuilder = new StringBuilder("OrderCounterpartyRealm = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Links print only the type name or null, never the linked contents, so nested objects are
        // not expanded.
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // Lists print as type and size; the getter never returns null for a managed object, so
        // size() needs no null check.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountCardNumber:");
        stringBuilder.append(realmGet$discountCardNumber() != null ? realmGet$discountCardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountInfos:");
        stringBuilder.append("RealmList<DiscountInfoRealm>[").append(realmGet$discountInfos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAmount:");
        stringBuilder.append(realmGet$salesAmount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchString:");
        stringBuilder.append(realmGet$searchString() != null ? realmGet$searchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalFirstName:");
        stringBuilder.append(realmGet$legalFirstName() != null ? realmGet$legalFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalMiddleName:");
        stringBuilder.append(realmGet$legalMiddleName() != null ? realmGet$legalMiddleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalLastName:");
        stringBuilder.append(realmGet$legalLastName() != null ? realmGet$legalLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxy classes and the Realm runtime access to this object's Realm and row, as
     * the static methods here read other objects' keys through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the internal table name returned by getSimpleClassName; it must match the name used by
     * the schema builder and the column info lookup.
     */
    public static final class ClassNameHelper {
        /**
         * Internal name of the table, used instead of the Java class name.
         */
        public static final String INTERNAL_CLASS_NAME = "OrderCounterparty";
    }

}
