/*
 * Maps the AdvanceRealm model onto the MsAdvanceRealm table of a Realm database. Each proxy
 * instance is bound to one row, and its realmGet$/realmSet$ accessors read and write that row
 * through the column keys held in AdvanceRealmColumnInfo. Static helpers build the expected
 * schema, turn JSON objects or streams into managed rows, copy unmanaged object graphs in (copy,
 * insert, insertOrUpdate) and copy managed rows back out (createDetachedCopy). Linked BaseIdRealm,
 * CardPaymentInfoRealm, QrPaymentInfoRealm and RealmBigDecimal objects are handed to their own
 * proxy classes. The graph-walking helpers share a caller-supplied cache map, so an object reached
 * twice maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ms.AdvanceRealm;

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
 * Realm returns instances of this subclass for managed AdvanceRealm objects. Because it implements
 * the accessor interface, any access to an AdvanceRealm field through realmGet$/realmSet$ reads or
 * writes the bound row rather than a Java field, as long as the object is really a proxy.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy extends AdvanceRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface {

    /**
     * Caches the native column key of each of the 15 persisted fields, resolved by name once per
     * schema, so accessors never look columns up by name. Adding a persisted field means adding a
     * key field here, a line in the schema constructor, a line in copy(ColumnInfo, ColumnInfo) and
     * a property in createExpectedObjectSchemaInfo. Otherwise accessors for the new field read key
     * 0.
     */
    static final class AdvanceRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long indexColKey;
        long momentColKey;
        long nameColKey;
        long descriptionColKey;
        long counterpartyIdColKey;
        long counterpartyNameColKey;
        long cardPaymentInfoColKey;
        long qrPaymentInfoColKey;
        long amountColKey;
        long phoneColKey;
        long emailColKey;
        long vatColKey;
        long isVatEnabledColKey;
        long taxSystemImplColKey;

        /**
         * super(15) sizes the base class for fifteen columns, which is the same count given to the
         * schema builder. Each addColumnDetails call pairs the Java field name with the internal
         * column name (identical here) and returns the key found in the MsAdvanceRealm object
         * schema. The string must stay in step with ClassNameHelper.INTERNAL_CLASS_NAME, or the
         * lookup targets a different schema entry.
         */
        AdvanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsAdvanceRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.counterpartyIdColKey = addColumnDetails("counterpartyId", "counterpartyId", objectSchemaInfo);
            this.counterpartyNameColKey = addColumnDetails("counterpartyName", "counterpartyName", objectSchemaInfo);
            this.cardPaymentInfoColKey = addColumnDetails("cardPaymentInfo", "cardPaymentInfo", objectSchemaInfo);
            this.qrPaymentInfoColKey = addColumnDetails("qrPaymentInfo", "qrPaymentInfo", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.vatColKey = addColumnDetails("vat", "vat", objectSchemaInfo);
            this.isVatEnabledColKey = addColumnDetails("isVatEnabled", "isVatEnabled", objectSchemaInfo);
            this.taxSystemImplColKey = addColumnDetails("taxSystemImpl", "taxSystemImpl", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared details with the requested mutability. copy(src,
         * this) then moves the fifteen keys, which only this subclass knows about.
         */
        AdvanceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdvanceRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvanceRealmColumnInfo src = (AdvanceRealmColumnInfo) rawSrc;
            final AdvanceRealmColumnInfo dst = (AdvanceRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.momentColKey = src.momentColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.counterpartyIdColKey = src.counterpartyIdColKey;
            dst.counterpartyNameColKey = src.counterpartyNameColKey;
            dst.cardPaymentInfoColKey = src.cardPaymentInfoColKey;
            dst.qrPaymentInfoColKey = src.qrPaymentInfoColKey;
            dst.amountColKey = src.amountColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.emailColKey = src.emailColKey;
            dst.vatColKey = src.vatColKey;
            dst.isVatEnabledColKey = src.isVatEnabledColKey;
            dst.taxSystemImplColKey = src.taxSystemImplColKey;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MsAdvanceRealm";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * proxyState, so a proxy used before injection fails with NullPointerException.
     */
    private AdvanceRealmColumnInfo columnInfo;
    private ProxyState<AdvanceRealm> proxyState;

    /**
     * proxyState must already be non-null when this body runs, and realm$injectObjectContext is
     * what sets it. Before this line isUnderConstruction reports true, so any setter called
     * earlier, for example while the AdvanceRealm constructor runs, takes the default-value branch
     * instead of the normal write path.
     */
    com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated injection a no-op. Once bound, a proxy cannot be rebound
        // to another row by a later call, even if the thread-local context has changed.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before it calls the
        // constructor. Called at any other time, the context may be empty or may describe another
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvanceRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<AdvanceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field list are copied here and only the
        // under-construction branches of the setters read them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        // checkIfValid comes before any row access, so using a closed realm, or using it from the
        // wrong thread, fails here instead of inside native code.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // The link column stores only the target row key. The realm builds a BaseIdRealm proxy for
        // that key, with default values off and no excluded fields, the same settings
        // newProxyInstance uses.
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$id(BaseIdRealm value) {
        // Two paths: while the proxy is still under construction a call records a default value,
        // and after construction it is a normal write that needs an open realm.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the constructor's assignment is dropped and the
                // link keeps whatever the new row started with.
                return;
            }
            // createOrUpdateUsingJsonObject puts id in the excluded list when the JSON carries it.
            // That stops a default object from being copied into the database only to be replaced
            // right after.
            if (!proxyState.getExcludeFields$realm().contains("id")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                BaseIdRealm linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    // A default value that is still unmanaged is first stored as its own row,
                    // because a link can only point at a row key.
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.idColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    // The trailing true marks this write as a default value. Writing through the
                    // table with an explicit object key is equivalent to a Row.setLink on this
                    // object.
                    row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // After construction the value must be a managed proxy, since its row key is read through
        // a RealmObjectProxy cast. checkValidObject runs first so that an unsuitable value is
        // rejected before that cast. Passing null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The other string getters (name, description, counterpartyName, phone, email and
     * taxSystemImpl) follow the same pattern: a validity check, then a direct read of the column
     * by its key.
     */
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    public void realmSet$index(String value) {
        // Scalar setters have no excluded-field check; only link setters consult that list. So
        // when defaults are accepted, a string assigned during construction is always written,
        // with the trailing true marking it as a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is validated first. Null maps to setNull, which the
        // nullable string column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
        }
    }

    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test lets an unset timestamp come back as null instead of reading a date from
        // an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.momentColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    public void realmSet$moment(Date value) {
        // A Date assigned during construction is stored as a default timestamp. Null is stored as
        // an empty cell rather than as any sentinel time.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.momentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: validity check, then setNull or setDate on the bound row. Each call writes
        // immediately; nothing is buffered on the proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.momentColKey, value);
        }
    }

    /**
     * Direct string read. Like every getter it throws through checkIfValid if the realm was closed
     * after this object was obtained.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same default-then-normal logic as realmSet$index. The construction branch returns early, so
     * a default never falls through to the checkIfValid path below.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads the description column of the bound row after the validity check.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * During construction this writes a default description only when defaults are accepted.
     * Afterwards it is a plain row write in which null clears the cell.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$id, checking the excluded-field name counterpartyId. id and counterpartyId
     * may point at the same BaseIdRealm row, and nothing here prevents that.
     */
    public void realmSet$counterpartyId(BaseIdRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                BaseIdRealm linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged default is stored first. Its new proxy supplies the object key
                    // that setLink needs on the next lines.
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.counterpartyIdColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    row.getTable().setLink(columnInfo.counterpartyIdColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // A value from another realm, or an unmanaged value, must not reach the cast on the
        // setLink line; checkValidObject is the guard placed in front of it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIdColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.counterpartyIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the counterpartyName column. It is a separate string column, not derived from the
     * counterpartyId link.
     */
    public String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameColKey);
    }

    /**
     * Scalar string setter. A default is written with the default flag, and a normal write needs a
     * valid realm.
     */
    public void realmSet$counterpartyName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.counterpartyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.counterpartyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.counterpartyNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.counterpartyNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public CardPaymentInfoRealm realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoColKey)) {
            return null;
        }
        return (CardPaymentInfoRealm) proxyState.getRealm$realm().get(CardPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Default handling as in the other link setters, keyed by the field name cardPaymentInfo. An
     * unmanaged default is copied in with copyToRealm before linking.
     */
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                CardPaymentInfoRealm linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.cardPaymentInfoColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    row.getTable().setLink(columnInfo.cardPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Normal link write: null clears the link; otherwise the managed value's object key is
        // stored in this row's column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardPaymentInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cardPaymentInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public QrPaymentInfoRealm realmGet$qrPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrPaymentInfoColKey)) {
            return null;
        }
        return (QrPaymentInfoRealm) proxyState.getRealm$realm().get(QrPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.qrPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * The construction branch consults acceptDefaultValue, then the excluded list under the name
     * qrPaymentInfo, and copies an unmanaged default in before setting the link.
     */
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("qrPaymentInfo")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                QrPaymentInfoRealm linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.qrPaymentInfoColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    row.getTable().setLink(columnInfo.qrPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // A link only stores the target key, so later changes to the linked QrPaymentInfoRealm row
        // are seen through this getter without re-setting it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.qrPaymentInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.qrPaymentInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.amountColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged RealmBigDecimal default becomes its own row and is then
     * linked. Outside construction the value must already be managed.
     */
    public void realmSet$amount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("amount")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmBigDecimal linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.amountColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    row.getTable().setLink(columnInfo.amountColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Clearing the link with null leaves any RealmBigDecimal row it pointed at in the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.amountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the phone column of the bound row after the validity check.
     */
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * The string setter pattern: defaults are flagged as such during construction, and later
     * writes go straight to the row.
     */
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * Reads the email column of the bound row after the validity check.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Writes the email column. Null is accepted on both paths because the column is not required.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$vat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vatColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.vatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Default handling keyed by the excluded-field name vat. When the JSON import supplies vat, a
     * default object is not copied in first.
     */
    public void realmSet$vat(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("vat")) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmBigDecimal linkedObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    linkedObject = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.vatColKey);
                } else {
                    proxyState.checkValidObject(linkedObject);

                    row.getTable().setLink(columnInfo.vatColKey, row.getObjectKey(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Normal path. As with amount, a non-null value must be a managed proxy whose row key can
        // be read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vatColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The nullable Boolean column keeps three states: null, true and false. The isNull test is
     * what lets null come back as null.
     */
    public Boolean realmGet$isVatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isVatEnabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isVatEnabledColKey);
    }

    /**
     * During construction the Boolean is unboxed only after the null check, so null becomes a null
     * cell and never an unboxing NullPointerException.
     */
    public void realmSet$isVatEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVatEnabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isVatEnabledColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVatEnabledColKey);
        } else {
            // value is non-null here, so the implicit unboxing to boolean is safe.
            proxyState.getRow$realm().setBoolean(columnInfo.isVatEnabledColKey, value);
        }
    }

    /**
     * Reads the taxSystemImpl column of the bound row after the validity check.
     */
    public String realmGet$taxSystemImpl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxSystemImplColKey);
    }

    /**
     * Stores taxSystemImpl as plain text; this class places no check on its content.
     */
    public void realmSet$taxSystemImpl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user before calling realm.CopyToRealm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxSystemImplColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taxSystemImplColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxSystemImplColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxSystemImplColKey, value);
        }
    }

    /**
     * Declares the table as 15 persisted properties and 0 computed ones under the internal name
     * MsAdvanceRealm. Link properties name the internal class of their target: BaseId for id and
     * counterpartyId, RealmBigDecimal for amount and vat. Every scalar passes false for all three
     * flags, so no column here is marked as a primary key. This is consistent with copy and
     * insertOrUpdate always creating a new row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdvanceRealm", "MsAdvanceRealm", false, 15, 0);
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "counterpartyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        builder.addPersistedLinkProperty("", "qrPaymentInfo", RealmFieldType.OBJECT, "QrPaymentInfo");
        builder.addPersistedLinkProperty("", "amount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "vat", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "isVatEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "taxSystemImpl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema. Keys differ between
     * schemas, so the result belongs to that schema only.
     */
    public static AdvanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvanceRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name MsAdvanceRealm, not the Java class name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * The row is created first, then each key present in the JSON is applied through the setters,
     * and keys that are absent leave the new row's values untouched. update is only forwarded to
     * the nested proxies. For example, {"name":"A","amount":null} gives excludeFields ["amount"],
     * writes name "A" and nulls the amount link, and every other field keeps its initial value.
     */
    public static AdvanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link fields that can be excluded. Scalar fields never
        // go into this list.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("cardPaymentInfo")) {
            excludeFields.add("cardPaymentInfo");
        }
        if (json.has("qrPaymentInfo")) {
            excludeFields.add("qrPaymentInfo");
        }
        if (json.has("amount")) {
            excludeFields.add("amount");
        }
        if (json.has("vat")) {
            excludeFields.add("vat");
        }
        // The true argument lets constructor defaults be stored, except for the links listed in
        // excludeFields, which the JSON values below will replace.
        AdvanceRealm obj = realm.createObjectInternal(AdvanceRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested JSON object becomes its own managed BaseIdRealm through that type's
                // proxy before it is linked. A non-object value here makes getJSONObject throw
                // JSONException.
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds, so 1500 becomes new Date(1500). Unlike the stream
                // reader, this path keeps negative numbers.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("counterpartyId")) {
            if (json.isNull("counterpartyId")) {
                objProxy.realmSet$counterpartyId(null);
            } else {
                // counterpartyId goes through the same BaseIdRealm import as id, so two identical
                // JSON objects yield two separate rows unless that proxy merges them.
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
                objProxy.realmSet$counterpartyId(idObj);
            }
        }
        if (json.has("counterpartyName")) {
            if (json.isNull("counterpartyName")) {
                objProxy.realmSet$counterpartyName(null);
            } else {
                objProxy.realmSet$counterpartyName((String) json.getString("counterpartyName"));
            }
        }
        if (json.has("cardPaymentInfo")) {
            if (json.isNull("cardPaymentInfo")) {
                objProxy.realmSet$cardPaymentInfo(null);
            } else {
                // Imports the nested card payment object through its own proxy, passing the same
                // realm and update flag.
                CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardPaymentInfo"), update);
                objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
            }
        }
        if (json.has("qrPaymentInfo")) {
            if (json.isNull("qrPaymentInfo")) {
                objProxy.realmSet$qrPaymentInfo(null);
            } else {
                // Imports the nested QR payment object the same way, and then links the resulting
                // row.
                QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qrPaymentInfo"), update);
                objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                // amount and vat both go through the RealmBigDecimal import, each one from its own
                // nested JSON object.
                RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amount"), update);
                objProxy.realmSet$amount(amountObj);
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("vat")) {
            if (json.isNull("vat")) {
                objProxy.realmSet$vat(null);
            } else {
                RealmBigDecimal vatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vat"), update);
                objProxy.realmSet$vat(vatObj);
            }
        }
        if (json.has("isVatEnabled")) {
            if (json.isNull("isVatEnabled")) {
                objProxy.realmSet$isVatEnabled(null);
            } else {
                // org.json getBoolean accepts JSON booleans and the strings "true" and "false" in
                // any letter case. Any other value throws JSONException, after the row has already
                // been created.
                objProxy.realmSet$isVatEnabled((boolean) json.getBoolean("isVatEnabled"));
            }
        }
        if (json.has("taxSystemImpl")) {
            if (json.isNull("taxSystemImpl")) {
                objProxy.realmSet$taxSystemImpl(null);
            } else {
                objProxy.realmSet$taxSystemImpl((String) json.getString("taxSystemImpl"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain AdvanceRealm from the stream and only then copies it in with copyToRealm, so
     * the managed row appears once the whole object has been read. Fields missing from the stream
     * keep the values the AdvanceRealm constructor gave them, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    public static AdvanceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AdvanceRealm obj = new AdvanceRealm();
        final com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; android.util.JsonReader throws
        // IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null still has to be consumed with skipValue. Without that, the next
                // nextName call would find the null token and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested BaseIdRealm proxy reads the nested object from the same reader,
                    // leaving the reader positioned at the next name in this object.
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("counterpartyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyId(null);
                } else {
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$counterpartyId(idObj);
                }
            } else if (name.equals("counterpartyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$counterpartyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyName(null);
                }
            } else if (name.equals("cardPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardPaymentInfo(null);
                } else {
                    // Each nested link object is consumed in full by its type's stream reader
                    // before this loop reads the next name.
                    CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
                }
            } else if (name.equals("qrPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qrPaymentInfo(null);
                } else {
                    QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                } else {
                    RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amount(amountObj);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("vat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vat(null);
                } else {
                    RealmBigDecimal vatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vat(vatObj);
                }
            } else if (name.equals("isVatEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws IllegalStateException if the token is a string such as
                    // "true". Unlike the JSONObject path, this reader does not convert strings.
                    objProxy.realmSet$isVatEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isVatEnabled(null);
                }
            } else if (name.equals("taxSystemImpl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxSystemImpl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxSystemImpl(null);
                }
            } else {
                // An unknown key has its whole value skipped, nested objects included, so extra
                // fields in the input do no harm.
                reader.skipValue();
            }
        }
        // endObject requires that the loop consumed every member. Returning early from the loop
        // would leave the reader inside the object.
        reader.endObject();
        // The unmanaged object built above is not returned; the caller gets the managed copy
        // produced from it.
        return realm.copyToRealm(obj);
    }

    /**
     * The thread-local context is set immediately before the constructor and cleared immediately
     * after, so realm$injectObjectContext binds this row. A later construction on the same thread
     * will not see stale values.
     */
    static com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvanceRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AdvanceRealm copyOrUpdate(Realm realm, AdvanceRealmColumnInfo columnInfo, AdvanceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies attached to a realm get the short-cut checks. A frozen proxy, or a
        // plain unmanaged object, always goes on to the cache lookup and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Crossing threads is rejected outright: a live proxy from a realm opened on another
            // thread throws IllegalArgumentException, even when the file path is the same.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // A proxy from the same database file is already stored there and is returned
            // unchanged. One from another file falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation returns its existing copy, so
        // an object reached twice is not copied twice.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvanceRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Always creates a new row: scalar columns are staged in an OsObjectBuilder, the row is built,
     * and only then are the links resolved one by one. The cache check at the top repeats the one
     * in copyOrUpdate so that callers entering here directly are covered too.
     */
    public static AdvanceRealm copy(Realm realm, AdvanceRealmColumnInfo columnInfo, AdvanceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvanceRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AdvanceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the nine scalar columns go into the builder. The six links need target row keys,
        // and those are resolved after the row exists.
        builder.addString(columnInfo.indexColKey, realmSource.realmGet$index());
        builder.addDate(columnInfo.momentColKey, realmSource.realmGet$moment());
        builder.addString(columnInfo.nameColKey, realmSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmSource.realmGet$description());
        builder.addString(columnInfo.counterpartyNameColKey, realmSource.realmGet$counterpartyName());
        builder.addString(columnInfo.phoneColKey, realmSource.realmGet$phone());
        builder.addString(columnInfo.emailColKey, realmSource.realmGet$email());
        builder.addBoolean(columnInfo.isVatEnabledColKey, realmSource.realmGet$isVatEnabled());
        builder.addString(columnInfo.taxSystemImplColKey, realmSource.realmGet$taxSystemImpl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a finished proxy, so the link setters below take their normal
        // path and need managed values.
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache key is the source object, so later lookups of newObject anywhere in this graph
        // return this managed proxy.
        cache.put(newObject, realmObjectCopy);

        // Each link has the same three cases: null clears it, a cached copy is reused, and
        // anything else is copied or returned through the target type's copyOrUpdate with its
        // column info from the schema.
        BaseIdRealm idObj = realmSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            BaseIdRealm cacheid = (BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopy.realmSet$id(cacheid);
            } else {
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        // Because id and counterpartyId share the cache, if both refer to the same BaseIdRealm
        // instance the second lookup hits the cache, and both links point to one row.
        BaseIdRealm counterpartyIdObj = realmSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            BaseIdRealm cachecounterpartyId = (BaseIdRealm) cache.get(counterpartyIdObj);
            if (cachecounterpartyId != null) {
                realmObjectCopy.realmSet$counterpartyId(cachecounterpartyId);
            } else {
                realmObjectCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), counterpartyIdObj, update, cache, flags));
            }
        }

        // The card payment object is copied with CardPaymentInfoRealm column info taken from the
        // realm schema; the key set of this class would not fit it.
        CardPaymentInfoRealm cardPaymentInfoObj = realmSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            CardPaymentInfoRealm cachecardPaymentInfo = (CardPaymentInfoRealm) cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfo != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cachecardPaymentInfo);
            } else {
                realmObjectCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class), cardPaymentInfoObj, update, cache, flags));
            }
        }

        // Same resolution for the QR payment link, using its own column info type.
        QrPaymentInfoRealm qrPaymentInfoObj = realmSource.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj == null) {
            realmObjectCopy.realmSet$qrPaymentInfo(null);
        } else {
            QrPaymentInfoRealm cacheqrPaymentInfo = (QrPaymentInfoRealm) cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfo != null) {
                realmObjectCopy.realmSet$qrPaymentInfo(cacheqrPaymentInfo);
            } else {
                realmObjectCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class), qrPaymentInfoObj, update, cache, flags));
            }
        }

        // If amount and vat hold the same RealmBigDecimal instance, the first copy is cached and
        // the vat lookup below reuses it, so the two links share one row.
        RealmBigDecimal amountObj = realmSource.realmGet$amount();
        if (amountObj == null) {
            realmObjectCopy.realmSet$amount(null);
        } else {
            RealmBigDecimal cacheamount = (RealmBigDecimal) cache.get(amountObj);
            if (cacheamount != null) {
                realmObjectCopy.realmSet$amount(cacheamount);
            } else {
                realmObjectCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), amountObj, update, cache, flags));
            }
        }

        // The vat link goes through the same RealmBigDecimal resolution as amount, sharing the
        // cache.
        RealmBigDecimal vatObj = realmSource.realmGet$vat();
        if (vatObj == null) {
            realmObjectCopy.realmSet$vat(null);
        } else {
            RealmBigDecimal cachevat = (RealmBigDecimal) cache.get(vatObj);
            if (cachevat != null) {
                realmObjectCopy.realmSet$vat(cachevat);
            } else {
                realmObjectCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), vatObj, update, cache, flags));
            }
        }

        // The returned proxy is managed and already holds all links, including any that were
        // reused from the cache.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building proxies, and returns
     * the new row's key. Null fields are skipped, so those cells keep what createRow gave them.
     */
    public static long insert(Realm realm, AdvanceRealm object, Map<RealmModel, Long> cache) {
        // An object already stored in this database file returns its existing key and is not added
        // to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRealmColumnInfo columnInfo = (AdvanceRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRealm.class);
        // The row is created and cached before any link is followed, so a cycle that comes back to
        // this object finds its key in the cache instead of recursing forever.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objectSource.realmGet$id();
        if (idObj != null) {
            // A linked object that is already cached reuses its key. Otherwise it is inserted
            // recursively, and that call adds it to the cache itself.
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The final false marks the link as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
        }

        String realmGet$index = objectSource.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        }

        Date realmGet$moment = objectSource.realmGet$moment();
        if (realmGet$moment != null) {
            // The Date is stored as its getTime milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, rowIndex, realmGet$moment.getTime(), false);
        }

        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        BaseIdRealm counterpartyIdObj = objectSource.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyId = cache.get(counterpartyIdObj);
            if (cachecounterpartyId == null) {
                cachecounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex, cachecounterpartyId, false);
        }

        String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, realmGet$counterpartyName, false);
        }

        CardPaymentInfoRealm cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfo == null) {
                cachecardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex, cachecardPaymentInfo, false);
        }

        QrPaymentInfoRealm qrPaymentInfoObj = objectSource.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheqrPaymentInfo = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfo == null) {
                cacheqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex, cacheqrPaymentInfo, false);
        }

        RealmBigDecimal amountObj = objectSource.realmGet$amount();
        if (amountObj != null) {
            Long cacheamount = cache.get(amountObj);
            if (cacheamount == null) {
                cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, rowIndex, cacheamount, false);
        }

        String realmGet$phone = objectSource.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        }

        String realmGet$email = objectSource.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }

        RealmBigDecimal vatObj = objectSource.realmGet$vat();
        if (vatObj != null) {
            Long cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, rowIndex, cachevat, false);
        }

        Boolean realmGet$isVatEnabled = objectSource.realmGet$isVatEnabled();
        if (realmGet$isVatEnabled != null) {
            // realmGet$isVatEnabled is non-null here, so unboxing it to boolean cannot throw.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, realmGet$isVatEnabled, false);
        }

        String realmGet$taxSystemImpl = objectSource.realmGet$taxSystemImpl();
        if (realmGet$taxSystemImpl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, realmGet$taxSystemImpl, false);
        }

        // The key of the row just created, which callers can reuse to link to it.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole batch. Objects are skipped if the cache already holds them, whether from earlier in
     * the batch or reached through another object's link.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRealmColumnInfo columnInfo = (AdvanceRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRealm.class);
        AdvanceRealm object = null;
        while (objects.hasNext()) {
            object = (AdvanceRealm) objects.next();
            // This check comes before the managed test, so an object inserted as someone's link
            // earlier in the batch is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An already-stored object is recorded under its existing key, so later links to
                // it within the batch resolve without writing anything.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Cached before its fields are written, for the same cycle reason as in the
            // single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) object;

            Long cacheid;
            BaseIdRealm idObj = objectSource.realmGet$id();
            if (idObj != null) {
                cacheid = cache.get(idObj);
                if (cacheid == null) {
                    // A nested object not yet in the cache goes through the single-object insert
                    // of its type, which creates its row and caches it.
                    cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
            }

            String realmGet$index = objectSource.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
            }

            Date realmGet$moment = objectSource.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, rowIndex, realmGet$moment.getTime(), false);
            }

            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            String realmGet$description = objectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }

            BaseIdRealm counterpartyIdObj = objectSource.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyId = cache.get(counterpartyIdObj);
                if (cachecounterpartyId == null) {
                    cachecounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex, cachecounterpartyId, false);
            }

            String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, realmGet$counterpartyName, false);
            }

            CardPaymentInfoRealm cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfo == null) {
                    cachecardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex, cachecardPaymentInfo, false);
            }

            QrPaymentInfoRealm qrPaymentInfoObj = objectSource.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfo = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfo == null) {
                    cacheqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex, cacheqrPaymentInfo, false);
            }

            RealmBigDecimal amountObj = objectSource.realmGet$amount();
            if (amountObj != null) {
                Long cacheamount = cache.get(amountObj);
                if (cacheamount == null) {
                    cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, rowIndex, cacheamount, false);
            }

            String realmGet$phone = objectSource.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            }

            String realmGet$email = objectSource.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }

            RealmBigDecimal vatObj = objectSource.realmGet$vat();
            if (vatObj != null) {
                Long cachevat = cache.get(vatObj);
                if (cachevat == null) {
                    cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, rowIndex, cachevat, false);
            }

            Boolean realmGet$isVatEnabled = objectSource.realmGet$isVatEnabled();
            if (realmGet$isVatEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, realmGet$isVatEnabled, false);
            }

            String realmGet$taxSystemImpl = objectSource.realmGet$taxSystemImpl();
            if (realmGet$taxSystemImpl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, realmGet$taxSystemImpl, false);
            }

        }
    }

    /**
     * Same shape as insert, with two differences: a null field is written explicitly as null or a
     * cleared link, and nested objects go through insertOrUpdate. Apart from the managed
     * short-cut, a new row is always created, since nothing here searches for an existing one.
     */
    public static long insertOrUpdate(Realm realm, AdvanceRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRealmColumnInfo columnInfo = (AdvanceRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objectSource.realmGet$id();
        Long cacheid;
        if (idObj != null) {
            cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
        } else {
            // Clearing the link explicitly makes the result independent of whatever createRow put
            // in the cell.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
        }

        String realmGet$index = objectSource.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        } else {
            // Writes an explicit null. The false flag, as with the set calls, means the value is
            // not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
        }

        Date realmGet$moment = objectSource.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, rowIndex, realmGet$moment.getTime(), false);
        } else {
            // A null moment becomes an explicitly null cell rather than a zero timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, rowIndex, false);
        }

        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        BaseIdRealm counterpartyIdObj = objectSource.realmGet$counterpartyId();
        Long cachecounterpartyId;
        if (counterpartyIdObj != null) {
            cachecounterpartyId = cache.get(counterpartyIdObj);
            if (cachecounterpartyId == null) {
                // Nested objects are stored with insertOrUpdate, so null fields inside them are
                // written explicitly as well.
                cachecounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex, cachecounterpartyId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex);
        }

        String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, false);
        }

        CardPaymentInfoRealm cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
        Long cachecardPaymentInfo;
        if (cardPaymentInfoObj != null) {
            cachecardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfo == null) {
                cachecardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex, cachecardPaymentInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex);
        }

        QrPaymentInfoRealm qrPaymentInfoObj = objectSource.realmGet$qrPaymentInfo();
        Long cacheqrPaymentInfo;
        if (qrPaymentInfoObj != null) {
            cacheqrPaymentInfo = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfo == null) {
                cacheqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex, cacheqrPaymentInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex);
        }

        RealmBigDecimal amountObj = objectSource.realmGet$amount();
        Long cacheamount;
        if (amountObj != null) {
            cacheamount = cache.get(amountObj);
            if (cacheamount == null) {
                cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, rowIndex, cacheamount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, rowIndex);
        }

        String realmGet$phone = objectSource.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }

        String realmGet$email = objectSource.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }

        RealmBigDecimal vatObj = objectSource.realmGet$vat();
        Long cachevat;
        if (vatObj != null) {
            cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, rowIndex, cachevat, false);
        } else {
            // A null vat clears the link; it does not point it at any shared RealmBigDecimal row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, rowIndex);
        }

        Boolean realmGet$isVatEnabled = objectSource.realmGet$isVatEnabled();
        if (realmGet$isVatEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, realmGet$isVatEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, false);
        }

        String realmGet$taxSystemImpl = objectSource.realmGet$taxSystemImpl();
        if (realmGet$taxSystemImpl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, realmGet$taxSystemImpl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: objects already
     * in the cache are skipped, and objects already stored in this file are recorded under their
     * existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRealmColumnInfo columnInfo = (AdvanceRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRealm.class);
        AdvanceRealm object = null;
        while (objects.hasNext()) {
            object = (AdvanceRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every object that reaches this point gets a fresh row, cached before its links are
            // followed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) object;

            Long cacheid;
            BaseIdRealm idObj = objectSource.realmGet$id();
            if (idObj != null) {
                cacheid = cache.get(idObj);
                if (cacheid == null) {
                    cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheid, false);
            } else {
                // An absent id is cleared explicitly, as in the single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
            }

            String realmGet$index = objectSource.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
            }

            Date realmGet$moment = objectSource.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, rowIndex, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, rowIndex, false);
            }

            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            String realmGet$description = objectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }

            BaseIdRealm counterpartyIdObj = objectSource.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyId = cache.get(counterpartyIdObj);
                if (cachecounterpartyId == null) {
                    cachecounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex, cachecounterpartyId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, rowIndex);
            }

            String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, realmGet$counterpartyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, rowIndex, false);
            }

            CardPaymentInfoRealm cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfo == null) {
                    cachecardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex, cachecardPaymentInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, rowIndex);
            }

            QrPaymentInfoRealm qrPaymentInfoObj = objectSource.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfo = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfo == null) {
                    cacheqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex, cacheqrPaymentInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, rowIndex);
            }

            RealmBigDecimal amountObj = objectSource.realmGet$amount();
            if (amountObj != null) {
                Long cacheamount = cache.get(amountObj);
                if (cacheamount == null) {
                    cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, rowIndex, cacheamount, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, rowIndex);
            }

            String realmGet$phone = objectSource.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }

            String realmGet$email = objectSource.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }

            RealmBigDecimal vatObj = objectSource.realmGet$vat();
            if (vatObj != null) {
                Long cachevat = cache.get(vatObj);
                if (cachevat == null) {
                    cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, rowIndex, cachevat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, rowIndex);
            }

            Boolean realmGet$isVatEnabled = objectSource.realmGet$isVatEnabled();
            if (realmGet$isVatEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, realmGet$isVatEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isVatEnabledColKey, rowIndex, false);
            }

            String realmGet$taxSystemImpl = objectSource.realmGet$taxSystemImpl();
            if (realmGet$taxSystemImpl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, realmGet$taxSystemImpl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxSystemImplColKey, rowIndex, false);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to at most maxDepth levels.
     * Beyond that depth a link comes back as null.
     */
    public static AdvanceRealm createDetachedCopy(AdvanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the root is copied with every scalar field, and each link becomes null
        // because the nested calls run at depth 1, which is greater than 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, its copy and the smallest depth at which it
        // was filled. That keeps shared and cyclic references as shared references in the copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvanceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvanceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one already holds at least as
                // much of the graph, so it is returned as is.
                return (AdvanceRealm)cachedObject.object;
            }
            // The same instance is refilled rather than replaced, so earlier references to it see
            // the deeper data. For example, with maxDepth 3, an object first met at depth 3 had
            // null links; met again at depth 1, it is refilled with links down to depth 3.
            unmanagedObject = (AdvanceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        // Scalar values are assigned directly. Only link fields recurse with currentDepth + 1.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());
        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));
        // Deep copy of qrPaymentInfo
        unmanagedCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$qrPaymentInfo(), currentDepth + 1, maxDepth, cache));
        // Deep copy of amount
        unmanagedCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$amount(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        // Deep copy of vat
        unmanagedCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vat(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isVatEnabled(realmSource.realmGet$isVatEnabled());
        unmanagedCopy.realmSet$taxSystemImpl(realmSource.realmGet$taxSystemImpl());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed-over object prints a fixed marker instead of failing in the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvanceRealm = proxy[");
        stringBuilder.append("{id:");
        // Link fields print only the type name or "null", so printing never walks into linked
        // objects or cycles.
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        // The Date appears through its own toString.
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyId:");
        stringBuilder.append(realmGet$counterpartyId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName() != null ? realmGet$counterpartyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPaymentInfo:");
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrPaymentInfo:");
        stringBuilder.append(realmGet$qrPaymentInfo() != null ? "QrPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vat:");
        stringBuilder.append(realmGet$vat() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVatEnabled:");
        stringBuilder.append(realmGet$isVatEnabled() != null ? realmGet$isVatEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSystemImpl:");
        stringBuilder.append(realmGet$taxSystemImpl() != null ? realmGet$taxSystemImpl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The state bound by realm$injectObjectContext. It is null if injection never happened.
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
        // getClass is compared instead of instanceof, so an AdvanceRealm that is not a proxy never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy aAdvanceRealm = (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdvanceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different realm versions are unequal, even though
        // their hash codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdvanceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: with the same file, version and table, only the row's object key decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aAdvanceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
