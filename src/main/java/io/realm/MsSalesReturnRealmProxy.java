/*
 * Maps a MsSalesReturn model object onto one row of the "MsSalesReturn" table in a Realm database.
 * Each accessor reads or writes the row through a ProxyState that holds the Realm and the Row,
 * using column indexes cached in MsSalesReturnColumnInfo; realm$injectObjectContext fills the
 * proxy's fields from the thread's object context before the constructor body runs. Static helpers
 * describe the expected schema and build objects from a JSONObject or a streaming JsonReader.
 * Other static helpers copy unmanaged objects into a Realm, write rows in bulk through native
 * table calls, and make detached copies up to a depth limit. Links to BaseId and Position objects
 * are delegated to BaseIdRealmProxy and PositionRealmProxy, with a shared identity cache passed
 * along so that each source object maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.ms.MsSalesReturn;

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

/**
 * A managed MsSalesReturn whose getters and setters act on a database row instead of Java fields,
 * so every read sees the current stored value. Most accessors first call checkIfValid on the
 * owning Realm, which rejects use from the wrong thread or after the Realm is closed.
 */
public class MsSalesReturnRealmProxy extends MsSalesReturn
    implements RealmObjectProxy, MsSalesReturnRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted properties, resolved by name from the
     * live schema. Accessors use these indexes rather than names, so the same object can serve a
     * file whose columns are in a different order.
     */
    static final class MsSalesReturnColumnInfo extends ColumnInfo {
        /**
         * One index per property, in the same order as FIELD_NAMES and the expected schema. A new
         * property needs a field here, a lookup in the schema constructor and a line in copy, or
         * its index stays 0 and reads the wrong column.
         */
        long idIndex;
        long indexIndex;
        long momentIndex;
        long nameIndex;
        long desctiptionIndex;
        long counterpartyIdIndex;
        long counterpartyNameIndex;
        long positionsIndex;
        long demandIdIndex;

        /**
         * Resolves every index by looking up the "MsSalesReturn" object schema, so it throws if
         * the table is missing from the given schema.
         */
        MsSalesReturnColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 matches the number of addColumnDetails calls below; changing the
            // property count means changing both.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsSalesReturn");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", objectSchemaInfo);
            this.momentIndex = addColumnDetails("moment", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.desctiptionIndex = addColumnDetails("desctiption", objectSchemaInfo);
            this.counterpartyIdIndex = addColumnDetails("counterpartyId", objectSchemaInfo);
            this.counterpartyNameIndex = addColumnDetails("counterpartyName", objectSchemaInfo);
            this.positionsIndex = addColumnDetails("positions", objectSchemaInfo);
            this.demandIdIndex = addColumnDetails("demandId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag and the
         * private copy then transfers every index field.
         */
        MsSalesReturnColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep the default index 0 for every column.
            copy(src, this);
        }

        /**
         * Gives the base class a new instance of this subclass that carries the same indexes, with
         * the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MsSalesReturnColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MsSalesReturnColumnInfo instances or the casts throw
         * ClassCastException; each of the nine index fields is copied one by one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MsSalesReturnColumnInfo src = (MsSalesReturnColumnInfo) rawSrc;
            final MsSalesReturnColumnInfo dst = (MsSalesReturnColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.indexIndex = src.indexIndex;
            dst.momentIndex = src.momentIndex;
            dst.nameIndex = src.nameIndex;
            dst.desctiptionIndex = src.desctiptionIndex;
            dst.counterpartyIdIndex = src.counterpartyIdIndex;
            dst.counterpartyNameIndex = src.counterpartyNameIndex;
            dst.positionsIndex = src.positionsIndex;
            dst.demandIdIndex = src.demandIdIndex;
        }
    }

    /**
     * Built once when the class loads; it states the table layout this class expects, to be
     * compared against or used to create the real table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in declaration order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("moment");
        fieldNames.add("name");
        fieldNames.add("desctiption");
        fieldNames.add("counterpartyId");
        fieldNames.add("counterpartyName");
        fieldNames.add("positions");
        fieldNames.add("demandId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only in realm$injectObjectContext; every accessor depends on it being non-null.
     */
    private MsSalesReturnColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags; like columnInfo it is assigned only
     * when the object context is injected.
     */
    private ProxyState<MsSalesReturn> proxyState;
    /**
     * Lazily created wrapper around the positions list column, kept so repeated calls to
     * realmGet$positions return the same RealmList instance.
     */
    private RealmList<Position> positionsRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes; otherwise this call throws NullPointerException. Marking
     * construction finished switches the setters from their default-value path to their normal
     * managed path.
     */
    MsSalesReturnRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the per-thread object context that the Realm prepares before creating a
     * proxy. The early return makes repeated calls harmless, keeping the first context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a thread-local, so creation of the proxy must happen on the same
        // thread that set it up.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MsSalesReturnColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MsSalesReturn>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags decide what the setters do while construction is still under way:
        // whether default values are written at all, and which link fields are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty; otherwise it builds a managed BaseId proxy for
     * the linked row in the same Realm.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idIndex)) {
            return null;
        }
        // getLink yields the row index in the BaseId table, and Realm.get wraps that row without
        // checking it and without excluded fields.
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.idIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is treated as a default: it is ignored unless defaults are
     * accepted or the field is listed as excluded. After construction it replaces or clears the
     * link right away.
     */
    public void realmSet$id(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any value the model assigns while it is being built
            // is dropped, so the column keeps its existing content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import adds a field to the exclude list when the JSON carries it, so a default
            // assigned during construction does not create a row that is then replaced.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // An unmanaged BaseId is first copied into this Realm, because a link can only point
            // at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true marks the write as a default value, unlike the plain setLink in the
            // managed path below.
            row.getTable().setLink(columnInfo.idIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal managed path: checkValidObject rejects values that are not valid managed objects
        // of this Realm before the link is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.idIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the string cell directly; a null cell comes back as null.
     */
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexIndex);
    }

    /**
     * Same two-phase pattern as the link setters but without the exclude list, since only link
     * fields are added to it; a null value clears the cell.
     */
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value made during construction.
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        // Managed path: writes through the Row, after checking the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.indexIndex, value);
    }

    /**
     * Checks isNull first so an empty column returns null instead of calling getDate on it.
     */
    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.momentIndex);
    }

    /**
     * Follows the index setter pattern: default-value writes during construction, then plain
     * setNull or setDate once built.
     */
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.momentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.momentIndex, value);
    }

    /**
     * Reads the name cell; null when the cell is empty.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same pattern as the index setter, applied to the name column.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Reads the desctiption cell; null when the cell is empty.
     */
    public String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.desctiptionIndex);
    }

    /**
     * Same pattern as the index setter, applied to the desctiption column.
     */
    public void realmSet$desctiption(String value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Same link lookup as realmGet$id, for the counterpartyId column.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$id: skipped during construction unless defaults are accepted and the
     * field is not excluded, with unmanaged values copied in first.
     */
    public void realmSet$counterpartyId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.counterpartyIdIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.counterpartyIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.counterpartyIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the counterpartyName cell; null when the cell is empty.
     */
    public String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameIndex);
    }

    /**
     * Same pattern as the index setter, applied to the counterpartyName column.
     */
    public void realmSet$counterpartyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.counterpartyNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.counterpartyNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.counterpartyNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.counterpartyNameIndex, value);
    }

    /**
     * Returns a live list bound to the row's list column, so changes made through it are written
     * to the database immediately.
     */
    public RealmList<Position> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // Builds the RealmList only on the first call; later calls return the cached instance,
            // so all callers share one view.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
            positionsRealmList = new RealmList<Position>(Position.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the contents of the positions list column with the given items, in order. A null
     * value empties the list.
     */
    public void realmSet$positions(RealmList<Position> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // Unmanaged items are copied into the Realm one by one into a new list, because the
            // list column can only hold rows of this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Position> original = value;
                value = new RealmList<Position>();
                for (Position item : original) {
                    // Null entries and already-managed items are kept as they are;
                    // checkValidObject below is what rejects them if they cannot be stored.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the other setters, the construction branch has no return, so an accepted default
        // value also goes through this write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // For example, if the stored list has 3 entries and value has 3, each slot is
            // overwritten with setRow; if value has 2, the list is cleared and 2 rows are
            // appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, so a null value leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Each element must be a valid managed proxy; the row index taken from its
                // ProxyState is what the list stores.
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same link lookup as realmGet$id, for the demandId column.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$demandId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandIdIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.demandIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$id, for the demandId column.
     */
    public void realmSet$demandId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demandId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.demandIdIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.demandIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demandIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.demandIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the schema description built when the class loaded; the same instance is returned
     * every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares nine persisted properties and no computed ones: three single BaseId links, one
     * Position list link, four strings and one date. The flags passed for each value column are
     * all false, so none is a primary key, none is indexed and all may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MsSalesReturn", 9, 0);
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("counterpartyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("positions", RealmFieldType.LIST, "Position");
        builder.addPersistedLinkProperty("demandId", RealmFieldType.OBJECT, "BaseId");
        return builder.build();
    }

    /**
     * Resolves the column indexes of this table against the schema of an opened Realm.
     */
    public static MsSalesReturnColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MsSalesReturnColumnInfo(schemaInfo);
    }

    /**
     * The table's class name, which must match the name used in the schema builder and in the
     * column info lookup.
     */
    public static String getSimpleClassName() {
        return "MsSalesReturn";
    }

    /**
     * Returns the shared, unmodifiable list of property names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and sets only the properties that appear as keys in the JSON;
     * keys that are missing leave the column as it was created. The update flag is only forwarded
     * to the nested BaseId and Position imports.
     */
    @SuppressWarnings("cast")
    public static MsSalesReturn createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each link field present in the JSON is excluded from defaults during creation, so it is
        // set only by the JSON value below.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("demandId")) {
            excludeFields.add("demandId");
        }
        // Passing true accepts default values from the model's construction for every field not in
        // the exclude list.
        MsSalesReturn obj = realm.createObjectInternal(MsSalesReturn.class, true, excludeFields);

        if (json.has("id")) {
            // An explicit JSON null clears the link; an object is imported as a BaseId first and
            // then linked.
            if (json.isNull("id")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$id(null);
            } else {
                BaseId idObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$index(null);
            } else {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(null);
            } else {
                // A string moment is parsed with JsonUtils.stringToDate; any other value is read
                // with getLong as milliseconds since the epoch, so a value that is neither throws
                // JSONException.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("desctiption")) {
            if (json.isNull("desctiption")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$desctiption(null);
            } else {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$desctiption((String) json.getString("desctiption"));
            }
        }
        if (json.has("counterpartyId")) {
            if (json.isNull("counterpartyId")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyId(null);
            } else {
                BaseId counterpartyIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyId(counterpartyIdObj);
            }
        }
        if (json.has("counterpartyName")) {
            if (json.isNull("counterpartyName")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyName(null);
            } else {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyName((String) json.getString("counterpartyName"));
            }
        }
        if (json.has("positions")) {
            // A JSON null clears the list; an array replaces it, clearing first so earlier entries
            // are not kept.
            if (json.isNull("positions")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$positions(null);
            } else {
                ((MsSalesReturnRealmProxyInterface) obj).realmGet$positions().clear();
                // Every array element must be a JSON object or getJSONObject throws; each is
                // imported as a Position and appended in array order.
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Position positionObj = PositionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((MsSalesReturnRealmProxyInterface) obj).realmGet$positions().add(positionObj);
                }
            }
        }
        if (json.has("demandId")) {
            if (json.isNull("demandId")) {
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$demandId(null);
            } else {
                BaseId demandIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demandId"), update);
                ((MsSalesReturnRealmProxyInterface) obj).realmSet$demandId(demandIdObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged MsSalesReturn and only then
     * copies it into the Realm. The reader must be positioned at the start of an object, and is
     * left just past its end.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static MsSalesReturn createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MsSalesReturn obj = new MsSalesReturn();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue, or the reader would be out
                // of step for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    // The nested reader call consumes the whole BaseId object, leaving the stream
                    // at the next property name.
                    BaseId idObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$index(null);
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$index((String) reader.nextString());
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are read as milliseconds; values below 0 are ignored, so -1 leaves
                    // moment unset while 0 gives the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(new Date(timestamp));
                    }
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$moment(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("desctiption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$desctiption(null);
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$desctiption((String) reader.nextString());
                }
            } else if (name.equals("counterpartyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyId(null);
                } else {
                    BaseId counterpartyIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyId(counterpartyIdObj);
                }
            } else if (name.equals("counterpartyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyName(null);
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$counterpartyName((String) reader.nextString());
                }
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$positions(null);
                } else {
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$positions(new RealmList<Position>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Items are read one by one until the array ends; the array must contain
                        // JSON objects that the Position reader accepts.
                        Position item = PositionRealmProxy.createUsingJsonStream(realm, reader);
                        ((MsSalesReturnRealmProxyInterface) obj).realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("demandId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$demandId(null);
                } else {
                    BaseId demandIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((MsSalesReturnRealmProxyInterface) obj).realmSet$demandId(demandIdObj);
                }
            } else {
                // Unknown property names are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fully built unmanaged object is copied in one step, so a stream that fails halfway
        // leaves no partial row from this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path, and
     * throws when it belongs to a Realm on another thread. Otherwise a cached copy is reused, or a
     * fresh copy is made.
     */
    public static MsSalesReturn copyOrUpdate(Realm realm, MsSalesReturn object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means another Realm file, so the object falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one graph
        // is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MsSalesReturn) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every property from the unmanaged source, following links
     * recursively through the shared cache.
     */
    public static MsSalesReturn copy(Realm realm, MsSalesReturn newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsSalesReturn) cachedRealmObject;
        }

        // Defaults are not accepted and nothing is excluded, so only the values copied below end
        // up in the row.
        MsSalesReturn realmObject = realm.createObjectInternal(MsSalesReturn.class, false, Collections.<String>emptyList());
        // The copy is cached before any link is followed, so a cycle that leads back to newObject
        // returns this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        MsSalesReturnRealmProxyInterface realmObjectSource = (MsSalesReturnRealmProxyInterface) newObject;
        MsSalesReturnRealmProxyInterface realmObjectCopy = (MsSalesReturnRealmProxyInterface) realmObject;

        // For each BaseId link: null clears it, a cached copy is reused, and anything else is
        // copied or updated through BaseIdRealmProxy.
        BaseId idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            BaseId cachedidObj = (BaseId) cache.get(idObj);
            if (cachedidObj != null) {
                realmObjectCopy.realmSet$id(cachedidObj);
            } else {
                realmObjectCopy.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$moment(realmObjectSource.realmGet$moment());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$desctiption(realmObjectSource.realmGet$desctiption());

        BaseId counterpartyIdObj = realmObjectSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            BaseId cachedcounterpartyIdObj = (BaseId) cache.get(counterpartyIdObj);
            if (cachedcounterpartyIdObj != null) {
                realmObjectCopy.realmSet$counterpartyId(cachedcounterpartyIdObj);
            } else {
                realmObjectCopy.realmSet$counterpartyId(BaseIdRealmProxy.copyOrUpdate(realm, counterpartyIdObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$counterpartyName(realmObjectSource.realmGet$counterpartyName());

        // A null source list leaves the new row's list untouched; otherwise it is cleared and
        // refilled in source order.
        RealmList<Position> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<Position> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                Position item = positionsList.get(i);
                // Items already copied earlier in this graph are linked again rather than
                // duplicated.
                Position cachepositions = (Position) cache.get(item);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(PositionRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        BaseId demandIdObj = realmObjectSource.realmGet$demandId();
        if (demandIdObj == null) {
            realmObjectCopy.realmSet$demandId(null);
        } else {
            BaseId cacheddemandIdObj = (BaseId) cache.get(demandIdObj);
            if (cacheddemandIdObj != null) {
                realmObjectCopy.realmSet$demandId(cacheddemandIdObj);
            } else {
                realmObjectCopy.realmSet$demandId(BaseIdRealmProxy.copyOrUpdate(realm, demandIdObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table with native calls and returns its row index. An
     * object already managed by a Realm with this path is not rewritten; its existing row index is
     * returned.
     */
    public static long insert(Realm realm, MsSalesReturn object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsSalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        MsSalesReturnColumnInfo columnInfo = (MsSalesReturnColumnInfo) realm.getSchema().getColumnInfo(MsSalesReturn.class);
        // The new row index is cached before links are written so that cycles back to this object
        // reuse this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        MsSalesReturnRealmProxyInterface sourceObj = (MsSalesReturnRealmProxyInterface) object;

        BaseId idObj = sourceObj.realmGet$id();
        if (idObj != null) {
            // Linked BaseId objects already written in this operation are found in the cache;
            // others are inserted now and their row index linked.
            Long idRealmObjectId = cache.get(idObj);
            if (idRealmObjectId == null) {
                idRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, idObj, cache));
            }
            // The final false marks this as a regular write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, idRealmObjectId, false);
        }
        String realmGet$index = sourceObj.realmGet$index();
        // Null values are skipped rather than written, so those columns keep whatever a new row
        // starts with.
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
        }
        java.util.Date realmGet$moment = sourceObj.realmGet$moment();
        if (realmGet$moment != null) {
            // Dates are stored as milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
        }
        String realmGet$name = sourceObj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$desctiption = sourceObj.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
        }

        BaseId counterpartyIdObj = sourceObj.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long counterpartyIdRealmObjectId = cache.get(counterpartyIdObj);
            if (counterpartyIdRealmObjectId == null) {
                counterpartyIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, counterpartyIdObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, counterpartyIdRealmObjectId, false);
        }
        String realmGet$counterpartyName = sourceObj.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
        }

        RealmList<Position> positionsList = sourceObj.realmGet$positions();
        if (positionsList != null) {
            // The list is bound to the new row's positions column, and items are appended in
            // source order.
            OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
            for (Position item : positionsList) {
                Long cacheItemIndexpositions = cache.get(item);
                if (cacheItemIndexpositions == null) {
                    // Uncached items are inserted now; the cache then prevents the same Position
                    // from getting two rows.
                    cacheItemIndexpositions = PositionRealmProxy.insert(realm, item, cache);
                }
                positionsOsList.addRow(cacheItemIndexpositions);
            }
        }

        BaseId demandIdObj = sourceObj.realmGet$demandId();
        if (demandIdObj != null) {
            Long demandIdRealmObjectId = cache.get(demandIdObj);
            if (demandIdRealmObjectId == null) {
                demandIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, demandIdObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIdIndex, rowIndex, demandIdRealmObjectId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: writes each object from the iterator into a new row, sharing one cache
     * so duplicates and cross links resolve to the same rows. Every item must be a MsSalesReturn
     * or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsSalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        MsSalesReturnColumnInfo columnInfo = (MsSalesReturnColumnInfo) realm.getSchema().getColumnInfo(MsSalesReturn.class);
        MsSalesReturn object = null;
        while (objects.hasNext()) {
            object = (MsSalesReturn) objects.next();
            // Objects already in the cache were handled earlier in this run, for example as a link
            // target, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are only recorded with their existing row
                    // index, so later links can point at them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                MsSalesReturnRealmProxyInterface sourceObj = (MsSalesReturnRealmProxyInterface) object;

                BaseId idObj = sourceObj.realmGet$id();
                if (idObj != null) {
                    Long idRealmObjectId = cache.get(idObj);
                    if (idRealmObjectId == null) {
                        idRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, idObj, cache));
                    }
                    // Links here go through table.setLink rather than the native static call used
                    // for other columns; the false flag again means a regular write.
                    table.setLink(columnInfo.idIndex, rowIndex, idRealmObjectId, false);
                }
                String realmGet$index = sourceObj.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
                }
                java.util.Date realmGet$moment = sourceObj.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
                }
                String realmGet$name = sourceObj.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$desctiption = sourceObj.realmGet$desctiption();
                if (realmGet$desctiption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
                }

                BaseId counterpartyIdObj = sourceObj.realmGet$counterpartyId();
                if (counterpartyIdObj != null) {
                    Long counterpartyIdRealmObjectId = cache.get(counterpartyIdObj);
                    if (counterpartyIdRealmObjectId == null) {
                        counterpartyIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, counterpartyIdObj, cache));
                    }
                    table.setLink(columnInfo.counterpartyIdIndex, rowIndex, counterpartyIdRealmObjectId, false);
                }
                String realmGet$counterpartyName = sourceObj.realmGet$counterpartyName();
                if (realmGet$counterpartyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
                }

                RealmList<Position> positionsList = sourceObj.realmGet$positions();
                if (positionsList != null) {
                    OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
                    for (Position item : positionsList) {
                        Long cacheItemIndexpositions = cache.get(item);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = PositionRealmProxy.insert(realm, item, cache);
                        }
                        positionsOsList.addRow(cacheItemIndexpositions);
                    }
                }

                BaseId demandIdObj = sourceObj.realmGet$demandId();
                if (demandIdObj != null) {
                    Long demandIdRealmObjectId = cache.get(demandIdObj);
                    if (demandIdRealmObjectId == null) {
                        demandIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insert(realm, demandIdObj, cache));
                    }
                    table.setLink(columnInfo.demandIdIndex, rowIndex, demandIdRealmObjectId, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written, including nulls, and the positions list is
     * replaced. An object already managed by a Realm with this path returns its row index
     * unchanged; any other object always gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, MsSalesReturn object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsSalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        MsSalesReturnColumnInfo columnInfo = (MsSalesReturnColumnInfo) realm.getSchema().getColumnInfo(MsSalesReturn.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        MsSalesReturnRealmProxyInterface sourceObj = (MsSalesReturnRealmProxyInterface) object;

        BaseId idObj = sourceObj.realmGet$id();
        if (idObj != null) {
            Long idRealmObjectId = cache.get(idObj);
            if (idRealmObjectId == null) {
                idRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, idRealmObjectId, false);
        } else {
            // Null links are cleared explicitly instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
        }
        String realmGet$index = sourceObj.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
        } else {
            // Null strings and dates are written as null, which is what distinguishes this from
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }
        java.util.Date realmGet$moment = sourceObj.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, rowIndex, false);
        }
        String realmGet$name = sourceObj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$desctiption = sourceObj.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, false);
        }

        BaseId counterpartyIdObj = sourceObj.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long counterpartyIdRealmObjectId = cache.get(counterpartyIdObj);
            if (counterpartyIdRealmObjectId == null) {
                counterpartyIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, counterpartyIdRealmObjectId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex);
        }
        String realmGet$counterpartyName = sourceObj.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, false);
        }

        // For a newly created row the list starts empty, so an empty source list takes the first
        // branch and writes nothing, while a source of 3 items takes the second: removeAll, then 3
        // appends.
        OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
        RealmList<Position> positionsList = sourceObj.realmGet$positions();
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            // Update all values
            int objectCount = positionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Position item = positionsList.get(i);
                Long cacheItemIndexpositions = cache.get(item);
                if (cacheItemIndexpositions == null) {
                    // Linked Position objects are written with insertOrUpdate too, so the whole
                    // graph follows the same rules.
                    cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                positionsOsList.setRow(i, cacheItemIndexpositions);
            }
        } else {
            positionsOsList.removeAll();
            if (positionsList != null) {
                for (Position item : positionsList) {
                    Long cacheItemIndexpositions = cache.get(item);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }

        BaseId demandIdObj = sourceObj.realmGet$demandId();
        if (demandIdObj != null) {
            Long demandIdRealmObjectId = cache.get(demandIdObj);
            if (demandIdRealmObjectId == null) {
                demandIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, demandIdObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIdIndex, rowIndex, demandIdRealmObjectId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIdIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator, with one shared cache; each new object gets a
     * new row with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsSalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        MsSalesReturnColumnInfo columnInfo = (MsSalesReturnColumnInfo) realm.getSchema().getColumnInfo(MsSalesReturn.class);
        MsSalesReturn object = null;
        while (objects.hasNext()) {
            object = (MsSalesReturn) objects.next();
            // Already cached objects are skipped, and managed objects of this Realm are recorded
            // by row index without being rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                MsSalesReturnRealmProxyInterface sourceObj = (MsSalesReturnRealmProxyInterface) object;

                BaseId idObj = sourceObj.realmGet$id();
                if (idObj != null) {
                    Long idRealmObjectId = cache.get(idObj);
                    if (idRealmObjectId == null) {
                        idRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, idRealmObjectId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
                }
                String realmGet$index = sourceObj.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
                }
                java.util.Date realmGet$moment = sourceObj.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, rowIndex, false);
                }
                String realmGet$name = sourceObj.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$desctiption = sourceObj.realmGet$desctiption();
                if (realmGet$desctiption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, false);
                }

                BaseId counterpartyIdObj = sourceObj.realmGet$counterpartyId();
                if (counterpartyIdObj != null) {
                    Long counterpartyIdRealmObjectId = cache.get(counterpartyIdObj);
                    if (counterpartyIdRealmObjectId == null) {
                        counterpartyIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, counterpartyIdRealmObjectId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex);
                }
                String realmGet$counterpartyName = sourceObj.realmGet$counterpartyName();
                if (realmGet$counterpartyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, false);
                }

                // Same equal-size and replace logic for the list as in the single-object
                // insertOrUpdate.
                OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
                RealmList<Position> positionsList = sourceObj.realmGet$positions();
                if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                    int objectCount = positionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Position item = positionsList.get(i);
                        Long cacheItemIndexpositions = cache.get(item);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        positionsOsList.setRow(i, cacheItemIndexpositions);
                    }
                } else {
                    positionsOsList.removeAll();
                    if (positionsList != null) {
                        for (Position item : positionsList) {
                            Long cacheItemIndexpositions = cache.get(item);
                            if (cacheItemIndexpositions == null) {
                                cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, item, cache);
                            }
                            positionsOsList.addRow(cacheItemIndexpositions);
                        }
                    }
                }

                BaseId demandIdObj = sourceObj.realmGet$demandId();
                if (demandIdObj != null) {
                    Long demandIdRealmObjectId = cache.get(demandIdObj);
                    if (demandIdRealmObjectId == null) {
                        demandIdRealmObjectId = Long.valueOf(BaseIdRealmProxy.insertOrUpdate(realm, demandIdObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.demandIdIndex, rowIndex, demandIdRealmObjectId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIdIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object graph, following links up to maxDepth levels.
     * For example with maxDepth 1 and currentDepth 0, the linked BaseId and Position objects are
     * copied at depth 1, and their own links at depth 2 come back null.
     */
    public static MsSalesReturn createDetachedCopy(MsSalesReturn realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit returns null, which is how single links are
        // cut off at the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsSalesReturn unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsSalesReturn();
            // The cache remembers the shallowest depth at which each object was copied, together
            // with the copy itself.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object unless it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MsSalesReturn)cachedObject.object;
            }
            // The object is now reached at a smaller depth, so the same copy is filled again from
            // here, letting links that were cut off before be copied further down.
            unmanagedObject = (MsSalesReturn)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MsSalesReturnRealmProxyInterface unmanagedCopy = (MsSalesReturnRealmProxyInterface) unmanagedObject;
        MsSalesReturnRealmProxyInterface realmSource = (MsSalesReturnRealmProxyInterface) realmObject;
        // Every link is copied one level deeper than this object.
        int nextDepth = currentDepth + 1;

        // Deep copy of id
        unmanagedCopy.realmSet$id(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$id(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());

        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<Position> managedpositionsList = realmSource.realmGet$positions();
            RealmList<Position> unmanagedpositionsList = new RealmList<Position>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            // The managed list is read in index order, so the copy keeps the stored order.
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                Position item = PositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        // Deep copy of demandId
        unmanagedCopy.realmSet$demandId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$demandId(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Describes the object for logging; a deleted or closed object gives "Invalid object" instead
     * of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MsSalesReturn = proxy[");
        stringBuilder.append("{id:");
        // Linked objects are shown only as "BaseId" or "null", not by their contents.
        stringBuilder.append(realmGet$id() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desctiption:");
        stringBuilder.append(realmGet$desctiption() != null ? realmGet$desctiption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyId:");
        stringBuilder.append(realmGet$counterpartyId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName() != null ? realmGet$counterpartyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        // The positions list is shown only by its size.
        stringBuilder.append("RealmList<Position>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demandId:");
        stringBuilder.append(realmGet$demandId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared ProxyState, which the static helpers read to find this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row index, matching the fields equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row index 5 the high half is 0, so 5 is
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same Realm file, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged MsSalesReturn is never equal to a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MsSalesReturnRealmProxy aMsSalesReturn = (MsSalesReturnRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMsSalesReturn.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMsSalesReturn.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last; with path and table equal, they decide equality.
        if (proxyState.getRow$realm().getIndex() != aMsSalesReturn.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
