/*
 * Maps the Environment model onto a Realm table with two nullable string columns (os, device) and
 * three single-object links (software, chequePrinter, paymentTerminal). A managed instance reads
 * and writes through a ProxyState that holds its Realm and Row, using column indexes resolved once
 * into EnvironmentColumnInfo, and realm$injectObjectContext must fill that state before any
 * accessor runs. Static helpers describe the expected schema, build objects from a JSONObject or a
 * JsonReader, copy unmanaged object graphs into a Realm, write rows directly through the native
 * table pointer, and make detached copies. Linked objects are handed to the Software,
 * ChequePrinter and PaymentTerminal proxies, and an identity cache passed down each recursion
 * makes every source object map to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.Environment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Environment whose accessors read and write the backing row instead of Java
 * fields. Equality and hashing are based on the Realm path, the table name and the row index, not
 * on field values.
 */
public class EnvironmentRealmProxy extends Environment
    implements RealmObjectProxy, EnvironmentRealmProxyInterface {

  /**
   * Holds the table column index of each of the five persisted fields, looked up by property name
   * once so accessors never search by name on each call.
   */
  static final class EnvironmentColumnInfo extends ColumnInfo {
    long osIndex;
    long deviceIndex;
    long softwareIndex;
    long chequePrinterIndex;
    long paymentTerminalIndex;

    EnvironmentColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed to the base class matches the five addColumnDetails calls below; a new
      // persisted field needs both this count and a new index field.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Environment");
      this.osIndex = addColumnDetails("os", objectSchemaInfo);
      this.deviceIndex = addColumnDetails("device", objectSchemaInfo);
      this.softwareIndex = addColumnDetails("software", objectSchemaInfo);
      this.chequePrinterIndex = addColumnDetails("chequePrinter", objectSchemaInfo);
      this.paymentTerminalIndex = addColumnDetails("paymentTerminal", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the base class takes over the mutability handling, and copy(src,
     * this) then carries the five indexes across.
     */
    EnvironmentColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new EnvironmentColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EnvironmentColumnInfo src = (EnvironmentColumnInfo) rawSrc;
      final EnvironmentColumnInfo dst = (EnvironmentColumnInfo) rawDst;
      dst.osIndex = src.osIndex;
      dst.deviceIndex = src.deviceIndex;
      dst.softwareIndex = src.softwareIndex;
      dst.chequePrinterIndex = src.chequePrinterIndex;
      dst.paymentTerminalIndex = src.paymentTerminalIndex;
    }
  }

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
   * caller shares the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * columnInfo and proxyState both stay null until realm$injectObjectContext has run, and every
   * accessor below dereferences them.
   */
  private EnvironmentColumnInfo columnInfo;
  private ProxyState<Environment> proxyState;
  /**
   * Field names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot change
   * the list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("os");
    fieldNames.add("device");
    fieldNames.add("software");
    fieldNames.add("chequePrinter");
    fieldNames.add("paymentTerminal");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Ends the construction phase: after this, the setters stop using their under-construction
   * branch and take the checked write path instead.
   */
  EnvironmentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (EnvironmentColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Environment>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$os() {
    // Every getter first has the Realm check itself with checkIfValid and only then reads the row
    // at the resolved column index.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.osIndex);
  }

  @Override
  public void realmSet$os(String value) {
    // While the object is still under construction, a write is dropped entirely when default
    // values are not accepted. Otherwise it goes through the table with the trailing true flag,
    // which marks the value as a default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.osIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.osIndex, row.getIndex(), value, true);
      }
      return;
    }

    // After construction the Realm is checked first, and null is stored with setNull because the
    // os column is declared as not required in createExpectedObjectSchemaInfo.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.osIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.osIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$device() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIndex);
  }

  @Override
  public void realmSet$device(String value) {
    // Same two-phase write as realmSet$os: defaults during construction, checked writes after it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deviceIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.deviceIndex, row.getIndex(), value, true);
      }
      return;
    }

    // A null device clears the column; any other value is stored as a string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deviceIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deviceIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public com.evdano.mobile.poscore.model.Software realmGet$software() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link gives null. Otherwise the linked row index is turned into a managed Software
    // through the Realm, with no fields excluded.
    if (proxyState.getRow$realm().isNullLink(columnInfo.softwareIndex)) {
      return null;
    }
    return (com.evdano.mobile.poscore.model.Software) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Software.class, proxyState.getRow$realm().getLink(columnInfo.softwareIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$software(com.evdano.mobile.poscore.model.Software value) {
    // During construction the write is skipped when defaults are refused, or when "software" is on
    // the exclude list. createOrUpdateUsingJsonObject puts it there when the JSON carries that
    // key, so the JSON value wins over the model's default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("software")) {
        return;
      }
      // An unmanaged default value is first copied into the Realm, because a link can only point
      // at an existing row.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.getRealm$realm())
            .copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.softwareIndex);
        return;
      }
      // checkValidObject vets the value before its row index is taken as the link target; the
      // trailing true on setLink marks the link as a default value.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.softwareIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(),
          true);
      return;
    }

    // After construction no copyToRealm happens, so the value passed in must already be managed
    // for checkValidObject and the link to succeed.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.softwareIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.softwareIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public com.evdano.mobile.poscore.model.ChequePrinter realmGet$chequePrinter() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-link check and row lookup as realmGet$software, resolving to a managed
    // ChequePrinter.
    if (proxyState.getRow$realm().isNullLink(columnInfo.chequePrinterIndex)) {
      return null;
    }
    return (com.evdano.mobile.poscore.model.ChequePrinter) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.ChequePrinter.class, proxyState.getRow$realm().getLink(columnInfo.chequePrinterIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$chequePrinter(com.evdano.mobile.poscore.model.ChequePrinter value) {
    // Same construction rules as realmSet$software, keyed on the "chequePrinter" exclude entry.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("chequePrinter")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.getRealm$realm())
            .copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.chequePrinterIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.chequePrinterIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(),
          true);
      return;
    }

    // Outside construction: check validity, clear the link on null, otherwise link to the value's
    // existing row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.chequePrinterIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.chequePrinterIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public com.evdano.mobile.poscore.model.PaymentTerminal realmGet$paymentTerminal() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty link, otherwise the managed PaymentTerminal at the linked row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.paymentTerminalIndex)) {
      return null;
    }
    return (com.evdano.mobile.poscore.model.PaymentTerminal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.PaymentTerminal.class, proxyState.getRow$realm().getLink(columnInfo.paymentTerminalIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$paymentTerminal(com.evdano.mobile.poscore.model.PaymentTerminal value) {
    // Same construction rules as the other link setters, keyed on the "paymentTerminal" exclude
    // entry.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("paymentTerminal")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.getRealm$realm())
            .copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.paymentTerminalIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.paymentTerminalIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(),
          true);
      return;
    }

    // Outside construction: check validity, clear the link on null, otherwise link to the value's
    // existing row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.paymentTerminalIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.paymentTerminalIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts are 5 persisted and 0 computed properties, matching the five add calls. For the
    // strings, the three false flags mean not primary key, not indexed and not required, so both
    // columns accept null.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Environment", 5, 0);
    builder.addPersistedProperty("os", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("device", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("software", RealmFieldType.OBJECT, "Software");
    builder.addPersistedLinkProperty("chequePrinter", RealmFieldType.OBJECT, "ChequePrinter");
    builder.addPersistedLinkProperty("paymentTerminal", RealmFieldType.OBJECT, "PaymentTerminal");
    return builder.build();
  }

  /**
   * Resolves the column indexes against the schema of an opened Realm; the accessors then rely on
   * the result.
   */
  public static EnvironmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EnvironmentColumnInfo(schemaInfo);
  }

  /**
   * The name used for the table and for the schema lookups above.
   */
  public static String getSimpleClassName() {
    return "Environment";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static Environment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // Link fields present in the JSON are excluded from default-value writes at creation time, so
    // no default object is copied in just to be replaced. The capacity of 3 equals the number of
    // link fields.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("software")) {
      excludeFields.add("software");
    }
    if (json.has("chequePrinter")) {
      excludeFields.add("chequePrinter");
    }
    if (json.has("paymentTerminal")) {
      excludeFields.add("paymentTerminal");
    }
    // The true argument accepts default values for every field not in excludeFields.
    Environment obj = realm.createObjectInternal(Environment.class, true, excludeFields);
    final EnvironmentRealmProxyInterface objProxy = (EnvironmentRealmProxyInterface) obj;
    // A missing key leaves the field at whatever creation gave it, a JSON null stores null, and
    // any other value is applied. For example, {"os":null} clears os, while {} leaves it alone.
    if (json.has("os")) {
      if (json.isNull("os")) {
        objProxy.realmSet$os(null);
      } else {
        objProxy.realmSet$os((String) json.getString("os"));
      }
    }
    if (json.has("device")) {
      if (json.isNull("device")) {
        objProxy.realmSet$device(null);
      } else {
        objProxy.realmSet$device((String) json.getString("device"));
      }
    }
    if (json.has("software")) {
      if (json.isNull("software")) {
        objProxy.realmSet$software(null);
      } else {
        // The nested object is created or updated recursively with the same update flag, and only
        // then linked, so the setter gets a managed object.
        com.evdano.mobile.poscore.model.Software softwareObj = SoftwareRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("software"), update);
        objProxy.realmSet$software(softwareObj);
      }
    }
    if (json.has("chequePrinter")) {
      if (json.isNull("chequePrinter")) {
        objProxy.realmSet$chequePrinter(null);
      } else {
        com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = ChequePrinterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chequePrinter"), update);
        objProxy.realmSet$chequePrinter(chequePrinterObj);
      }
    }
    if (json.has("paymentTerminal")) {
      if (json.isNull("paymentTerminal")) {
        objProxy.realmSet$paymentTerminal(null);
      } else {
        com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = PaymentTerminalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentTerminal"), update);
        objProxy.realmSet$paymentTerminal(paymentTerminalObj);
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static Environment createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The stream form first fills a plain unmanaged Environment and only copies the whole graph
    // into the Realm after the closing brace.
    final Environment obj = new Environment();
    final EnvironmentRealmProxyInterface objProxy = (EnvironmentRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("os")) {
        // The reader has to move past every value, so a JSON null is consumed with skipValue
        // before the field is set to null.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$os((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$os(null);
        }
      } else if (name.equals("device")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$device((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$device(null);
        }
      } else if (name.equals("software")) {
        // Nested objects are read by the linked proxy from the same reader, which leaves the
        // reader positioned after that object.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$software(null);
        } else {
          com.evdano.mobile.poscore.model.Software softwareObj = SoftwareRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$software(softwareObj);
        }
      } else if (name.equals("chequePrinter")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$chequePrinter(null);
        } else {
          com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = ChequePrinterRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$chequePrinter(chequePrinterObj);
        }
      } else if (name.equals("paymentTerminal")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paymentTerminal(null);
        } else {
          com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = PaymentTerminalRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$paymentTerminal(paymentTerminalObj);
        }
      } else {
        // Unknown keys are skipped so that extra JSON fields do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged graph built above into managed rows and returns the managed
    // Environment.
    return realm.copyToRealm(obj);
  }

  public static Environment copyOrUpdate(Realm realm, Environment object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object already managed by a Realm on another thread is rejected. One managed by a Realm
    // at the same path is returned unchanged. A managed object from a different file falls through
    // and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies already made during this operation, so shared
    // references resolve to the same copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Environment) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  public static Environment copy(Realm realm, Environment newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Checked again here because copy can also be reached directly, not only through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Environment) cachedRealmObject;
    }
    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    Environment realmObject = realm.createObjectInternal(Environment.class, false, Collections.<String>emptyList());
    // The source is registered before its links are followed, so a cycle that leads back to this
    // object finds the new copy instead of recursing forever.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    EnvironmentRealmProxyInterface realmObjectSource = (EnvironmentRealmProxyInterface) newObject;
    EnvironmentRealmProxyInterface realmObjectCopy = (EnvironmentRealmProxyInterface) realmObject;

    // Plain string fields are copied value for value, nulls included.
    realmObjectCopy.realmSet$os(realmObjectSource.realmGet$os());
    realmObjectCopy.realmSet$device(realmObjectSource.realmGet$device());

    // For each link, null clears it, a source already copied reuses its cached copy, and anything
    // else is copied through the linked proxy's copyOrUpdate with the same cache and update flag.
    com.evdano.mobile.poscore.model.Software softwareObj = realmObjectSource.realmGet$software();
    if (softwareObj == null) {
      realmObjectCopy.realmSet$software(null);
    } else {
      com.evdano.mobile.poscore.model.Software cachesoftware = (com.evdano.mobile.poscore.model.Software) cache.get(softwareObj);
      if (cachesoftware != null) {
        realmObjectCopy.realmSet$software(cachesoftware);
      } else {
        realmObjectCopy.realmSet$software(SoftwareRealmProxy.copyOrUpdate(realm, softwareObj, update, cache));
      }
    }

    com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = realmObjectSource.realmGet$chequePrinter();
    if (chequePrinterObj == null) {
      realmObjectCopy.realmSet$chequePrinter(null);
    } else {
      com.evdano.mobile.poscore.model.ChequePrinter cachechequePrinter = (com.evdano.mobile.poscore.model.ChequePrinter) cache.get(chequePrinterObj);
      if (cachechequePrinter != null) {
        realmObjectCopy.realmSet$chequePrinter(cachechequePrinter);
      } else {
        realmObjectCopy.realmSet$chequePrinter(ChequePrinterRealmProxy.copyOrUpdate(realm, chequePrinterObj, update, cache));
      }
    }

    com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = realmObjectSource.realmGet$paymentTerminal();
    if (paymentTerminalObj == null) {
      realmObjectCopy.realmSet$paymentTerminal(null);
    } else {
      com.evdano.mobile.poscore.model.PaymentTerminal cachepaymentTerminal = (com.evdano.mobile.poscore.model.PaymentTerminal) cache.get(paymentTerminalObj);
      if (cachepaymentTerminal != null) {
        realmObjectCopy.realmSet$paymentTerminal(cachepaymentTerminal);
      } else {
        realmObjectCopy.realmSet$paymentTerminal(PaymentTerminalRealmProxy.copyOrUpdate(realm, paymentTerminalObj, update, cache));
      }
    }
    return realmObject;
  }

  public static long insert(Realm realm, Environment object, Map<RealmModel, Long> cache) {
    // An object already managed in a Realm at this path gets no new row; its existing row index is
    // returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Environment.class);
    // The native table pointer is fetched once so that each column write below goes straight to
    // the table.
    long tableNativePtr = table.getNativePtr();
    EnvironmentColumnInfo columnInfo = (EnvironmentColumnInfo) realm.getSchema().getColumnInfo(Environment.class);
    // The new row index is cached before the links are followed, so a cycle that reaches this
    // object again reuses the row instead of inserting another.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    EnvironmentRealmProxyInterface objectSource = (EnvironmentRealmProxyInterface) object;
    String realmGet$os = objectSource.realmGet$os();
    // Only non-null strings are written; a null leaves the new row's column untouched, unlike
    // insertOrUpdate, which writes null explicitly.
    if (realmGet$os != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.osIndex, rowIndex, realmGet$os, false);
    }
    String realmGet$device = objectSource.realmGet$device();
    if (realmGet$device != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deviceIndex, rowIndex, realmGet$device, false);
    }

    com.evdano.mobile.poscore.model.Software softwareObj = objectSource.realmGet$software();
    // A linked object already written in this operation reuses its cached row index; otherwise it
    // is inserted recursively. The final false means the link is not a default value.
    if (softwareObj != null) {
      Long cachesoftware = cache.get(softwareObj);
      if (cachesoftware == null) {
        cachesoftware = SoftwareRealmProxy.insert(realm, softwareObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.softwareIndex, rowIndex, cachesoftware, false);
    }

    com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = objectSource.realmGet$chequePrinter();
    if (chequePrinterObj != null) {
      Long cachechequePrinter = cache.get(chequePrinterObj);
      if (cachechequePrinter == null) {
        cachechequePrinter = ChequePrinterRealmProxy.insert(realm, chequePrinterObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterIndex, rowIndex, cachechequePrinter, false);
    }

    com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = objectSource.realmGet$paymentTerminal();
    if (paymentTerminalObj != null) {
      Long cachepaymentTerminal = cache.get(paymentTerminalObj);
      if (cachepaymentTerminal == null) {
        cachepaymentTerminal = PaymentTerminalRealmProxy.insert(realm, paymentTerminalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalIndex, rowIndex, cachepaymentTerminal, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. Objects already in the cache are skipped, so a repeated object yields
   * one row, and managed objects from this Realm only record their existing row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Environment.class);
    long tableNativePtr = table.getNativePtr();
    EnvironmentColumnInfo columnInfo = (EnvironmentColumnInfo) realm.getSchema().getColumnInfo(Environment.class);
    Environment object = null;
    while (objects.hasNext()) {
      object = (Environment) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each remaining object gets a fresh row, filled the same way as in the single-object
        // insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        EnvironmentRealmProxyInterface objectSource = (EnvironmentRealmProxyInterface) object;
        String realmGet$os = objectSource.realmGet$os();
        if (realmGet$os != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.osIndex, rowIndex, realmGet$os, false);
        }
        String realmGet$device = objectSource.realmGet$device();
        if (realmGet$device != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deviceIndex, rowIndex, realmGet$device, false);
        }

        com.evdano.mobile.poscore.model.Software softwareObj = objectSource.realmGet$software();
        if (softwareObj != null) {
          Long cachesoftware = cache.get(softwareObj);
          if (cachesoftware == null) {
            cachesoftware = SoftwareRealmProxy.insert(realm, softwareObj, cache);
          }
          // This form writes links through the Table object instead of the static native call used
          // above.
          table.setLink(columnInfo.softwareIndex, rowIndex, cachesoftware, false);
        }

        com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = objectSource.realmGet$chequePrinter();
        if (chequePrinterObj != null) {
          Long cachechequePrinter = cache.get(chequePrinterObj);
          if (cachechequePrinter == null) {
            cachechequePrinter = ChequePrinterRealmProxy.insert(realm, chequePrinterObj, cache);
          }
          table.setLink(columnInfo.chequePrinterIndex, rowIndex, cachechequePrinter, false);
        }

        com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = objectSource.realmGet$paymentTerminal();
        if (paymentTerminalObj != null) {
          Long cachepaymentTerminal = cache.get(paymentTerminalObj);
          if (cachepaymentTerminal == null) {
            cachepaymentTerminal = PaymentTerminalRealmProxy.insert(realm, paymentTerminalObj, cache);
          }
          table.setLink(columnInfo.paymentTerminalIndex, rowIndex, cachepaymentTerminal, false);
        }
      }
    }
  }

  /**
   * Like insert, but null strings and null links are written explicitly as null, and linked
   * objects go through their proxies' insertOrUpdate. No existing row is searched for, so each
   * unmanaged object still gets a new row.
   */
  public static long insertOrUpdate(Realm realm, Environment object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Environment.class);
    long tableNativePtr = table.getNativePtr();
    EnvironmentColumnInfo columnInfo = (EnvironmentColumnInfo) realm.getSchema().getColumnInfo(Environment.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    EnvironmentRealmProxyInterface objectSource = (EnvironmentRealmProxyInterface) object;
    String realmGet$os = objectSource.realmGet$os();
    // Writing null explicitly keeps the column empty for null fields rather than leaving it as it
    // was.
    if (realmGet$os != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.osIndex, rowIndex, realmGet$os, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.osIndex, rowIndex, false);
    }
    String realmGet$device = objectSource.realmGet$device();
    if (realmGet$device != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deviceIndex, rowIndex, realmGet$device, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deviceIndex, rowIndex, false);
    }

    // A linked object is reused from the cache or written through insertOrUpdate; a null link is
    // cleared with nativeNullifyLink.
    com.evdano.mobile.poscore.model.Software softwareObj = objectSource.realmGet$software();
    if (softwareObj != null) {
      Long cachesoftware = cache.get(softwareObj);
      if (cachesoftware == null) {
        cachesoftware = SoftwareRealmProxy.insertOrUpdate(realm, softwareObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.softwareIndex, rowIndex, cachesoftware, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.softwareIndex, rowIndex);
    }

    com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = objectSource.realmGet$chequePrinter();
    if (chequePrinterObj != null) {
      Long cachechequePrinter = cache.get(chequePrinterObj);
      if (cachechequePrinter == null) {
        cachechequePrinter = ChequePrinterRealmProxy.insertOrUpdate(realm, chequePrinterObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterIndex, rowIndex, cachechequePrinter, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.chequePrinterIndex, rowIndex);
    }

    com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = objectSource.realmGet$paymentTerminal();
    if (paymentTerminalObj != null) {
      Long cachepaymentTerminal = cache.get(paymentTerminalObj);
      if (cachepaymentTerminal == null) {
        cachepaymentTerminal = PaymentTerminalRealmProxy.insertOrUpdate(realm, paymentTerminalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalIndex, rowIndex, cachepaymentTerminal, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTerminalIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules for cached and already-managed objects
   * as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Environment.class);
    long tableNativePtr = table.getNativePtr();
    EnvironmentColumnInfo columnInfo = (EnvironmentColumnInfo) realm.getSchema().getColumnInfo(Environment.class);
    Environment object = null;
    while (objects.hasNext()) {
      object = (Environment) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each remaining object gets a fresh row; nulls are then written explicitly, as in the
        // single-object insertOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        EnvironmentRealmProxyInterface objectSource = (EnvironmentRealmProxyInterface) object;
        String realmGet$os = objectSource.realmGet$os();
        if (realmGet$os != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.osIndex, rowIndex, realmGet$os, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.osIndex, rowIndex, false);
        }
        String realmGet$device = objectSource.realmGet$device();
        if (realmGet$device != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deviceIndex, rowIndex, realmGet$device, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deviceIndex, rowIndex, false);
        }

        com.evdano.mobile.poscore.model.Software softwareObj = objectSource.realmGet$software();
        if (softwareObj != null) {
          Long cachesoftware = cache.get(softwareObj);
          if (cachesoftware == null) {
            cachesoftware = SoftwareRealmProxy.insertOrUpdate(realm, softwareObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.softwareIndex, rowIndex, cachesoftware, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.softwareIndex, rowIndex);
        }

        com.evdano.mobile.poscore.model.ChequePrinter chequePrinterObj = objectSource.realmGet$chequePrinter();
        if (chequePrinterObj != null) {
          Long cachechequePrinter = cache.get(chequePrinterObj);
          if (cachechequePrinter == null) {
            cachechequePrinter = ChequePrinterRealmProxy.insertOrUpdate(realm, chequePrinterObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterIndex, rowIndex, cachechequePrinter, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.chequePrinterIndex, rowIndex);
        }

        com.evdano.mobile.poscore.model.PaymentTerminal paymentTerminalObj = objectSource.realmGet$paymentTerminal();
        if (paymentTerminalObj != null) {
          Long cachepaymentTerminal = cache.get(paymentTerminalObj);
          if (cachepaymentTerminal == null) {
            cachepaymentTerminal = PaymentTerminalRealmProxy.insertOrUpdate(realm, paymentTerminalObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalIndex, rowIndex, cachepaymentTerminal, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTerminalIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Makes an unmanaged copy down to maxDepth. Past that depth, or for a null source, null is
   * returned, so deeper links become null. With maxDepth 1, the Environment is copied at depth 0
   * and its Software at depth 1, but the Software's own links, at depth 2, come back null.
   */
  public static Environment createDetachedCopy(Environment realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache stores the copy together with the smallest depth at which its source was reached.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Environment unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Environment();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached again at the same or a deeper level, the copy already holds everything this
        // visit could add.
        return (Environment)cachedObject.object;
      }
      // Reached at a shallower depth, the same instance is kept so earlier references stay valid.
      // minDepth is lowered, and the fields are refilled so its links go one level further.
      unmanagedObject = (Environment)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    EnvironmentRealmProxyInterface unmanagedCopy = (EnvironmentRealmProxyInterface) unmanagedObject;
    EnvironmentRealmProxyInterface realmSource = (EnvironmentRealmProxyInterface) realmObject;
    // String values are copied directly; links are copied recursively one level deeper through
    // their own proxies.
    unmanagedCopy.realmSet$os(realmSource.realmGet$os());
    unmanagedCopy.realmSet$device(realmSource.realmGet$device());

    // Deep copy of software
    unmanagedCopy.realmSet$software(SoftwareRealmProxy.createDetachedCopy(realmSource.realmGet$software(), currentDepth + 1, maxDepth, cache));

    // Deep copy of chequePrinter
    unmanagedCopy.realmSet$chequePrinter(ChequePrinterRealmProxy.createDetachedCopy(realmSource.realmGet$chequePrinter(), currentDepth + 1, maxDepth, cache));

    // Deep copy of paymentTerminal
    unmanagedCopy.realmSet$paymentTerminal(PaymentTerminalRealmProxy.createDetachedCopy(realmSource.realmGet$paymentTerminal(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Objects that are no longer valid print a fixed placeholder instead of reading their row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Environment = proxy[");
    stringBuilder.append("{os:");
    // Each getter is called twice here, once for the null test and once for the value.
    stringBuilder.append(realmGet$os() != null ? realmGet$os() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{device:");
    stringBuilder.append(realmGet$device() != null ? realmGet$device() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{software:");
    // Links print only their class name, not their contents, so toString never walks into linked
    // objects.
    stringBuilder.append(realmGet$software() != null ? "Software" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chequePrinter:");
    stringBuilder.append(realmGet$chequePrinter() != null ? "ChequePrinter" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentTerminal:");
    stringBuilder.append(realmGet$paymentTerminal() != null ? "PaymentTerminal" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until realm$injectObjectContext has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies always give equal
    // hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; for row 5 the
    // high half is 0, so the term is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the exact class comparison, a plain Environment never equals a proxy, even when
    // the field values match.
    if (o == null || getClass() != o.getClass()) return false;
    EnvironmentRealmProxy aEnvironment = (EnvironmentRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aEnvironment.proxyState.getRealm$realm().getPath();
    // The paths are compared null-safely: two null paths count as equal, and one null path does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aEnvironment.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file, same table and same row index means both proxies refer to the same stored object.
    if (proxyState.getRow$realm().getIndex() != aEnvironment.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
