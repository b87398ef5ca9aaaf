/*
 * Backs the Discount model with a Realm row: this proxy subclass of DiscountRealm sends each field
 * getter and setter to the row held in proxyState, using column keys resolved once in
 * DiscountRealmColumnInfo. Static helpers bring data in. JSON objects and JSON streams become
 * managed objects, while copyOrUpdate, insert and insertOrUpdate write unmanaged graphs using
 * identity caches that stop cycles and duplicate rows. createDetachedCopy turns a managed object
 * back into plain objects, down to a chosen depth. newProxyInstance fills the thread-local object
 * context before construction, so realm$injectObjectContext can pick up the realm, row and column
 * info, and clears the context afterwards. Links to BaseIdRealm, RealmString, DiscountLevelRealm
 * and SpecialPriceRealm are handed to those classes' proxy helpers, which share the same cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.DiscountLevelRealm;
import com.evdano.mobile.poscore.model.DiscountRealm;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SpecialPriceRealm;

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
 * Managed view of one Discount row. Apart from the cached RealmList wrappers it keeps no field
 * values of its own: each getter first checks that the realm is still usable and then reads the
 * row through proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_DiscountRealmRealmProxy extends DiscountRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface {
  /**
   * Holds the column key of each of the eight persisted properties, looked up by name in the
   * "Discount" object schema. Accessors, copy and the insert helpers use these numeric keys rather
   * than searching columns by name on every access.
   */
  static final class DiscountRealmColumnInfo extends ColumnInfo {
    long idColKey;
    long nameColKey;
    long allProductsColKey;
    long counterpartyTagsColKey;
    long assortmentPathsColKey;
    long assortmentsColKey;
    long levelColKey;
    long specialPriceColKey;

    /**
     * Passes eight as the column count, matching the eight addColumnDetails calls below. For every
     * property here, the Java field name and the stored column name are the same string.
     */
    DiscountRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Discount");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.allProductsColKey = addColumnDetails("allProducts", "allProducts", objectSchemaInfo);
      this.counterpartyTagsColKey = addColumnDetails("counterpartyTags", "counterpartyTags", objectSchemaInfo);
      this.assortmentPathsColKey = addColumnDetails("assortmentPaths", "assortmentPaths", objectSchemaInfo);
      this.assortmentsColKey = addColumnDetails("assortments", "assortments", objectSchemaInfo);
      this.levelColKey = addColumnDetails("level", "level", objectSchemaInfo);
      this.specialPriceColKey = addColumnDetails("specialPrice", "specialPrice", objectSchemaInfo);
    }

    /**
     * Copy constructor reached through copy(boolean). The base class copies its own state
     * according to the mutable flag, then copy(src, this) transfers the eight keys.
     */
    DiscountRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a fresh holder rather than this, so a mutable copy can be changed without touching
      // the instance it came from.
      return new DiscountRealmColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must really be DiscountRealmColumnInfo, otherwise the casts throw
      // ClassCastException. Adding a property means adding a line here, in the schema constructor
      // and in createExpectedObjectSchemaInfo.
      final DiscountRealmColumnInfo src = (DiscountRealmColumnInfo) rawSrc;
      final DiscountRealmColumnInfo dst = (DiscountRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.nameColKey = src.nameColKey;
      dst.allProductsColKey = src.allProductsColKey;
      dst.counterpartyTagsColKey = src.counterpartyTagsColKey;
      dst.assortmentPathsColKey = src.assortmentPathsColKey;
      dst.assortmentsColKey = src.assortmentsColKey;
      dst.levelColKey = src.levelColKey;
      dst.specialPriceColKey = src.specialPriceColKey;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Set only in realm$injectObjectContext, from the thread-local context. Every accessor reads its
   * column keys from here.
   */
  private DiscountRealmColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It holds the realm, the row, the accept-default
   * flag and the excluded field names that the setters check while construction is unfinished.
   */
  private ProxyState<DiscountRealm> proxyState;
  /**
   * Built lazily by realmGet$counterpartyTags and reused on later calls, so all callers share one
   * live RealmList over the row's link list.
   */
  private RealmList<RealmString> counterpartyTagsRealmList;
  /**
   * Lazily built live wrapper for the assortmentPaths link list, shared by every later getter
   * call.
   */
  private RealmList<BaseIdRealm> assortmentPathsRealmList;
  /**
   * Lazily built live wrapper for the assortments link list, shared by every later getter call.
   */
  private RealmList<BaseIdRealm> assortmentsRealmList;
  /**
   * Lazily built live wrapper for the level link list, shared by every later getter call.
   */
  private RealmList<DiscountLevelRealm> levelRealmList;

  /**
   * Package-private, so instances come from newProxyInstance. proxyState must already be set when
   * this line runs, or it throws NullPointerException. Marking construction finished moves the
   * setters off the under-construction branch, which honours the default and exclude settings, and
   * onto the normal write path.
   */
  com_evdano_mobile_poscore_model_DiscountRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An early return when already initialised means a second call cannot point this proxy at a
    // different row.
    if (this.proxyState != null) {
      return;
    }

    // Reads the thread-local context that newProxyInstance fills just before constructing the
    // proxy and clears right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DiscountRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DiscountRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values only matter while construction is unfinished. They decide whether setter
    // calls made during construction write anything, and for which link fields.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public BaseIdRealm realmGet$id() {
    // checkIfValid throws if the realm is closed or used from the wrong thread, so no row read
    // happens in either case.
    proxyState.getRealm$realm().checkIfValid();
    // A null link becomes a Java null. Otherwise the stored object key is resolved through the
    // realm into a managed BaseIdRealm, with no field exclusions.
    if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
      return null;
    }
    return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$id(BaseIdRealm value) {
    // The cast to Realm supplies copyToRealm, which is needed when an unmanaged value is assigned
    // during construction.
    Realm realm = (Realm) proxyState.getRealm$realm();
    // During construction the setter writes only when defaults are accepted and id is not
    // excluded. createOrUpdateUsingJsonObject excludes id when its JSON carries id, so the JSON
    // value is not preceded by a copied-in default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("id")) {
        return;
      }
      // An unmanaged BaseIdRealm is first copied into this realm, because a link can only point at
      // a row that exists in the same file.
      if (value != null) {
        boolean isManagedObject = RealmObject.isManaged(value);
        if (!isManagedObject) {
          value = realm.copyToRealm(value);
        }
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.idColKey);
      } else {
        proxyState.checkValidObject(value);
        // The trailing true marks the link as a default value. This is how a value set while the
        // object is being constructed is recorded, as opposed to a normal write.
        row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // On the normal path the realm is checked first. checkValidObject then rejects a value that is
    // not a valid managed object of this realm before its object key is read.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    // name is a nullable string column, so an empty cell comes back as a Java null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  @Override
  public void realmSet$name(String value) {
    // Scalar fields have no exclude check during construction. name therefore receives its
    // construction-time value even when the JSON later overwrites it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null name is stored as a real null marked as default, not as an empty string.
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Outside construction, null goes through setNull and any other value through setString. The
      // realm must be valid and inside a write transaction for either write.
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }
  }

  @Override
  public boolean realmGet$allProducts() {
    proxyState.getRealm$realm().checkIfValid();
    // allProducts is a required boolean column, so the getter always returns true or false and
    // never null.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allProductsColKey);
  }

  @Override
  public void realmSet$allProducts(boolean value) {
    // The boolean has no null case, so the construction branch needs only the accept-default check
    // before writing.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.allProductsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Normal-path write of the primitive value straight to the row.
    proxyState.getRow$realm().setBoolean(columnInfo.allProductsColKey, value);
  }

  @Override
  public RealmList<RealmString> realmGet$counterpartyTags() {
    // The cached wrapper reads through the OsList, so later changes to the row's list show up
    // without rebuilding it. It is kept for the life of this proxy.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (counterpartyTagsRealmList != null) {
      return counterpartyTagsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.counterpartyTagsColKey);
      counterpartyTagsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return counterpartyTagsRealmList;
    }
  }

  @Override
  public void realmSet$counterpartyTags(RealmList<RealmString> value) {
    // During construction an unmanaged list is rebuilt with each unmanaged element copied into the
    // realm; null and already-managed elements are kept as they are. Unlike the single-link
    // setters there is no return here, so the rebuilt list then falls through to the normal write
    // path below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("counterpartyTags")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.counterpartyTagsColKey);
    // When the sizes match, each slot is overwritten in place instead of clearing first. If value
    // is the very list that backs this column, clearing would empty the source before it is read.
    // For example, a two-element list assigned to itself just rewrites slots 0 and 1 with the same
    // keys.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise the stored list is emptied and refilled in value's order, and a null value
      // leaves it empty. For example, a stored size of 3 and a new size of 1 give removeAll
      // followed by one addRow.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<BaseIdRealm> realmGet$assortmentPaths() {
    // Same lazy, live wrapper pattern as realmGet$counterpartyTags, over the assortmentPaths
    // column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (assortmentPathsRealmList != null) {
      return assortmentPathsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentPathsColKey);
      assortmentPathsRealmList = new RealmList<BaseIdRealm>(BaseIdRealm.class, osList, proxyState.getRealm$realm());
      return assortmentPathsRealmList;
    }
  }

  @Override
  public void realmSet$assortmentPaths(RealmList<BaseIdRealm> value) {
    // Copies unmanaged elements into the realm during construction, then falls through to the
    // size-based in-place or rebuild write, as in realmSet$counterpartyTags.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("assortmentPaths")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<BaseIdRealm> original = value;
        value = new RealmList<BaseIdRealm>();
        for (BaseIdRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentPathsColKey);
    // Equal sizes overwrite slots in place, which keeps self-assignment from clearing its own
    // source. Other sizes, or null, empty the list and refill it in order.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<BaseIdRealm> realmGet$assortments() {
    // Live wrapper over the assortments column, created on first access and reused afterwards.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (assortmentsRealmList != null) {
      return assortmentsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentsColKey);
      assortmentsRealmList = new RealmList<BaseIdRealm>(BaseIdRealm.class, osList, proxyState.getRealm$realm());
      return assortmentsRealmList;
    }
  }

  @Override
  public void realmSet$assortments(RealmList<BaseIdRealm> value) {
    // Construction-time handling matches the other list setters: it honours the accept-default and
    // exclude flags and copies unmanaged elements in before the shared write path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("assortments")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<BaseIdRealm> original = value;
        value = new RealmList<BaseIdRealm>();
        for (BaseIdRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentsColKey);
    // Equal sizes overwrite slots in place, which keeps self-assignment from clearing its own
    // source. Other sizes, or null, empty the list and refill it in order.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<DiscountLevelRealm> realmGet$level() {
    // Live wrapper over the level column, holding DiscountLevelRealm links, created on first
    // access and reused afterwards.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (levelRealmList != null) {
      return levelRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.levelColKey);
      levelRealmList = new RealmList<DiscountLevelRealm>(DiscountLevelRealm.class, osList, proxyState.getRealm$realm());
      return levelRealmList;
    }
  }

  @Override
  public void realmSet$level(RealmList<DiscountLevelRealm> value) {
    // Construction-time handling matches the other list setters, including copying unmanaged
    // DiscountLevelRealm items into the realm before they are linked.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("level")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DiscountLevelRealm> original = value;
        value = new RealmList<DiscountLevelRealm>();
        for (DiscountLevelRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.levelColKey);
    // Same in-place versus rebuild rule as the other list setters. For example, replacing three
    // levels with two takes the rebuild branch: removeAll, then two addRow calls.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public SpecialPriceRealm realmGet$specialPrice() {
    // Same null-link rule as realmGet$id, resolved as a SpecialPriceRealm.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.specialPriceColKey)) {
      return null;
    }
    return (SpecialPriceRealm) proxyState.getRealm$realm().get(SpecialPriceRealm.class, proxyState.getRow$realm().getLink(columnInfo.specialPriceColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$specialPrice(SpecialPriceRealm value) {
    // Mirrors realmSet$id. During construction an unmanaged value is copied in and linked as a
    // default, unless specialPrice is excluded; otherwise the realm is validated and the link is
    // set or nulled.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("specialPrice")) {
        return;
      }
      if (value != null) {
        boolean isManagedObject = RealmObject.isManaged(value);
        if (!isManagedObject) {
          value = realm.copyToRealm(value);
        }
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.specialPriceColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.specialPriceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.specialPriceColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.specialPriceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Describes the schema this proxy expects: Java class DiscountRealm stored as "Discount", not
   * embedded, with eight persisted and no computed properties. Links name their targets by stored
   * class name. name is not required and so is nullable, while allProducts is required, matching
   * the null handling in the setters and JSON readers.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountRealm", "Discount", false, 8, 0);
    builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "allProducts", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "counterpartyTags", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("", "assortmentPaths", RealmFieldType.LIST, "BaseId");
    builder.addPersistedLinkProperty("", "assortments", RealmFieldType.LIST, "BaseId");
    builder.addPersistedLinkProperty("", "level", RealmFieldType.LIST, "DiscountLevel");
    builder.addPersistedLinkProperty("", "specialPrice", RealmFieldType.OBJECT, "SpecialPrice");
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new holder each call, resolving keys against whatever schema is passed in.
   */
  public static DiscountRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DiscountRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns the stored class name, "Discount", not the Java class name DiscountRealm.
   */
  public static String getSimpleClassName() {
    return "Discount";
  }

  /**
   * Exposes the stored class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Discount";
  }

  /**
   * Builds a managed Discount from a JSON object. Keys missing from the JSON leave a field as
   * construction set it, while keys that are present are applied in a fixed order. Nested objects
   * and arrays are built by the linked classes' helpers, with update passed through unchanged.
   */
  @SuppressWarnings("cast")
  public static DiscountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity six matches the six link fields. Each link present in the JSON is excluded from
    // construction defaults, so the object created below does not first copy a default linked
    // object into the realm only for the JSON value to replace it.
    final List<String> excludeFields = new ArrayList<String>(6);
    if (json.has("id")) {
      excludeFields.add("id");
    }
    if (json.has("counterpartyTags")) {
      excludeFields.add("counterpartyTags");
    }
    if (json.has("assortmentPaths")) {
      excludeFields.add("assortmentPaths");
    }
    if (json.has("assortments")) {
      excludeFields.add("assortments");
    }
    if (json.has("level")) {
      excludeFields.add("level");
    }
    if (json.has("specialPrice")) {
      excludeFields.add("specialPrice");
    }
    // true accepts default values during construction, except for the excluded fields.
    DiscountRealm obj = realm.createObjectInternal(DiscountRealm.class, true, excludeFields);

    final com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) obj;
    if (json.has("id")) {
      // An explicit JSON null clears the link. Any other value must be a JSON object; it is
      // created, or updated according to update, and then linked.
      if (json.isNull("id")) {
        objProxy.realmSet$id(null);
      } else {
        BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
        objProxy.realmSet$id(idObj);
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        // getString also accepts non-string JSON values, converting them to their string form
        // under org.json rules.
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("allProducts")) {
      if (json.isNull("allProducts")) {
        // allProducts is required, so a JSON null throws IllegalArgumentException even though the
        // object has already been created above.
        throw new IllegalArgumentException("Trying to set non-nullable field 'allProducts' to null.");
      } else {
        // getBoolean throws JSONException when the value is neither a boolean nor the string
        // "true" or "false".
        objProxy.realmSet$allProducts((boolean) json.getBoolean("allProducts"));
      }
    }
    if (json.has("counterpartyTags")) {
      if (json.isNull("counterpartyTags")) {
        objProxy.realmSet$counterpartyTags(null);
      } else {
        // A non-null array replaces the list: it is cleared, then each array element becomes a
        // RealmString appended in array order. getJSONArray and getJSONObject throw JSONException
        // if the value is not an array or an element is not an object.
        objProxy.realmGet$counterpartyTags().clear();
        JSONArray array = json.getJSONArray("counterpartyTags");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$counterpartyTags().add(item);
        }
      }
    }
    if (json.has("assortmentPaths")) {
      if (json.isNull("assortmentPaths")) {
        objProxy.realmSet$assortmentPaths(null);
      } else {
        // Cleared then refilled in array order, so an empty array leaves assortmentPaths empty.
        // Each element becomes a BaseIdRealm through its own JSON helper.
        objProxy.realmGet$assortmentPaths().clear();
        JSONArray array = json.getJSONArray("assortmentPaths");
        for (int i = 0; i < array.length(); i++) {
          BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$assortmentPaths().add(item);
        }
      }
    }
    if (json.has("assortments")) {
      if (json.isNull("assortments")) {
        objProxy.realmSet$assortments(null);
      } else {
        // Same replace-in-order handling as assortmentPaths, for the assortments list.
        objProxy.realmGet$assortments().clear();
        JSONArray array = json.getJSONArray("assortments");
        for (int i = 0; i < array.length(); i++) {
          BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$assortments().add(item);
        }
      }
    }
    if (json.has("level")) {
      if (json.isNull("level")) {
        objProxy.realmSet$level(null);
      } else {
        // Each array element becomes a DiscountLevelRealm through that class's JSON helper,
        // appended in array order after the list is cleared.
        objProxy.realmGet$level().clear();
        JSONArray array = json.getJSONArray("level");
        for (int i = 0; i < array.length(); i++) {
          DiscountLevelRealm item = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$level().add(item);
        }
      }
    }
    if (json.has("specialPrice")) {
      if (json.isNull("specialPrice")) {
        objProxy.realmSet$specialPrice(null);
      } else {
        // Handled like id: the nested object is built or updated first and only then linked.
        SpecialPriceRealm specialPriceObj = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("specialPrice"), update);
        objProxy.realmSet$specialPrice(specialPriceObj);
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static DiscountRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Streams one JSON object into a new unmanaged DiscountRealm and copies it into the realm only
    // at the end, so the returned object is the managed copy, not obj. Unknown keys are skipped. A
    // key that appears twice is applied twice, and the later value wins.
    DiscountRealm obj = new DiscountRealm();
    final com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A JSON null has to be consumed with skipValue before the next name is read, or the
        // reader would still be positioned on the null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$id(null);
        } else {
          BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$id(idObj);
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          // nextString also accepts a JSON number and returns its text, following the JsonReader
          // rules.
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("allProducts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is consumed before throwing, so the exception is raised with the reader
          // past the value.
          throw new IllegalArgumentException("Trying to set non-nullable field 'allProducts' to null.");
        } else {
          objProxy.realmSet$allProducts((boolean) reader.nextBoolean());
        }
      } else if (name.equals("counterpartyTags")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$counterpartyTags(null);
        } else {
          // A fresh unmanaged list is installed and then filled as the reader walks the array.
          // beginArray and endArray must bracket the loop, or the reader's position goes out of
          // step with the object structure.
          objProxy.realmSet$counterpartyTags(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$counterpartyTags().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("assortmentPaths")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$assortmentPaths(null);
        } else {
          // Same install-then-fill handling for assortmentPaths, with each element read as a
          // BaseIdRealm object from the stream.
          objProxy.realmSet$assortmentPaths(new RealmList<BaseIdRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$assortmentPaths().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("assortments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$assortments(null);
        } else {
          // Same install-then-fill handling for assortments. A repeated key replaces the earlier
          // list with a new one.
          objProxy.realmSet$assortments(new RealmList<BaseIdRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$assortments().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("level")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$level(null);
        } else {
          // Same install-then-fill handling for level, with each element read through
          // DiscountLevelRealm's stream helper.
          objProxy.realmSet$level(new RealmList<DiscountLevelRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            DiscountLevelRealm item = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$level().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("specialPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$specialPrice(null);
        } else {
          // The nested object is read in full from the stream before being linked to obj.
          SpecialPriceRealm specialPriceObj = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$specialPrice(specialPriceObj);
        }
      } else {
        // Values under unrecognised keys, including whole nested objects or arrays, are skipped in
        // one call.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The graph assembled above is copied into the realm in one call, and the managed result is
    // returned.
    return realm.copyToRealm(obj);
  }

  static com_evdano_mobile_poscore_model_DiscountRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The proxy picks up realm, row and column info from the thread-local object context
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // No defaults are accepted and no fields are excluded, so setter calls made while the proxy is
    // constructed write nothing onto this existing row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscountRealm.class), false, Collections.<String>emptyList());
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxy obj = new com_evdano_mobile_poscore_model_DiscountRealmRealmProxy();
    // Clearing right after construction keeps this realm and row from being picked up by the next
    // object built on the same thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for copying into the realm. It returns the argument itself when it already lives
   * in this realm's file, the cached copy when this graph walk has already reached it, and
   * otherwise a new copy from copy.
   */
  public static DiscountRealm copyOrUpdate(Realm realm, DiscountRealmColumnInfo columnInfo,
      DiscountRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects always take the copy path, even when they come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm opened on another thread is rejected with
        // IllegalArgumentException rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means the object is already stored here, so nothing is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their copies, so an object referenced twice in one graph is
    // copied only once.
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (DiscountRealm) realmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes a new row each time. update is only passed on to the linked classes' copyOrUpdate,
   * since no column of this class is marked as primary key that could match an existing row.
   */
  public static DiscountRealm copy(Realm realm, DiscountRealmColumnInfo columnInfo,
      DiscountRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeats the cache check for callers that reach copy without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DiscountRealm) cachedRealmObject;
    }

    // The source may be managed or unmanaged, and reads go through the interface either way.
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(DiscountRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addBoolean(columnInfo.allProductsColKey, realmObjectSource.realmGet$allProducts());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy wraps the new row. Links are then set through its normal setters, because
    // construction has already finished by the time newProxyInstance returns.
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    BaseIdRealm idObj = realmObjectSource.realmGet$id();
    // A null source link is written as an explicit null. Otherwise a cached copy is reused, or a
    // new one is made through BaseIdRealm's copyOrUpdate with the same cache and flags.
    if (idObj == null) {
      realmObjectCopy.realmSet$id(null);
    } else {
      BaseIdRealm cachedidObj = (BaseIdRealm) cache.get(idObj);
      if (cachedidObj != null) {
        realmObjectCopy.realmSet$id(cachedidObj);
      } else {
        BaseIdRealm copyidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags);
        realmObjectCopy.realmSet$id(copyidObj);
      }
    }

    RealmList<RealmString> counterpartyTagsList = realmObjectSource.realmGet$counterpartyTags();
    // Lists are rebuilt in source order on the new row's list, and a null source list leaves it
    // untouched. Each element is looked up in the cache first, so an element repeated in the list
    // or shared with another field is copied once and linked at every place it occurs.
    if (counterpartyTagsList != null) {
      RealmList<RealmString> counterpartyTagsRealmList = realmObjectCopy.realmGet$counterpartyTags();
      counterpartyTagsRealmList.clear();
      for (int i = 0; i < counterpartyTagsList.size(); i++) {
        RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
        RealmString cachecounterpartyTags = (RealmString) cache.get(counterpartyTagsItem);
        if (cachecounterpartyTags != null) {
          counterpartyTagsRealmList.add(cachecounterpartyTags);
        } else {
          counterpartyTagsRealmList.add(com_evdano_mobile_poscore_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), counterpartyTagsItem, update, cache, flags));
        }
      }
    }

    RealmList<BaseIdRealm> assortmentPathsList = realmObjectSource.realmGet$assortmentPaths();
    // Same cache-first rebuild for assortmentPaths. Elements copied earlier, for example the same
    // BaseIdRealm also used as id, reuse their copy.
    if (assortmentPathsList != null) {
      RealmList<BaseIdRealm> assortmentPathsRealmList = realmObjectCopy.realmGet$assortmentPaths();
      assortmentPathsRealmList.clear();
      for (int i = 0; i < assortmentPathsList.size(); i++) {
        BaseIdRealm assortmentPathsItem = assortmentPathsList.get(i);
        BaseIdRealm cacheassortmentPaths = (BaseIdRealm) cache.get(assortmentPathsItem);
        if (cacheassortmentPaths != null) {
          assortmentPathsRealmList.add(cacheassortmentPaths);
        } else {
          assortmentPathsRealmList.add(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), assortmentPathsItem, update, cache, flags));
        }
      }
    }

    RealmList<BaseIdRealm> assortmentsList = realmObjectSource.realmGet$assortments();
    // Same cache-first rebuild for assortments. It shares the cache with assortmentPaths, so a
    // BaseIdRealm in both lists maps to one row.
    if (assortmentsList != null) {
      RealmList<BaseIdRealm> assortmentsRealmList = realmObjectCopy.realmGet$assortments();
      assortmentsRealmList.clear();
      for (int i = 0; i < assortmentsList.size(); i++) {
        BaseIdRealm assortmentsItem = assortmentsList.get(i);
        BaseIdRealm cacheassortments = (BaseIdRealm) cache.get(assortmentsItem);
        if (cacheassortments != null) {
          assortmentsRealmList.add(cacheassortments);
        } else {
          assortmentsRealmList.add(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), assortmentsItem, update, cache, flags));
        }
      }
    }

    RealmList<DiscountLevelRealm> levelList = realmObjectSource.realmGet$level();
    // Same cache-first rebuild for level, with new elements copied through DiscountLevelRealm's
    // copyOrUpdate.
    if (levelList != null) {
      RealmList<DiscountLevelRealm> levelRealmList = realmObjectCopy.realmGet$level();
      levelRealmList.clear();
      for (int i = 0; i < levelList.size(); i++) {
        DiscountLevelRealm levelItem = levelList.get(i);
        DiscountLevelRealm cachelevel = (DiscountLevelRealm) cache.get(levelItem);
        if (cachelevel != null) {
          levelRealmList.add(cachelevel);
        } else {
          levelRealmList.add(com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.DiscountLevelRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountLevelRealm.class), levelItem, update, cache, flags));
        }
      }
    }

    SpecialPriceRealm specialPriceObj = realmObjectSource.realmGet$specialPrice();
    // Null writes a null link. Otherwise the cached copy or a new SpecialPriceRealm copy is
    // linked.
    if (specialPriceObj == null) {
      realmObjectCopy.realmSet$specialPrice(null);
    } else {
      SpecialPriceRealm cachespecialPrice = (SpecialPriceRealm) cache.get(specialPriceObj);
      if (cachespecialPrice != null) {
        realmObjectCopy.realmSet$specialPrice(cachespecialPrice);
      } else {
        realmObjectCopy.realmSet$specialPrice(com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.SpecialPriceRealmColumnInfo) realm.getSchema().getColumnInfo(SpecialPriceRealm.class), specialPriceObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes straight to table columns without building proxies and returns the new row's object
   * key. cache maps each visited model to its key, so shared or cyclic references resolve to the
   * same row.
   */
  public static long insert(Realm realm, DiscountRealm object, Map<RealmModel,Long> cache) {
    // An object that is already managed by a realm at the same path, and is not frozen, is not
    // inserted again; its existing key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DiscountRealm.class);
    long tableNativePtr = table.getNativePtr();
    DiscountRealmColumnInfo columnInfo = (DiscountRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountRealm.class);
    long rowIndex = OsObject.createRow(table);
    // Registered before links are followed, so a cycle leading back to this object finds its key
    // instead of recursing without end.
    cache.put(object, rowIndex);
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) object;

    BaseIdRealm idObj = objProxy.realmGet$id();
    // A null id or null name is simply not written, which leaves that column of the new row at its
    // initial value.
    if (idObj != null) {
      Long cacheidObj = cache.get(idObj);
      if (cacheidObj == null) {
        cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
      }
      // The final false marks the write as not a default value.
      Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheidObj, false);
    }
    String realmGet$name = objProxy.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    // The required boolean is always written, whatever its value.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsColKey, rowIndex, objProxy.realmGet$allProducts(), false);

    RealmList<RealmString> counterpartyTagsList = objProxy.realmGet$counterpartyTags();
    // A null list writes nothing. Otherwise each element's key comes from the cache or from
    // inserting the element first, and keys are appended in list order.
    if (counterpartyTagsList != null) {
      OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.counterpartyTagsColKey);
      for (RealmString counterpartyTagsItem : counterpartyTagsList) {
        Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
        if (cachecounterpartyTags == null) {
          cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, counterpartyTagsItem, cache);
        }
        counterpartyTagsOsList.addRow(cachecounterpartyTags);
      }
    }

    RealmList<BaseIdRealm> assortmentPathsList = objProxy.realmGet$assortmentPaths();
    // Same append-in-order handling for assortmentPaths, inserting BaseIdRealm elements not yet in
    // the cache.
    if (assortmentPathsList != null) {
      OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentPathsColKey);
      for (BaseIdRealm assortmentPathsItem : assortmentPathsList) {
        Long cacheassortmentPaths = cache.get(assortmentPathsItem);
        if (cacheassortmentPaths == null) {
          cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentPathsItem, cache);
        }
        assortmentPathsOsList.addRow(cacheassortmentPaths);
      }
    }

    RealmList<BaseIdRealm> assortmentsList = objProxy.realmGet$assortments();
    // Same append-in-order handling for assortments. An element already inserted for
    // assortmentPaths reuses its key from the cache.
    if (assortmentsList != null) {
      OsList assortmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentsColKey);
      for (BaseIdRealm assortmentsItem : assortmentsList) {
        Long cacheassortments = cache.get(assortmentsItem);
        if (cacheassortments == null) {
          cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentsItem, cache);
        }
        assortmentsOsList.addRow(cacheassortments);
      }
    }

    RealmList<DiscountLevelRealm> levelList = objProxy.realmGet$level();
    // Same append-in-order handling for level, inserting through DiscountLevelRealm's insert.
    if (levelList != null) {
      OsList levelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.levelColKey);
      for (DiscountLevelRealm levelItem : levelList) {
        Long cachelevel = cache.get(levelItem);
        if (cachelevel == null) {
          cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insert(realm, levelItem, cache);
        }
        levelOsList.addRow(cachelevel);
      }
    }

    SpecialPriceRealm specialPriceObj = objProxy.realmGet$specialPrice();
    // A null specialPrice leaves the link unset. Otherwise the cached or newly inserted key is
    // linked.
    if (specialPriceObj != null) {
      Long cachespecialPrice = cache.get(specialPriceObj);
      if (cachespecialPrice == null) {
        cachespecialPrice = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insert(realm, specialPriceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex, cachespecialPrice, false);
    }
    return rowIndex;
  }

  /**
   * Batch form: the table, its native pointer and the column info are fetched once for the whole
   * iteration. Objects already in the cache are skipped, so passing the same unmanaged object
   * twice inserts only one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DiscountRealm.class);
    long tableNativePtr = table.getNativePtr();
    DiscountRealmColumnInfo columnInfo = (DiscountRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountRealm.class);
    DiscountRealm object = null;
    while (objects.hasNext()) {
      // Every item must be a DiscountRealm, or the cast throws ClassCastException.
      object = (DiscountRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      // Already-managed objects only record their existing key in the cache, so later references
      // from other objects link to that row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on each object follows the same column, link and list steps as the single-object
      // insert.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) object;

      BaseIdRealm idObj = objProxy.realmGet$id();
      if (idObj != null) {
        Long cacheidObj = cache.get(idObj);
        if (cacheidObj == null) {
          cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheidObj, false);
      }
      String realmGet$name = objProxy.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsColKey, rowIndex, objProxy.realmGet$allProducts(), false);

      RealmList<RealmString> counterpartyTagsList = objProxy.realmGet$counterpartyTags();
      if (counterpartyTagsList != null) {
        OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.counterpartyTagsColKey);
        for (RealmString counterpartyTagsItem : counterpartyTagsList) {
          Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
          if (cachecounterpartyTags == null) {
            cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, counterpartyTagsItem, cache);
          }
          counterpartyTagsOsList.addRow(cachecounterpartyTags);
        }
      }

      RealmList<BaseIdRealm> assortmentPathsList = objProxy.realmGet$assortmentPaths();
      if (assortmentPathsList != null) {
        OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentPathsColKey);
        for (BaseIdRealm assortmentPathsItem : assortmentPathsList) {
          Long cacheassortmentPaths = cache.get(assortmentPathsItem);
          if (cacheassortmentPaths == null) {
            cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentPathsItem, cache);
          }
          assortmentPathsOsList.addRow(cacheassortmentPaths);
        }
      }

      RealmList<BaseIdRealm> assortmentsList = objProxy.realmGet$assortments();
      if (assortmentsList != null) {
        OsList assortmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentsColKey);
        for (BaseIdRealm assortmentsItem : assortmentsList) {
          Long cacheassortments = cache.get(assortmentsItem);
          if (cacheassortments == null) {
            cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentsItem, cache);
          }
          assortmentsOsList.addRow(cacheassortments);
        }
      }

      RealmList<DiscountLevelRealm> levelList = objProxy.realmGet$level();
      if (levelList != null) {
        OsList levelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.levelColKey);
        for (DiscountLevelRealm levelItem : levelList) {
          Long cachelevel = cache.get(levelItem);
          if (cachelevel == null) {
            cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insert(realm, levelItem, cache);
          }
          levelOsList.addRow(cachelevel);
        }
      }

      SpecialPriceRealm specialPriceObj = objProxy.realmGet$specialPrice();
      if (specialPriceObj != null) {
        Long cachespecialPrice = cache.get(specialPriceObj);
        if (cachespecialPrice == null) {
          cachespecialPrice = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insert(realm, specialPriceObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex, cachespecialPrice, false);
      }
    }
  }

  /**
   * Same shape as insert, except that every column is written even when null, and links and lists
   * are explicitly nulled or replaced. An unmanaged object still gets a new row from createRow;
   * nested objects go through their own classes' insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, DiscountRealm object,
      Map<RealmModel,Long> cache) {
    // Managed objects of this realm are returned unchanged, the same short-cut insert takes.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DiscountRealm.class);
    long tableNativePtr = table.getNativePtr();
    DiscountRealmColumnInfo columnInfo = (DiscountRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountRealm.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before links are followed, so a cycle resolves to this row.
    cache.put(object, rowIndex);
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) object;

    BaseIdRealm idObj = objProxy.realmGet$id();
    if (idObj != null) {
      Long cacheidObj = cache.get(idObj);
      if (cacheidObj == null) {
        cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheidObj, false);
    } else {
      // A null id is written as an explicit null link rather than skipped.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
    }
    String realmGet$name = objProxy.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      // A null name is written as a real null cell.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsColKey, rowIndex, objProxy.realmGet$allProducts(), false);

    // This row was just created, so its list starts empty. The equal-size branch therefore runs
    // only for an empty input, where it sets nothing. A three-element input takes the other branch
    // instead: removeAll, then three addRow calls.
    OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.counterpartyTagsColKey);
    RealmList<RealmString> counterpartyTagsList = objProxy.realmGet$counterpartyTags();
    if (counterpartyTagsList != null && counterpartyTagsList.size() == counterpartyTagsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = counterpartyTagsList.size();
      for (int i = 0; i < objects; i++) {
        RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
        Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
        if (cachecounterpartyTags == null) {
          cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
        }
        counterpartyTagsOsList.setRow(i, cachecounterpartyTags);
      }
    } else {
      // A null input leaves the list emptied.
      counterpartyTagsOsList.removeAll();
      if (counterpartyTagsList != null) {
        for (RealmString counterpartyTagsItem : counterpartyTagsList) {
          Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
          if (cachecounterpartyTags == null) {
            cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
          }
          counterpartyTagsOsList.addRow(cachecounterpartyTags);
        }
      }
    }

    // Same equal-size versus rebuild handling for assortmentPaths, inserting or updating uncached
    // BaseIdRealm elements first.
    OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentPathsColKey);
    RealmList<BaseIdRealm> assortmentPathsList = objProxy.realmGet$assortmentPaths();
    if (assortmentPathsList != null && assortmentPathsList.size() == assortmentPathsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = assortmentPathsList.size();
      for (int i = 0; i < objects; i++) {
        BaseIdRealm assortmentPathsItem = assortmentPathsList.get(i);
        Long cacheassortmentPaths = cache.get(assortmentPathsItem);
        if (cacheassortmentPaths == null) {
          cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
        }
        assortmentPathsOsList.setRow(i, cacheassortmentPaths);
      }
    } else {
      assortmentPathsOsList.removeAll();
      if (assortmentPathsList != null) {
        for (BaseIdRealm assortmentPathsItem : assortmentPathsList) {
          Long cacheassortmentPaths = cache.get(assortmentPathsItem);
          if (cacheassortmentPaths == null) {
            cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
          }
          assortmentPathsOsList.addRow(cacheassortmentPaths);
        }
      }
    }

    // Same handling for assortments, using the shared cache so elements already written for
    // assortmentPaths keep their keys.
    OsList assortmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentsColKey);
    RealmList<BaseIdRealm> assortmentsList = objProxy.realmGet$assortments();
    if (assortmentsList != null && assortmentsList.size() == assortmentsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = assortmentsList.size();
      for (int i = 0; i < objects; i++) {
        BaseIdRealm assortmentsItem = assortmentsList.get(i);
        Long cacheassortments = cache.get(assortmentsItem);
        if (cacheassortments == null) {
          cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
        }
        assortmentsOsList.setRow(i, cacheassortments);
      }
    } else {
      assortmentsOsList.removeAll();
      if (assortmentsList != null) {
        for (BaseIdRealm assortmentsItem : assortmentsList) {
          Long cacheassortments = cache.get(assortmentsItem);
          if (cacheassortments == null) {
            cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
          }
          assortmentsOsList.addRow(cacheassortments);
        }
      }
    }

    // Same handling for level, with uncached items written through DiscountLevelRealm's
    // insertOrUpdate.
    OsList levelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.levelColKey);
    RealmList<DiscountLevelRealm> levelList = objProxy.realmGet$level();
    if (levelList != null && levelList.size() == levelOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = levelList.size();
      for (int i = 0; i < objects; i++) {
        DiscountLevelRealm levelItem = levelList.get(i);
        Long cachelevel = cache.get(levelItem);
        if (cachelevel == null) {
          cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, levelItem, cache);
        }
        levelOsList.setRow(i, cachelevel);
      }
    } else {
      levelOsList.removeAll();
      if (levelList != null) {
        for (DiscountLevelRealm levelItem : levelList) {
          Long cachelevel = cache.get(levelItem);
          if (cachelevel == null) {
            cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, levelItem, cache);
          }
          levelOsList.addRow(cachelevel);
        }
      }
    }

    SpecialPriceRealm specialPriceObj = objProxy.realmGet$specialPrice();
    if (specialPriceObj != null) {
      Long cachespecialPrice = cache.get(specialPriceObj);
      if (cachespecialPrice == null) {
        cachespecialPrice = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insertOrUpdate(realm, specialPriceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex, cachespecialPrice, false);
    } else {
      // A null specialPrice is written as an explicit null link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It skips objects already in the cache, records the keys of
   * already-managed objects, and for every other object creates a row and writes each column, link
   * and list as the single-object form does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DiscountRealm.class);
    long tableNativePtr = table.getNativePtr();
    DiscountRealmColumnInfo columnInfo = (DiscountRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountRealm.class);
    DiscountRealm object = null;
    while (objects.hasNext()) {
      object = (DiscountRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // As in the batch insert, each unmanaged object gets its own new row and is cached before
      // its links are written.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) object;

      BaseIdRealm idObj = objProxy.realmGet$id();
      if (idObj != null) {
        Long cacheidObj = cache.get(idObj);
        if (cacheidObj == null) {
          cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, rowIndex, cacheidObj, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, rowIndex);
      }
      String realmGet$name = objProxy.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsColKey, rowIndex, objProxy.realmGet$allProducts(), false);

      // The row is new here too, so the in-place branch only fires for an empty input; non-empty
      // lists are rebuilt with removeAll and addRow.
      OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.counterpartyTagsColKey);
      RealmList<RealmString> counterpartyTagsList = objProxy.realmGet$counterpartyTags();
      if (counterpartyTagsList != null && counterpartyTagsList.size() == counterpartyTagsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = counterpartyTagsList.size();
        for (int i = 0; i < objectCount; i++) {
          RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
          Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
          if (cachecounterpartyTags == null) {
            cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
          }
          counterpartyTagsOsList.setRow(i, cachecounterpartyTags);
        }
      } else {
        counterpartyTagsOsList.removeAll();
        if (counterpartyTagsList != null) {
          for (RealmString counterpartyTagsItem : counterpartyTagsList) {
            Long cachecounterpartyTags = cache.get(counterpartyTagsItem);
            if (cachecounterpartyTags == null) {
              cachecounterpartyTags = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
            }
            counterpartyTagsOsList.addRow(cachecounterpartyTags);
          }
        }
      }

      // Same rebuild handling for assortmentPaths within the batch.
      OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentPathsColKey);
      RealmList<BaseIdRealm> assortmentPathsList = objProxy.realmGet$assortmentPaths();
      if (assortmentPathsList != null && assortmentPathsList.size() == assortmentPathsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = assortmentPathsList.size();
        for (int i = 0; i < objectCount; i++) {
          BaseIdRealm assortmentPathsItem = assortmentPathsList.get(i);
          Long cacheassortmentPaths = cache.get(assortmentPathsItem);
          if (cacheassortmentPaths == null) {
            cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
          }
          assortmentPathsOsList.setRow(i, cacheassortmentPaths);
        }
      } else {
        assortmentPathsOsList.removeAll();
        if (assortmentPathsList != null) {
          for (BaseIdRealm assortmentPathsItem : assortmentPathsList) {
            Long cacheassortmentPaths = cache.get(assortmentPathsItem);
            if (cacheassortmentPaths == null) {
              cacheassortmentPaths = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
            }
            assortmentPathsOsList.addRow(cacheassortmentPaths);
          }
        }
      }

      // Same rebuild handling for assortments within the batch.
      OsList assortmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assortmentsColKey);
      RealmList<BaseIdRealm> assortmentsList = objProxy.realmGet$assortments();
      if (assortmentsList != null && assortmentsList.size() == assortmentsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = assortmentsList.size();
        for (int i = 0; i < objectCount; i++) {
          BaseIdRealm assortmentsItem = assortmentsList.get(i);
          Long cacheassortments = cache.get(assortmentsItem);
          if (cacheassortments == null) {
            cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
          }
          assortmentsOsList.setRow(i, cacheassortments);
        }
      } else {
        assortmentsOsList.removeAll();
        if (assortmentsList != null) {
          for (BaseIdRealm assortmentsItem : assortmentsList) {
            Long cacheassortments = cache.get(assortmentsItem);
            if (cacheassortments == null) {
              cacheassortments = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
            }
            assortmentsOsList.addRow(cacheassortments);
          }
        }
      }

      // Same rebuild handling for level within the batch.
      OsList levelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.levelColKey);
      RealmList<DiscountLevelRealm> levelList = objProxy.realmGet$level();
      if (levelList != null && levelList.size() == levelOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = levelList.size();
        for (int i = 0; i < objectCount; i++) {
          DiscountLevelRealm levelItem = levelList.get(i);
          Long cachelevel = cache.get(levelItem);
          if (cachelevel == null) {
            cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, levelItem, cache);
          }
          levelOsList.setRow(i, cachelevel);
        }
      } else {
        levelOsList.removeAll();
        if (levelList != null) {
          for (DiscountLevelRealm levelItem : levelList) {
            Long cachelevel = cache.get(levelItem);
            if (cachelevel == null) {
              cachelevel = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, levelItem, cache);
            }
            levelOsList.addRow(cachelevel);
          }
        }
      }

      // Links the cached or written SpecialPriceRealm, or nulls the link when there is none.
      SpecialPriceRealm specialPriceObj = objProxy.realmGet$specialPrice();
      if (specialPriceObj != null) {
        Long cachespecialPrice = cache.get(specialPriceObj);
        if (cachespecialPrice == null) {
          cachespecialPrice = com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insertOrUpdate(realm, specialPriceObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex, cachespecialPrice, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.specialPriceColKey, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed Discount, following links down to maxDepth, with this
   * object at currentDepth. The cache maps each managed source to its unmanaged copy together with
   * the shallowest depth it was filled at, so shared objects come out as one shared plain object.
   */
  public static DiscountRealm createDetachedCopy(DiscountRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, there is nothing to copy. For example, maxDepth
    // 0 copies name and allProducts, sets every list to null, and passes depth 1 for id and
    // specialPrice, which this check answers with null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DiscountRealm unmanagedObject;
    if (cachedObject == null) {
      // Cache the new unmanaged object together with the depth it was created at.
      unmanagedObject = new DiscountRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the previously created unmanaged object
      if (currentDepth >= cachedObject.minDepth) {
        return (DiscountRealm) cachedObject.object;
      }

      // Object has previously been imported but we are now importing to a greater depth.
      unmanagedObject = (DiscountRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) unmanagedObject;
    com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Linked objects are copied one level deeper, so nesting stops after maxDepth - currentDepth
    // further levels.
    int nextDepth = currentDepth + 1;

    // Deep copy of id
    unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), nextDepth, maxDepth, cache));

    // Deep value copy of name
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    // Deep value copy of allProducts
    unmanagedCopy.realmSet$allProducts(realmSource.realmGet$allProducts());

    // Deep copy of counterpartyTags
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list, which lets a
      // caller tell a cut branch from an empty one.
      unmanagedCopy.realmSet$counterpartyTags(null);
    } else {
      RealmList<RealmString> managedcounterpartyTagsList = realmSource.realmGet$counterpartyTags();
      RealmList<RealmString> unmanagedcounterpartyTagsList = new RealmList<RealmString>();
      // The new list is attached before it is filled. Elements go in source order, and each may be
      // a shared copy from the cache.
      unmanagedCopy.realmSet$counterpartyTags(unmanagedcounterpartyTagsList);
      int size = managedcounterpartyTagsList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createDetachedCopy(managedcounterpartyTagsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcounterpartyTagsList.add(item);
      }
    }

    // Deep copy of assortmentPaths
    if (currentDepth == maxDepth) {
      // Cut at the depth limit like counterpartyTags, otherwise copied element by element one
      // level deeper.
      unmanagedCopy.realmSet$assortmentPaths(null);
    } else {
      RealmList<BaseIdRealm> managedassortmentPathsList = realmSource.realmGet$assortmentPaths();
      RealmList<BaseIdRealm> unmanagedassortmentPathsList = new RealmList<BaseIdRealm>();
      unmanagedCopy.realmSet$assortmentPaths(unmanagedassortmentPathsList);
      int size = managedassortmentPathsList.size();
      for (int i = 0; i < size; i++) {
        BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(managedassortmentPathsList.get(i), nextDepth, maxDepth, cache);
        unmanagedassortmentPathsList.add(item);
      }
    }

    // Deep copy of assortments
    if (currentDepth == maxDepth) {
      // Cut at the depth limit, otherwise each BaseIdRealm is copied one level deeper and shares
      // the cache with assortmentPaths.
      unmanagedCopy.realmSet$assortments(null);
    } else {
      RealmList<BaseIdRealm> managedassortmentsList = realmSource.realmGet$assortments();
      RealmList<BaseIdRealm> unmanagedassortmentsList = new RealmList<BaseIdRealm>();
      unmanagedCopy.realmSet$assortments(unmanagedassortmentsList);
      int size = managedassortmentsList.size();
      for (int i = 0; i < size; i++) {
        BaseIdRealm item = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(managedassortmentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedassortmentsList.add(item);
      }
    }

    // Deep copy of level
    if (currentDepth == maxDepth) {
      // Cut at the depth limit, otherwise each DiscountLevelRealm is copied one level deeper.
      unmanagedCopy.realmSet$level(null);
    } else {
      RealmList<DiscountLevelRealm> managedlevelList = realmSource.realmGet$level();
      RealmList<DiscountLevelRealm> unmanagedlevelList = new RealmList<DiscountLevelRealm>();
      unmanagedCopy.realmSet$level(unmanagedlevelList);
      int size = managedlevelList.size();
      for (int i = 0; i < size; i++) {
        DiscountLevelRealm item = com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createDetachedCopy(managedlevelList.get(i), nextDepth, maxDepth, cache);
        unmanagedlevelList.add(item);
      }
    }

    // Deep copy of specialPrice
    unmanagedCopy.realmSet$specialPrice(com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createDetachedCopy(realmSource.realmGet$specialPrice(), nextDepth, maxDepth, cache));

    // Returns the cached object when the source was reached before at a shallower depth, and
    // otherwise the object just filled.
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object, one that was deleted or whose realm was closed, prints a fixed marker
    // instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DiscountRealm = proxy[");
    stringBuilder.append("{id:");
    // Linked objects print only their type name or null, and lists only their size, so the output
    // never recurses through links. For example, output can begin: DiscountRealm =
    // proxy[{id:null},{name:Summer},{allProducts:true},...
    stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allProducts:");
    stringBuilder.append(realmGet$allProducts());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{counterpartyTags:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$counterpartyTags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assortmentPaths:");
    stringBuilder.append("RealmList<BaseIdRealm>[").append(realmGet$assortmentPaths().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assortments:");
    stringBuilder.append("RealmList<BaseIdRealm>[").append(realmGet$assortments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{level:");
    stringBuilder.append("RealmList<DiscountLevelRealm>[").append(realmGet$level().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{specialPrice:");
    stringBuilder.append(realmGet$specialPrice() != null ? "SpecialPriceRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Lets library code reach the realm and row behind this proxy.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key, the same identity that equals compares, so
    // equal proxies hash alike. The key is folded to an int by XORing its upper and lower 32 bits.
    // For example, key 0x100000002 gives 2 ^ 1 = 3.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a plain DiscountRealm or another proxy class is never
    // equal to this one.
    if (o == null || getClass() != o.getClass()) return false;

    com_evdano_mobile_poscore_model_DiscountRealmRealmProxy aDiscountRealm = (com_evdano_mobile_poscore_model_DiscountRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDiscountRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // Frozen and live objects are unequal, and so are objects read at different versions, even
    // when they refer to the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDiscountRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // After path, state, version and table match, the object key alone decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aDiscountRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
