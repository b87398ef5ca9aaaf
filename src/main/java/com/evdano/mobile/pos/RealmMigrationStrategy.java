/*
 * Upgrades the app's on-device Realm database schema one version at a time, as a RealmMigration
 * that Realm calls with the stored version and the target version. migrate runs a chain of
 * if-blocks. Each block matches one value of oldVersion, changes classes and fields through the
 * DynamicRealm schema, fills existing rows with transform, and then advances oldVersion so the
 * next block can match. A file stored at 5 and opened with target 10 runs blocks 5 through 9 in
 * that order. Later blocks read classes and fields that earlier blocks create, so the blocks must
 * keep their order. Private helpers build the default objects the blocks need, such as zero-valued
 * RealmBigDecimal rows, empty BaseId rows and OrderCounterparty copies of Counterparty rows, plus
 * a lenient JSON reader.
 */
package com.evdano.mobile.pos;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.evdano.mobile.pos.common.DateFormatter;
import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BaseIdWrapper;
import com.evdano.mobile.poscore.model.ConfigurationRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so an instance carries no state between runs. Everything happens in migrate and
 * in helpers that receive the DynamicRealm as a parameter, and every object they create goes into
 * the realm that is being migrated.
 */
public class RealmMigrationStrategy implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The schema handle is live, so changes made by one block are visible to every block after
        // it. RealmSchema.get returns null for a class that does not exist; blocks up to 38 call
        // methods on the result without checking it.
        RealmSchema schema = realm.getSchema();

        // Version 0 to 1. Introduces bundles: a BundleComponent class that pairs an assortment id
        // with a quantity, and two new list fields on Assortment.
        if (oldVersion == 0 && newVersion > oldVersion) {
            // BaseId and RealmBigDecimal already exist at version 0. Many later blocks link new
            // fields to these two shared schemas instead of storing plain ids or numbers.
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            // The class is new and holds no rows, so the only data that can point at it is what
            // the components lists below hold.
            final RealmObjectSchema bundleComponentSchema = schema.create("BundleComponent")
                    .addRealmObjectField("assortmentId", baseIdSchema)
                    .addRealmObjectField("quantity", bigDecimalSchema);

            final RealmObjectSchema assortmentSchema = schema.get("Assortment");
            // The transform runs once for every existing Assortment row, giving each one its own
            // empty components list.
            assortmentSchema.addRealmListField("components", bundleComponentSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("components", new RealmList<DynamicRealmObject>());
                        }
                    });
            // bundles is a list of BaseId links back to the bundles that contain this assortment,
            // and it starts empty on every existing row.
            assortmentSchema.addRealmListField("bundles", baseIdSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("bundles", new RealmList<DynamicRealmObject>());
                        }
                    });
            // Advancing the counter is what lets the `oldVersion == 1` test below match within
            // this same call. Without it, the chain would stop after one block.
            oldVersion++;
        }

        // Version 1 to 2. Adds a store address to Settings and two flags to Assortment.
        if (oldVersion == 1 && newVersion > oldVersion) {
            schema.get("Settings")
                    .addField("retailStoreAddress", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("retailStoreAddress", null);
                        }
                    });

            final RealmObjectSchema assortmentSchema = schema.get("Assortment");
            // A primitive boolean.class field is required and starts as false. Only this transform
            // makes every existing Assortment start with isEmptyFlag true.
            assortmentSchema.addField("isEmptyFlag", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("isEmptyFlag", true);
                        }
                    });
            // The explicit false matches the default a required boolean gets anyway, so existing
            // assortments start out not marked as favourites.
            assortmentSchema.addField("isFavoriteFlag", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("isFavoriteFlag", false);
                        }
                    });
            oldVersion++;
        }

        // Version 2 to 3. Adds order support: new Settings flags, a reserve quantity on Position,
        // new State and Order classes, and an order link on Operation.
        if (oldVersion == 2 && newVersion > oldVersion) {
            schema.get("Settings")
                    .addField("sellReserves", boolean.class)
                    .addField("issueOrders", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("sellReserves", false);
                            obj.set("issueOrders", false);
                        }
                    });

            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");
            final RealmObjectSchema positionSchema = schema.get("Position");
            // Added without a transform, so the reserve link on every existing Position row is
            // null until the app writes it.
            positionSchema.addRealmObjectField("reserve", bigDecimalSchema);

            // The boxed Integer type makes color nullable. A primitive int would have made it
            // required.
            final RealmObjectSchema stateSchema = schema.create("State")
                    .addField("name", String.class)
                    .addField("type", String.class)
                    .addField("color", Integer.class);

            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema counterpartySchema = schema.get("Counterparty");

            // Order is created empty, so its transform below visits no rows now. The agent link to
            // Counterparty is replaced by orderAgent in block 22.
            schema.create("Order")
                    .addField("index", String.class)
                    .addRealmObjectField("id", baseIdSchema)
                    .addField("name", String.class)
                    .addField("description", String.class)
                    .addField("moment", String.class)
                    .addField("vatIncluded", Boolean.class)
                    .addField("vatEnabled", Boolean.class)
                    .addField("deliveryPlannedMoment", String.class)
                    .addRealmObjectField("state", stateSchema)
                    .addRealmListField("positions", positionSchema)
                    .addRealmObjectField("agent", counterpartySchema)
                    .addField("searchString", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("positions", new RealmList<DynamicRealmObject>());
                            obj.set("searchString", "");
                        }
                    });

            // Making index the primary key needs the existing Counterparty rows to have distinct
            // index values. Block 22 depends on that uniqueness when it caches OrderCounterparty
            // copies by index.
            schema.get("Counterparty").addPrimaryKey("index");
            // Existing operations get a null orderId, since none of them were created from an
            // order.
            schema.get("Operation").addRealmObjectField("orderId", baseIdSchema);
            oldVersion++;
        }

        // Version 3 to 4. Adds a parent BaseId to Assortment and sets it to null on every existing
        // row.
        if (oldVersion == 3 && newVersion > oldVersion) {
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            schema.get("Assortment")
                    .addRealmObjectField("parentId", baseIdSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("parentId", null);
                        }
                    });
            oldVersion++;
        }

        // Version 4 to 5. Gives every MsDemand row a discount. The transform creates a separate
        // RealmBigDecimal row for each demand, so no two demands share one discount object.
        if (oldVersion == 4 && newVersion > oldVersion) {
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");
            schema.get("MsDemand")
            .addRealmObjectField("discount", bigDecimalSchema)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    // The class name comes from the model class's simple name, which here is
                    // RealmBigDecimal, the same name the schema lookup above uses. dbValue holds
                    // the decimal as text, so "0" means zero.
                    DynamicRealmObject dbVal = realm.createObject(RealmBigDecimal.class.getSimpleName());
                    dbVal.set("dbValue", "0");
                    obj.set("discount", dbVal);
                }
            });
            oldVersion++;
        }

        // Version 5 to 6. Adds an isWeightBarcodes switch to WeightBarcodeSettings, off for
        // existing rows.
        if (oldVersion == 5 && newVersion > oldVersion) {
            schema.get("WeightBarcodeSettings")
            .addField("isWeightBarcodes", boolean.class)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("isWeightBarcodes", false);
                }
            });
            oldVersion++;
        }

        // Version 6 to 7. Adds a cash amount to Settings. Each Settings row gets its own new
        // RealmBigDecimal of "0", in the same way as the discount in block 4.
        if (oldVersion == 6 && newVersion > oldVersion) {
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");
            schema.get("Settings")
            .addRealmObjectField("cash", bigDecimalSchema)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    DynamicRealmObject dbVal = realm.createObject(RealmBigDecimal.class.getSimpleName());
                    dbVal.set("dbValue", "0");
                    obj.set("cash", dbVal);
                }
            });
            oldVersion++;
        }

        // Version 7 to 8. Adds the allowedFreePrice flag to Settings, off for existing rows.
        if (oldVersion == 7 && newVersion > oldVersion) {
            schema.get("Settings")
            .addField("allowedFreePrice", boolean.class)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("allowedFreePrice", false);
                }
            });
            oldVersion++;
        }

        // Version 8 to 9. Adds a nullable contact string to MsDemand and Operation. Block 33 later
        // renames both fields to phone.
        if (oldVersion == 8 && newVersion > oldVersion) {
            final RealmObjectSchema msDemandSchema = schema.get("MsDemand");
            final RealmObjectSchema operationSchema = schema.get("Operation");
            msDemandSchema.addField("contact", String.class)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("contact", null);
                }
            });
            operationSchema.addField("contact", String.class)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("contact", null);
                }
            });
            oldVersion++;
        }

        // Version 9 to 10. Adds a null cashoutId link to both shift classes and introduces
        // CardPaymentInfo for card payments.
        if (oldVersion == 9 && newVersion > oldVersion) {
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            schema.get("MsShift")
            .addRealmObjectField("cashoutId", baseIdSchema)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("cashoutId", null);
                }
            });
            schema.get("Shift")
            .addRealmObjectField("cashoutId", baseIdSchema)
            .transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("cashoutId", null);
                }
            });

            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");
            final RealmObjectSchema cardPaymentInfoSchema = schema.create("CardPaymentInfo")
            .addField("transactionId", String.class)
            .addField("pan", String.class)
            .addRealmObjectField("amount", bigDecimalSchema);
            // MsDemand and Operation link to the same CardPaymentInfo schema. These links are
            // added with no transform, so existing rows hold null.
            schema.get("MsDemand").addRealmObjectField("cardPaymentInfo", cardPaymentInfoSchema);
            schema.get("Operation").addRealmObjectField("cardPaymentInfo", cardPaymentInfoSchema);

            oldVersion++;
        }

        // Version 10 to 11. Adds name and address to RetailStore, then adds an image link to
        // Cashier. Block 46 removes RetailStore entirely, along with these fields.
        if (oldVersion == 10 && newVersion > oldVersion) {
            schema.get("RetailStore")
                    .addField("name", String.class)
                    .addField("address", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("address", null);
                            obj.set("name", null);
                        }
                    });

            // The Image class must already exist in the schema, because schema.get is passed
            // straight in as the link target.
            schema.get("Cashier")
                    .addRealmObjectField("image", schema.get("Image"));
            oldVersion++;
        }

        // Version 11 to 12. Adds upload tracking. The isUploaded and moment fields are boxed but
        // marked REQUIRED, so they never hold null. The three transforms run on the new, empty
        // class and change no rows.
        if (oldVersion == 11 && newVersion > oldVersion) {
            RealmObjectSchema uploadStatusSchema = schema.create("UploadStatus")
                    .addField("isUploaded", Boolean.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("isUploaded", true);
                        }
                    })
                    .addField("failureCause", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("failureCause", "");
                        }
                    })
                    .addField("moment", Long.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("moment", 0L);
                        }
                    });

            // Every existing MsOperation gets its own UploadStatus marked as uploaded. moment is
            // not set, so it keeps the default 0 of a required Long, and failureCause stays null.
            schema.get("MsOperation")
                    .addRealmObjectField("uploadStatus", uploadStatusSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            DynamicRealmObject dbVal = realm.createObject("UploadStatus");
                            dbVal.set("isUploaded", true);
                            obj.set("uploadStatus", dbVal);
                        }
                    });

            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            // For PersistAction, the new upload state copies the old syncState boolean and stamps
            // the current time in epoch milliseconds. entityId is then filled by parsing each
            // row's JSON payload.
            schema.get("PersistAction")
                    .addRealmObjectField("uploadState", uploadStatusSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            DynamicRealmObject uploadState = realm.createObject("UploadStatus");
                            Boolean isUploaded = obj.getBoolean("syncState");
                            uploadState.set("isUploaded", obj.getBoolean("syncState"));
                            uploadState.set("moment", System.currentTimeMillis());
                            obj.set("uploadState", uploadState);
                        }
                    })
                    .addRealmObjectField("entityId", baseIdSchema)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            try {
                                DynamicRealmObject baseIdRealm = realm.createObject("BaseId");
                                Log.d("MIGRATION-1", obj.getString("payload"));
                                Gson gson = new Gson();
                                // The payload text is parsed leniently, so JSON that a strict
                                // reader would reject can still produce a wrapper object.
                                JsonReader reader = lanientReader(obj.getString("payload"));
                                BaseIdWrapper wrapper = gson.fromJson(reader, BaseIdWrapper.class);

                                // Prefers the wrapper's id field and falls back to baseId only
                                // when id is null. If both are null, baseId is null, and the
                                // toString call on the next line throws into the catch below.
                                BaseIdRealm baseId = wrapper.id == null ? wrapper.baseId : wrapper.id;
                                Log.d("MIGRATION-2", baseId.toString());
                                // Copies the three identifying fields into the new BaseId row
                                // created at the start of the try block, so the action gets its
                                // own entity id row.
                                baseIdRealm.set("msId", baseId.getMsId());
                                baseIdRealm.set("syncId", baseId.getSyncId());
                                baseIdRealm.set("type", baseId.getType());
                                Log.d("MIGRATION-3", baseIdRealm.toString());
                                obj.set("entityId", baseIdRealm);
                            } catch (Exception e) {
                                e.printStackTrace();
                                obj.set("entityId", null);
                            }
                        }
                    });
            // Sales returns get a demandId link with no transform, so existing returns hold null.
            schema.get("MsSalesReturn")
                    .addRealmObjectField("demandId", baseIdSchema);
            oldVersion++;
        }

        // Version 12 to 13. Adds Software, ChequePrinter, Environment and Cheque, and links an
        // environment and a cheque to both operation classes. Each new class is created empty, so
        // its own transforms visit no rows. Every row value here comes from the explicit
        // createObject calls in the MsOperation and Operation transforms.
        if (oldVersion == 12 && newVersion > oldVersion) {
            // name is REQUIRED while vendor and version are nullable. The transforms that set all
            // three run over zero rows.
            final RealmObjectSchema softwareSchema = schema.create("Software")
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("name", "AndroidPOS"))
                    .addField("vendor", String.class)
                    .transform(obj -> obj.set("vendor", "ExampleVendor"))
                    .addField("version", String.class)
                    .transform(obj -> obj.set("version", "3.104"));

            // All fields except name are nullable. The empty-string defaults in these transforms
            // take effect only where the operation transforms below set them by hand.
            final RealmObjectSchema chequePrinterSchema = schema.create("ChequePrinter")
                    .addField("vendor", String.class)
                    .transform(obj -> obj.set("vendor", ""))
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("name", ""))
                    .addField("serial", String.class)
                    .transform(obj -> obj.set("serial", ""))
                    .addField("fiscalDataVersion", String.class)
                    .transform(obj -> obj.set("fiscalDataVersion", ""))
                    .addField("driverName", String.class)
                    .transform(obj -> obj.set("driverName", ""))
                    .addField("driverVersion", String.class)
                    .transform(obj -> obj.set("driverVersion", ""))
                    .addField("fiscalMemoryDataVersion", String.class)
                    .transform(obj -> obj.set("fiscalMemoryDataVersion", ""));

            // The software and chequePrinter transforms also run over an Environment class that
            // has no rows yet, so the objects they would create are never made here.
            final RealmObjectSchema environmentSchema = schema.create("Environment")
                    .addField("os", String.class)
                    .transform(obj -> obj.set("os", "Android"))
                    .addField("device", String.class)
                    .transform(obj -> obj.set("device", ""))
                    .addRealmObjectField("software", softwareSchema)
                    .transform(obj -> {
                        DynamicRealmObject softwareDynamicRealmObject = realm.createObject("Software");
                        softwareDynamicRealmObject.set("name", "AndroidPOS");
                        softwareDynamicRealmObject.set("vendor", "ExampleVendor");
                        softwareDynamicRealmObject.set("version", "3.104");
                        obj.set("software", softwareDynamicRealmObject);
                    })
                    .addRealmObjectField("chequePrinter", chequePrinterSchema)
                    .transform(obj -> {
                        DynamicRealmObject chequePrinterDynamicRealmObject = realm.createObject("ChequePrinter");
                        chequePrinterDynamicRealmObject.set("vendor", "");
                        chequePrinterDynamicRealmObject.set("name", "");
                        chequePrinterDynamicRealmObject.set("serial", "");
                        chequePrinterDynamicRealmObject.set("fiscalDataVersion", "");
                        chequePrinterDynamicRealmObject.set("driverName", "");
                        chequePrinterDynamicRealmObject.set("driverVersion", "");
                        chequePrinterDynamicRealmObject.set("fiscalMemoryDataVersion", "");
                        obj.set("chequePrinter", chequePrinterDynamicRealmObject);
                    });

            // The boxed types leave fiscal, online, printed and sum nullable. The transform chain
            // covers no rows, since Cheque is new.
            final RealmObjectSchema chequeSchema = schema.create("Cheque")
                    .addField("fiscal", Boolean.class)
                    .transform(obj -> obj.set("fiscal", false))
                    .addField("online", Boolean.class)
                    .transform(obj -> obj.set("online", false))
                    .addField("printed", Boolean.class)
                    .transform(obj -> obj.set("printed", false))
                    .addField("phone", String.class)
                    .transform(obj -> obj.set("phone", ""))
                    .addField("email", String.class)
                    .transform(obj -> obj.set("email", ""))
                    .addField("number", String.class)
                    .transform(obj -> obj.set("number", ""))
                    .addField("sum", Float.class)
                    .transform(obj -> obj.set("sum", 0f));

            // Each existing MsOperation gets a full, unshared object tree: one Environment, one
            // Software, one ChequePrinter and one Cheque. With 100 operations, that means 400 new
            // rows.
            final RealmObjectSchema msOperationSchema = schema.get("MsOperation");
            msOperationSchema
                    .addRealmObjectField("environment", environmentSchema)
                    .transform(obj -> {
                        // Builds the Environment first and then attaches the Software and
                        // ChequePrinter children before linking the whole tree to the operation.
                        DynamicRealmObject environmentDynamicRealmObject = realm.createObject("Environment");
                        environmentDynamicRealmObject.set("os", "Android");
                        environmentDynamicRealmObject.set("device", "");

                        DynamicRealmObject softwareDynamicRealmObject = realm.createObject("Software");
                        softwareDynamicRealmObject.set("name", "AndroidPOS");
                        softwareDynamicRealmObject.set("vendor", "ExampleVendor");
                        softwareDynamicRealmObject.set("version", "3.104");
                        environmentDynamicRealmObject.set("software", softwareDynamicRealmObject);

                        DynamicRealmObject chequePrinterDynamicRealmObject = realm.createObject("ChequePrinter");
                        chequePrinterDynamicRealmObject.set("vendor", "");
                        chequePrinterDynamicRealmObject.set("name", "");
                        chequePrinterDynamicRealmObject.set("serial", "");
                        chequePrinterDynamicRealmObject.set("fiscalDataVersion", "");
                        chequePrinterDynamicRealmObject.set("driverName", "");
                        chequePrinterDynamicRealmObject.set("driverVersion", "");
                        chequePrinterDynamicRealmObject.set("fiscalMemoryDataVersion", "");
                        environmentDynamicRealmObject.set("chequePrinter", chequePrinterDynamicRealmObject);

                        obj.set("environment", environmentDynamicRealmObject);
                    })
                    .addRealmObjectField("cheque", chequeSchema)
                    .transform(obj -> {
                        // The cheque defaults mark the document as not fiscal, not online and not
                        // printed, with empty contact fields and a zero float sum.
                        DynamicRealmObject chequeDynamicRealmObject = realm.createObject("Cheque");
                        chequeDynamicRealmObject.set("fiscal", false);
                        chequeDynamicRealmObject.set("online", false);
                        chequeDynamicRealmObject.set("printed", false);
                        chequeDynamicRealmObject.set("phone", "");
                        chequeDynamicRealmObject.set("email", "");
                        chequeDynamicRealmObject.set("number", "");
                        chequeDynamicRealmObject.set("sum", 0f);
                        obj.set("cheque", chequeDynamicRealmObject);
                    });

            // Operation gets the same default values as MsOperation, but from separately created
            // objects, so neither class points at the other's environment or cheque rows.
            final RealmObjectSchema operationSchema = schema.get("Operation");
            operationSchema
                    .addRealmObjectField("environment", environmentSchema)
                    .transform(obj -> {
                        DynamicRealmObject environmentDynamicRealmObject = realm.createObject("Environment");
                        environmentDynamicRealmObject.set("os", "Android");
                        environmentDynamicRealmObject.set("device", "");

                        DynamicRealmObject softwareDynamicRealmObject = realm.createObject("Software");
                        softwareDynamicRealmObject.set("name", "AndroidPOS");
                        softwareDynamicRealmObject.set("vendor", "ExampleVendor");
                        softwareDynamicRealmObject.set("version", "3.104");
                        environmentDynamicRealmObject.set("software", softwareDynamicRealmObject);

                        DynamicRealmObject chequePrinterDynamicRealmObject = realm.createObject("ChequePrinter");
                        chequePrinterDynamicRealmObject.set("vendor", "");
                        chequePrinterDynamicRealmObject.set("name", "");
                        chequePrinterDynamicRealmObject.set("serial", "");
                        chequePrinterDynamicRealmObject.set("fiscalDataVersion", "");
                        chequePrinterDynamicRealmObject.set("driverName", "");
                        chequePrinterDynamicRealmObject.set("driverVersion", "");
                        chequePrinterDynamicRealmObject.set("fiscalMemoryDataVersion", "");
                        environmentDynamicRealmObject.set("chequePrinter", chequePrinterDynamicRealmObject);

                        obj.set("environment", environmentDynamicRealmObject);
                    })
                    .addRealmObjectField("cheque", chequeSchema)
                    .transform(obj -> {
                        DynamicRealmObject chequeDynamicRealmObject = realm.createObject("Cheque");
                        chequeDynamicRealmObject.set("fiscal", false);
                        chequeDynamicRealmObject.set("online", false);
                        chequeDynamicRealmObject.set("printed", false);
                        chequeDynamicRealmObject.set("phone", "");
                        chequeDynamicRealmObject.set("email", "");
                        chequeDynamicRealmObject.set("number", "");
                        chequeDynamicRealmObject.set("sum", 0f);
                        obj.set("cheque", chequeDynamicRealmObject);
                    });
            oldVersion++;
        }

        // Version 13 to 14. Adds three nullable strings to CardPaymentInfo. Existing card payments
        // get null codes and a fixed deviceType literal.
        if (oldVersion == 13 && newVersion > oldVersion) {
            final RealmObjectSchema cardPaymentInfoSchema = schema.get("CardPaymentInfo");

            cardPaymentInfoSchema.addField("rpnCode", String.class)
                    .transform(obj -> obj.set("rpnCode", null));
            cardPaymentInfoSchema.addField("authCode", String.class)
                    .transform(obj -> obj.set("authCode", null));
            cardPaymentInfoSchema.addField("deviceType", String.class)
                    .transform(obj -> obj.set("deviceType", "payme"));

            final RealmObjectSchema bundleComponentSchema = schema.get("BundleComponent");
            final RealmObjectSchema assortmentShortSchema = schema.get("AssortmentShortRealm");
            final RealmObjectSchema assortmentSchema = schema.get("Assortment");

            // Short assortment rows now also carry bundle components, and each starts with an
            // empty list.
            assortmentShortSchema.addRealmListField("components", bundleComponentSchema)
                    .transform(obj -> obj.set("components", new RealmList<>()));

            // BundleComponent gets a direct link to its Assortment, null on every existing
            // component. Its assortmentId from block 0 is kept alongside it.
            bundleComponentSchema.addRealmObjectField("assortment", assortmentSchema)
                    .transform(obj -> obj.set("assortment", null));

            oldVersion++;
        }

        // Version 14 to 15. Adds allowCreateProducts as a required boolean. The transform sets it
        // to true, so existing installs keep product creation enabled.
        if (oldVersion == 14 && newVersion > oldVersion) {
            schema.get("Settings").addField("allowCreateProducts", boolean.class)
                    .transform(obj -> obj.set("allowCreateProducts", true));

            oldVersion++;
        }

        // Version 15 to 16. Adds a bonus program link and two bonus amounts to both MsDemand and
        // Operation, all null on existing rows.
        if (oldVersion == 15 && newVersion > oldVersion) {
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            final RealmObjectSchema msDemandSchema = schema.get("MsDemand");
            msDemandSchema.addRealmObjectField("bonusProgram", baseIdSchema)
                    .transform(obj -> obj.set("bonusProgram", null));
            msDemandSchema.addRealmObjectField("bonusValueToEarn", bigDecimalSchema)
                    .transform(obj -> obj.set("bonusValueToEarn", null));
            msDemandSchema.addRealmObjectField("bonusValueToSpend", bigDecimalSchema)
                    .transform(obj -> obj.set("bonusValueToSpend", null));

            final RealmObjectSchema operationSchema = schema.get("Operation");
            operationSchema.addRealmObjectField("bonusProgram", baseIdSchema)
                    .transform(obj -> obj.set("bonusProgram", null));
            operationSchema.addRealmObjectField("bonusValueToEarn", bigDecimalSchema)
                    .transform(obj -> obj.set("bonusValueToEarn", null));
            operationSchema.addRealmObjectField("bonusValueToSpend", bigDecimalSchema)
                    .transform(obj -> obj.set("bonusValueToSpend", null));

            oldVersion++;
        }

        // Version 16 to 17. Adds the isOnlineDiscount flag to Settings, off for existing rows.
        if (oldVersion == 16 && newVersion > oldVersion) {
            schema.get("Settings").addField("isOnlineDiscount", boolean.class)
                    .transform(obj -> obj.set("isOnlineDiscount", false));

            oldVersion++;
        }

        // Version 17 to 18. Adds a numeric copy of each LogItem's moment. The field is a boxed
        // Long, so it could be null, but the transform fills it on every row.
        if (oldVersion == 17 && newVersion > oldVersion) {
            schema.get("LogItem").addField("unixLogMoment", Long.class)
                    .transform(obj -> {
                        // Parses the stored moment string and keeps its epoch milliseconds. The
                        // parse result is dereferenced with no null check, so the result of
                        // DateFormatter.parse decides whether this step can throw.
                        long parsedDate = DateFormatter.parse(obj.getString("moment"), null).getTime();
                        obj.set("unixLogMoment", parsedDate);
                    });

            oldVersion++;
        }

        // Version 18 to 19. Adds a nullable bonusInfoToPrint string to Operation, null on existing
        // rows.
        if (oldVersion == 18 && newVersion > oldVersion) {
            schema.get("Operation").addField("bonusInfoToPrint", String.class)
                    .transform(obj -> obj.set("bonusInfoToPrint", null));

            oldVersion++;
        }

        // Version 19 to 20. Adds ofdEnabled to Settings. Block 36 removes it again when fiscalType
        // replaces it.
        if (oldVersion == 19 && newVersion > oldVersion) {
            schema.get("Settings").addField("ofdEnabled", boolean.class)
                    .transform(obj -> obj.set("ofdEnabled", false));

            oldVersion++;
        }

        // Version 20 to 21. Creates PaymentTerminal inline as the link target. Its transform runs
        // on the new, empty class, so every existing Environment keeps a null paymentTerminal.
        if (oldVersion == 20 && newVersion > oldVersion) {
            schema.get("Environment")
                    .addRealmObjectField("paymentTerminal", schema.create("PaymentTerminal")
                            .addField("acquiringType", String.class)
                            .transform(obj -> obj.set("acquiringType", "")));
            oldVersion++;
        }

        // Version 21 to 22. Adds discounted sum and price links to Position, null on existing
        // rows, so code that reads them must handle null for positions created before this
        // version.
        if (oldVersion == 21 && newVersion > oldVersion) {
            final RealmObjectSchema positionSchema = schema.get("Position");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            positionSchema.addRealmObjectField("sumWithDiscount", bigDecimalSchema)
                    .transform(obj -> obj.set("sumWithDiscount", null));
            positionSchema.addRealmObjectField("priceWithDiscount", bigDecimalSchema)
                    .transform(obj -> obj.set("priceWithDiscount", null));

            oldVersion++;
        }

        // Version 22 to 23. Replaces the Order agent link to Counterparty with orderAgent, which
        // links to a new OrderCounterparty class holding an independent copy of the counterparty
        // data. Copies are made before the old link is removed.
        if (oldVersion == 22 && newVersion > oldVersion) {
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema realmStringSchema = schema.get("RealmString");
            final RealmObjectSchema discountInfoSchema = schema.get("DiscountInfo");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            // index is both indexed and the primary key, so each OrderCounterparty must be created
            // with its key, and two copies cannot share an index. The transform below runs on this
            // new, empty class.
            schema.create("OrderCounterparty")
                    .addField("index", String.class, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("id", baseIdSchema)
                    .addField("name", String.class)
                    .addRealmListField("tags", realmStringSchema)
                    .addField("phone", String.class)
                    .addField("discountCardNumber", String.class)
                    .addRealmListField("discountInfos", discountInfoSchema)
                    .addRealmObjectField("salesAmount", bigDecimalSchema)
                    .addField("email", String.class)
                    .addField("searchString", String.class)
                    .transform(obj -> {
                        obj.set("index", null);
                        obj.set("id", null);
                        obj.set("name", null);
                        obj.set("tags", new RealmList<>());
                        obj.set("phone", null);
                        obj.set("discountCardNumber", null);
                        obj.set("discountInfos", new RealmList<>());
                        obj.set("salesAmount", new RealmBigDecimal(BigDecimal.ZERO));
                        obj.set("email", null);
                        obj.set("searchString", "");
                    });

            // Maps a Counterparty index to its OrderCounterparty copy. It lives only for this
            // block and makes sure each counterparty is copied at most once, which the primary key
            // on index requires.
            final Map<String, DynamicRealmObject> orderCounterpartyCache = new HashMap<>();
            // No field is added here. transform is used only to visit every Counterparty row once
            // and create its copy.
            schema.get("Counterparty").transform(obj -> {
                // The containsKey check skips an index that is already cached, so a repeated index
                // never reaches createObject a second time.
                if (obj != null && !orderCounterpartyCache.containsKey(obj.getString("index"))) {
                    DynamicRealmObject orderCounterparty = mapCounterpartyToOrderCounterparty(realm, obj);
                    orderCounterpartyCache.put(obj.getString("index"), orderCounterparty);
                }
            });

            // The transform reads the old agent link, and only after that does removeField drop
            // it. Reversing this order would lose every order's counterparty.
            schema.get("Order")
                    .addRealmObjectField("orderAgent", schema.get("OrderCounterparty"))
                    .transform(obj -> {
                        DynamicRealmObject counterparty = obj.getObject("agent");

                        if (counterparty != null) {
                            String counterpartyIndex = counterparty.getString("index");

                            // Orders that pointed at the same counterparty share one copy. For
                            // example, two orders whose agent index is A both link to the single
                            // OrderCounterparty cached under A.
                            if (orderCounterpartyCache.containsKey(counterpartyIndex)) {
                                obj.set("orderAgent", orderCounterpartyCache.get(counterpartyIndex));
                            } else {
                                // Covers an agent whose index did not enter the cache. A copy is
                                // made on the spot, keyed by that index.
                                obj.set("orderAgent", mapCounterpartyToOrderCounterparty(realm, counterparty));
                            }
                        } else {
                            // An order with no agent gets a null orderAgent, so no empty
                            // OrderCounterparty rows are created.
                            obj.set("orderAgent", null);
                        }
                    })
                    .removeField("agent");

            oldVersion++;
        }

        // Version 23 to 24. Adds inn and position to Cashier. inn is added first without a
        // transform, and that works because the transform on position sets both fields on every
        // row.
        if (oldVersion == 23 && newVersion > oldVersion) {
            final RealmObjectSchema cashierSchema = schema.get("Cashier");

            cashierSchema.addField("inn", String.class);
            cashierSchema.addField("position", String.class)
                    .transform(obj -> {
                        obj.set("inn", "");
                        obj.set("position", "");
                    });

            oldVersion++;
        }

        // Version 24 to 26. Adds a tracking type to both assortment classes, a list of data-matrix
        // strings to Position, and stock, reserve and barcodes to AssortmentImprint. Here
        // transform is called as a separate statement after addField instead of being chained,
        // which has the same effect.
        if (oldVersion == 24 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentSchema = schema.get("Assortment");

            assortmentSchema.addField("trackingType", String.class);
            assortmentSchema.transform(obj -> obj.set("trackingType", null));

            final RealmObjectSchema positionSchema = schema.get("Position");
            final RealmObjectSchema realmStringSchema = schema.get("RealmString");

            positionSchema.addRealmListField("dataMatrices", realmStringSchema);
            // Each existing position gets its own empty RealmString list. Block 48 later removes
            // this field.
            positionSchema.transform(obj -> obj.set("dataMatrices", new RealmList<DynamicRealmObject>()));

            final RealmObjectSchema assortmentShortSchema = schema.get("AssortmentShortRealm");

            assortmentShortSchema.addField("trackingType", String.class);
            assortmentShortSchema.transform(obj -> obj.set("trackingType", null));

            final RealmObjectSchema assortmentImprintSchema = schema.get("AssortmentImprint");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            assortmentImprintSchema.addRealmObjectField("stock", bigDecimalSchema);
            assortmentImprintSchema.addRealmObjectField("reserve", bigDecimalSchema);
            assortmentImprintSchema.addRealmListField("barcodes", realmStringSchema);
            // Each imprint gets two separate zero-valued RealmBigDecimal rows, so stock and
            // reserve can later change on their own, and each gets an empty barcode list.
            assortmentImprintSchema.transform(obj -> {
                DynamicRealmObject stockDynamicRealmObject = realm.createObject("RealmBigDecimal");
                stockDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject reserveDynamicRealmObject = realm.createObject("RealmBigDecimal");
                reserveDynamicRealmObject.set("dbValue", "0");

                obj.set("stock", stockDynamicRealmObject);
                obj.set("reserve", reserveDynamicRealmObject);
                obj.set("barcodes", new RealmList<>());
            });

            // Advances the counter by four, from 24 to 28. The next block that can match is the
            // one for 28, and no block in the chain tests 25, 26 or 27.
            oldVersion += 4;
        }

        // Version 28 to 29. Adds isPhonePriority as a boxed, nullable Boolean. Existing Settings
        // keep null, which is a third state besides true and false.
        if (oldVersion == 28 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("isPhonePriority", Boolean.class);
            settingsSchema.transform(obj -> obj.set("isPhonePriority", null));

            oldVersion++;
        }

        // Version 29 to 30. Adds a nullable inn string to Counterparty, null on existing rows.
        if (oldVersion == 29 && newVersion > oldVersion) {
            final RealmObjectSchema counterpartySchema = schema.get("Counterparty");

            counterpartySchema.addField("inn", String.class);
            counterpartySchema.transform(obj -> obj.set("inn", null));

            oldVersion++;
        }

        // Version 30 to 31. Adds the same isDiscountProhibited flag to Assortment and
        // AssortmentImprint, off for existing rows, so both classes stay in step.
        if (oldVersion == 30 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentSchema = schema.get("Assortment");
            final RealmObjectSchema assortmentImprintSchema = schema.get("AssortmentImprint");

            assortmentSchema.addField("isDiscountProhibited", boolean.class);
            assortmentSchema.transform(obj -> obj.set("isDiscountProhibited", false));

            assortmentImprintSchema.addField("isDiscountProhibited", boolean.class);
            assortmentImprintSchema.transform(obj -> obj.set("isDiscountProhibited", false));

            oldVersion++;
        }

        // Version 31 to 32. Adds a user discount and its sum to Operation. Each row gets two fresh
        // zero RealmBigDecimal objects instead of null.
        if (oldVersion == 31 && newVersion > oldVersion) {
            final RealmObjectSchema operationSchema = schema.get("Operation");
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            operationSchema.addRealmObjectField("userDiscount", bigDecimalSchema);
            operationSchema.addRealmObjectField("userDiscountSum", bigDecimalSchema);
            operationSchema.transform(obj -> {
                DynamicRealmObject userDiscountDynamicRealmObject = realm.createObject("RealmBigDecimal");
                userDiscountDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject userDiscountSumDynamicRealmObject = realm.createObject("RealmBigDecimal");
                userDiscountSumDynamicRealmObject.set("dbValue", "0");

                obj.set("userDiscount", userDiscountDynamicRealmObject);
                obj.set("userDiscountSum", userDiscountSumDynamicRealmObject);
            });

            oldVersion++;
        }

        // Version 32 to 33. Adds the isAlcoholic flag to AssortmentImprint, off for existing rows.
        if (oldVersion == 32 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentImprintSchema = schema.get("AssortmentImprint");

            assortmentImprintSchema.addField("isAlcoholic", boolean.class);
            assortmentImprintSchema.transform(obj -> obj.set("isAlcoholic", false));

            oldVersion++;
        }

        // Version 33 to 34. renameField keeps the stored values, so a contact saved since block 8
        // appears under phone. The new email field starts as null.
        if (oldVersion == 33 && newVersion > oldVersion) {
            final RealmObjectSchema msDemandSchema = schema.get("MsDemand");

            msDemandSchema.renameField("contact", "phone");
            msDemandSchema.addField("email", String.class);
            msDemandSchema.transform(obj -> obj.set("email", null));

            final RealmObjectSchema operationSchema = schema.get("Operation");

            operationSchema.renameField("contact", "phone");
            operationSchema.addField("email", String.class);
            operationSchema.transform(obj -> obj.set("email", null));

            oldVersion++;
        }

        // Version 34 to 35. Adds prepayment amounts to Operation and MsDemand and paid and shipped
        // amounts to Order. Every row gets its own zero RealmBigDecimal rows: two per operation or
        // demand and three per order.
        if (oldVersion == 34 && newVersion > oldVersion) {
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");

            final RealmObjectSchema operationSchema = schema.get("Operation");
            operationSchema.addRealmObjectField("prepaymentCash", bigDecimalSchema);
            operationSchema.addRealmObjectField("prepaymentNoCash", bigDecimalSchema);
            operationSchema.transform(obj -> {
                DynamicRealmObject prepaymentCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                prepaymentCashDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject prepaymentNoCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                prepaymentNoCashDynamicRealmObject.set("dbValue", "0");

                obj.set("prepaymentCash", prepaymentCashDynamicRealmObject);
                obj.set("prepaymentNoCash", prepaymentNoCashDynamicRealmObject);
            });

            final RealmObjectSchema orderSchema = schema.get("Order");
            orderSchema.addRealmObjectField("paidInCash", bigDecimalSchema);
            orderSchema.addRealmObjectField("paidNoCash", bigDecimalSchema);
            orderSchema.addRealmObjectField("shippedSum", bigDecimalSchema);
            orderSchema.transform(obj -> {
                DynamicRealmObject paidInCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                paidInCashDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject paidNoCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                paidNoCashDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject shippedSumDynamicRealmObject = realm.createObject("RealmBigDecimal");
                shippedSumDynamicRealmObject.set("dbValue", "0");

                obj.set("paidInCash", paidInCashDynamicRealmObject);
                obj.set("paidNoCash", paidNoCashDynamicRealmObject);
                obj.set("shippedSum", shippedSumDynamicRealmObject);
            });

            final RealmObjectSchema msDemandSchema = schema.get("MsDemand");
            msDemandSchema.addRealmObjectField("prepaymentCash", bigDecimalSchema);
            msDemandSchema.addRealmObjectField("prepaymentNoCash", bigDecimalSchema);
            msDemandSchema.transform(obj -> {
                DynamicRealmObject prepaymentCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                prepaymentCashDynamicRealmObject.set("dbValue", "0");
                DynamicRealmObject prepaymentNoCashDynamicRealmObject = realm.createObject("RealmBigDecimal");
                prepaymentNoCashDynamicRealmObject.set("dbValue", "0");

                obj.set("prepaymentCash", prepaymentCashDynamicRealmObject);
                obj.set("prepaymentNoCash", prepaymentNoCashDynamicRealmObject);
            });

            oldVersion++;
        }

        // Version 35 to 36. Renames sum to totalSum on both operation classes. The values carry
        // over unchanged.
        if (oldVersion == 35 && newVersion > oldVersion) {
            final RealmObjectSchema operationSchema = schema.get("Operation");
            operationSchema.renameField("sum", "totalSum");

            final RealmObjectSchema msOperationSchema = schema.get("MsOperation");
            msOperationSchema.renameField("sum", "totalSum");

            oldVersion++;
        }

        // Version 36 to 37. fiscalType starts as null. ofdEnabled, added in block 19, is removed
        // after the transform in the same chain, so its stored values are dropped.
        if (oldVersion == 36 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");
            settingsSchema.addField("fiscalType", String.class)
                    .transform(obj -> obj.set("fiscalType", null))
                    .removeField("ofdEnabled");

            final RealmObjectSchema chequeSchema = schema.get("Cheque");
            // Each chained transform is a separate pass over all Cheque rows, setting one new
            // fiscal string to null.
            chequeSchema.addField("fnNumber", String.class)
                    .addField("fiscalDocSign", String.class)
                    .addField("time", String.class)
                    .addField("chequeType", String.class)
                    .transform(obj -> obj.set("fnNumber", null))
                    .transform(obj -> obj.set("fiscalDocSign", null))
                    .transform(obj -> obj.set("time", null))
                    .transform(obj -> obj.set("chequeType", null));

            final RealmObjectSchema msSalesReturnSchema = schema.get("MsSalesReturn");
            // Sales returns gain a cheque link, which is null on existing returns.
            msSalesReturnSchema.addRealmObjectField("cheque", chequeSchema)
                    .transform(obj -> obj.set("cheque", null));

            oldVersion++;
        }

        // Version 37 to 38. Adds five "last date" fields to Settings, all null on existing rows
        // until the matching documents are next saved.
        if (oldVersion == 37 && newVersion > oldVersion) {
            schema.get("Settings").addField("retailDemandLastDate", Date.class)
                    .addField("retailShiftLastDate", Date.class)
                    .addField("retailCashInLastDate", Date.class)
                    .addField("retailCashOutLastDate", Date.class)
                    .addField("retailSalesReturnDate", Date.class)
                    .transform(obj -> obj.set("retailDemandLastDate", null))
                    .transform(obj -> obj.set("retailShiftLastDate", null))
                    .transform(obj -> obj.set("retailCashInLastDate", null))
                    .transform(obj -> obj.set("retailCashOutLastDate", null))
                    .transform(obj -> obj.set("retailSalesReturnDate", null));

            oldVersion++;
        }

        // Version 38 to 39. Sets paymentItemType from the type stored in each row's BaseId. For
        // example, type "service" gives SERVICE, and any other type, such as "product", gives
        // GOOD. A row with no linked id keeps null.
        if (oldVersion == 38 && newVersion > oldVersion) {
            schema.get("Assortment")
                    .addField("paymentItemType", String.class)
                    .transform(obj -> {
                        // On Assortment the id link is named in lower case.
                        DynamicRealmObject baseIdDynamicRealmObject = obj.getObject("id");
                        if (baseIdDynamicRealmObject != null) {
                            String baseIdType = baseIdDynamicRealmObject.getString("type");
                            if (!baseIdType.equals("service")) {
                                obj.set("paymentItemType", "GOOD");
                            } else {
                                obj.set("paymentItemType", "SERVICE");
                            }
                        }
                    });
            schema.get("AssortmentImprint")
                    .addField("paymentItemType", String.class)
                    .transform(obj -> {
                        DynamicRealmObject baseIdDynamicRealmObject = obj.getObject("Id");
                        if (baseIdDynamicRealmObject != null) {
                            String baseIdType = baseIdDynamicRealmObject.getString("type");
                            if (!baseIdType.equals("service")) {
                                obj.set("paymentItemType", "GOOD");
                            } else {
                                obj.set("paymentItemType", "SERVICE");
                            }
                        }
                    });

            oldVersion++;
        }

        // Version 39 to 40. From here on, most blocks check that schema.get returned a class
        // before changing it. When the class is absent, the change is skipped, but the version
        // still advances.
        if (oldVersion == 39 && newVersion > oldVersion) {
            RealmObjectSchema assortmentRealmObjectSchema =
                    schema.get("Assortment");
            if (assortmentRealmObjectSchema != null) {
                assortmentRealmObjectSchema
                        .addField("ppeType", String.class)
                        .transform(obj -> obj.set("ppeType", null));
            }

            RealmObjectSchema assortmentImprintRealmObjectSchema =
                    schema.get("AssortmentImprint");
            if (assortmentImprintRealmObjectSchema != null) {
                assortmentImprintRealmObjectSchema
                        .addField("ppeType", String.class)
                        .transform(obj -> obj.set("ppeType", null));
            }

            oldVersion++;
        }

        // Version 40 to 41. Adds search indexes on fields that already exist. No row data changes,
        // only how lookups on these fields are served.
        if (oldVersion == 40 && newVersion > oldVersion) {
            RealmObjectSchema assortmentRealmObjectSchema =
                    schema.get("Assortment");
            if (assortmentRealmObjectSchema != null) {
                assortmentRealmObjectSchema.addIndex("searchString");
            }

            RealmObjectSchema assortmentImprintRealmObjectSchema =
                    schema.get("AssortmentImprint");
            if (assortmentImprintRealmObjectSchema != null) {
                assortmentImprintRealmObjectSchema.addIndex("index");
            }

            RealmObjectSchema counterpartyRealmObjectSchema =
                    schema.get("Counterparty");
            if (counterpartyRealmObjectSchema != null) {
                counterpartyRealmObjectSchema.addIndex("searchString");
            }

            RealmObjectSchema baseIdRealmObjectSchema =
                    schema.get("BaseId");
            if (baseIdRealmObjectSchema != null) {
                // Indexes all three BaseId fields, which are used to find entities by their ids.
                baseIdRealmObjectSchema
                        .addIndex("msId")
                        .addIndex("syncId")
                        .addIndex("type");
            }

            RealmObjectSchema realmStringRealmObjectSchema =
                    schema.get("RealmString");
            if (realmStringRealmObjectSchema != null) {
                realmStringRealmObjectSchema.addIndex("value");
            }

            oldVersion++;
        }

        // Version 41 to 42. Adds operationNumbering to Settings and sets it to null with
        // setString.
        if (oldVersion == 41 && newVersion > oldVersion) {
            final RealmObjectSchema settingsRealmObjectSchema =
                    schema.get("Settings");
            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.addField("operationNumbering", String.class)
                        .transform(obj -> obj.setString("operationNumbering", null));
            }

            oldVersion++;
        }

        // Version 42 to 43. Adds the nullable fiscalDocumentNumber string to Cheque, null on
        // existing cheques.
        if (oldVersion == 42 && newVersion > oldVersion) {
            final RealmObjectSchema chequeRealmObjectSchema =
                    schema.get("Cheque");
            if (chequeRealmObjectSchema != null) {
                chequeRealmObjectSchema.addField("fiscalDocumentNumber", String.class)
                        .transform(obj -> obj.setString("fiscalDocumentNumber", null));
            }

            oldVersion++;
        }

        // Version 43 to 44. Adds isRemotePurchase to Operation, false on existing rows.
        if (oldVersion == 43 && newVersion > oldVersion) {
            final RealmObjectSchema operationRealmObjectSchema =
                    schema.get("Operation");
            if (operationRealmObjectSchema != null) {
                operationRealmObjectSchema.addField("isRemotePurchase", boolean.class)
                        .transform(obj -> obj.set("isRemotePurchase", false));
            }

            oldVersion++;
        }

        // Version 44 to 45. Adds codeValidationModeImpl to Settings as a nullable string, null on
        // existing rows.
        if (oldVersion == 44 && newVersion > oldVersion) {
            final RealmObjectSchema settingsRealmObjectSchema =
                    schema.get("Settings");
            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.addField("codeValidationModeImpl", String.class)
                        .transform(obj -> obj.setString("codeValidationModeImpl", null));
            }

            oldVersion++;
        }

        // Version 45 to 46. Adds a required boolean to Settings, false on existing rows.
        if (oldVersion == 45 && newVersion > oldVersion) {
            final RealmObjectSchema settingsRealmObjectSchema =
                    schema.get("Settings");

            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.addField("doValidateCodesInMinionMode", boolean.class)
                        .transform(obj -> obj.setBoolean("doValidateCodesInMinionMode", false));
            }

            oldVersion++;
        }

        // Version 46 to 47. Drops the RetailStore class together with all of its rows.
        if (oldVersion == 46 && newVersion > oldVersion) {
            schema.remove("RetailStore");
            oldVersion++;
        }

        // Version 47 to 48. Builds a fiscal cheque structure for shifts: a ShiftFiscalCheque with
        // start and end records. All of it is created only when Shift exists, and existing shifts
        // get a null fiscalCheque.
        if (oldVersion == 47 && newVersion > oldVersion) {
            final RealmObjectSchema shiftSchema = schema.get("Shift");

            if (shiftSchema != null) {
                final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");
                final RealmObjectSchema shiftFiscalCheque = schema.create("ShiftFiscalCheque");
                final RealmObjectSchema fiscalDataStart = schema.create("ShiftStartFiscalData");

                // Document and shift numbers are stored as RealmBigDecimal links, not integers.
                // The end record also stores receiptsCount in the same way.
                fiscalDataStart.addRealmObjectField("fiscalDocumentNumber", realmBigDecimal);
                fiscalDataStart.addField("fiscalDocumentSign", String.class);
                fiscalDataStart.addField("fiscalDocumentDateTime", Date.class);
                fiscalDataStart.addRealmObjectField("shiftNumber", realmBigDecimal);
                fiscalDataStart.addField("fnNumber", String.class);
                fiscalDataStart.addField("registrationNumber", String.class);
                fiscalDataStart.addField("fnsUrl", String.class);


                final RealmObjectSchema fiscalDataEnd = schema.create("ShiftEndFiscalData");
                fiscalDataEnd.addRealmObjectField("fiscalDocumentNumber", realmBigDecimal);
                fiscalDataEnd.addField("fiscalDocumentSign", String.class);
                fiscalDataEnd.addField("fiscalDocumentDateTime", Date.class);
                fiscalDataEnd.addRealmObjectField("shiftNumber", realmBigDecimal);
                fiscalDataEnd.addField("fnNumber", String.class);
                fiscalDataEnd.addField("registrationNumber", String.class);
                fiscalDataEnd.addRealmObjectField("receiptsCount", realmBigDecimal);
                fiscalDataEnd.addField("fnsUrl", String.class);

                shiftFiscalCheque.addRealmObjectField("start", fiscalDataStart);
                shiftFiscalCheque.addRealmObjectField("end", fiscalDataEnd);

                shiftSchema.addRealmObjectField("fiscalCheque", shiftFiscalCheque)
                        .transform(it -> it.setNull("fiscalCheque"));
            }

            oldVersion++;
        }

        // Version 48 to 49. Replaces Position.dataMatrices from block 24 with a trackingCodes list
        // of TrackingCodeRealm. The old strings are discarded, not converted, and each position
        // starts with an empty list.
        if (oldVersion == 48 && newVersion > oldVersion) {
            final RealmObjectSchema positionSchema = schema.get("Position");

            if (positionSchema != null) {
                final RealmObjectSchema trackingCodeRealm = schema.create("TrackingCodeRealm");

                trackingCodeRealm.addField("gtin", String.class);
                trackingCodeRealm.addField("serial", String.class);
                // typeInt is made required, so every TrackingCodeRealm must hold a value and never
                // null.
                trackingCodeRealm.addField("typeInt", Integer.class)
                        .setRequired("typeInt", true);

                positionSchema.removeField("dataMatrices");
                positionSchema.addRealmListField("trackingCodes", trackingCodeRealm)
                        .transform(it -> it.set("trackingCodes", new RealmList<>()));
            }

            oldVersion++;
        }

        // Version 49 to 50. Indexes the two flags from block 1 on Assortment, which are used for
        // filtering.
        if (oldVersion == 49 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentSchema = schema.get("Assortment");

            if (assortmentSchema != null) {
                assortmentSchema.addIndex("isEmptyFlag");
                assortmentSchema.addIndex("isFavoriteFlag");
            }

            oldVersion++;
        }

        // Version 50 to 51. Adds onTap to Assortment, false on existing rows. This block does not
        // check for null.
        if (oldVersion == 50 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentSchema =
                    schema.get("Assortment");

            assortmentSchema.addField("onTap", boolean.class)
                    .transform(obj -> obj.set("onTap", false));

            oldVersion++;
        }

        // Version 51 to 52. Adds two tax system strings with no transform, so existing Settings
        // rows hold null.
        if (oldVersion == 51 && newVersion > oldVersion) {
            final RealmObjectSchema settingsRealmObjectSchema = schema.get("Settings");

            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.addField("defaultTaxSystemImpl", String.class);
                settingsRealmObjectSchema.addField("ordersTaxSystemImpl", String.class);
            }

            oldVersion++;
        }

        // Version 52 to 53. Adds the Pack class, keyed by a string id, and gives assortments a
        // packs list plus a nullable partialDisposal flag.
        if (oldVersion == 52 && newVersion > oldVersion) {
            final RealmObjectSchema bigDecimalSchema = schema.get("RealmBigDecimal");
            final RealmObjectSchema packRealmSchema = schema.create("Pack");

            // addPrimaryKey needs the field to exist first, which is why it is chained right after
            // addField on id.
            packRealmSchema.addField("id", String.class).addPrimaryKey("id");
            packRealmSchema.addField("name", String.class);
            packRealmSchema.addRealmObjectField("quantity", bigDecimalSchema);
            packRealmSchema.addField("barcode", String.class);

            final RealmObjectSchema assortmentSchema = schema.get("Assortment");
            assortmentSchema.addRealmListField("packs", packRealmSchema)
                    .transform(obj -> obj.set("packs", new RealmList<DynamicRealmObject>()));
            assortmentSchema.addField("partialDisposal", Boolean.class)
                    .transform(obj -> obj.set("partialDisposal", null));

            final RealmObjectSchema assortmentImprintSchema = schema.get("AssortmentImprint");
            assortmentImprintSchema.addField("partialDisposal", Boolean.class)
                    .transform(obj -> obj.set("partialDisposal", null));

            oldVersion++;
        }

        // Version 53 to 54. Brings the AssortmentImprint id link in line with Assortment's
        // lower-case name. The linked BaseId values are kept.
        if (oldVersion == 53 && newVersion > oldVersion) {
            final RealmObjectSchema assortmentImprintSchema = schema.get("AssortmentImprint");

            if (assortmentImprintSchema != null) {
                assortmentImprintSchema.renameField("Id", "id");
            }

            oldVersion++;
        }

        // Version 54 to 55. Removes token from Settings together with every stored token value.
        if (oldVersion == 54 && newVersion > oldVersion) {
            final RealmObjectSchema settingsRealmObjectSchema = schema.get("Settings");

            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.removeField("token");
            }

            oldVersion++;
        }

        // Version 55 to 56. Adds QR payments: a Settings flag, zero QR amounts on Order, Sum and
        // MsDemand, and a QrPaymentInfo class. It then removes the Operation class, and no later
        // block refers to it.
        if (oldVersion == 55 && newVersion > oldVersion) {
            RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            schema.get("Settings")
                    .addField("isQrPaymentEnabled", boolean.class)
                    .transform(obj -> obj.set("isQrPaymentEnabled", false));

            // createDynamicZero gives each Order row its own zero amount object.
            schema.get("Order").addRealmObjectField(
                    "paidByQr", realmBigDecimal)
                    .transform((obj) -> obj.setObject("paidByQr", createDynamicZero(realm)));

            schema.get("Sum").addRealmObjectField("qr", realmBigDecimal)
                    .transform((obj) -> obj.setObject("qr", createDynamicZero(realm)));

            final RealmObjectSchema qrPaymentInfo = schema.create("QrPaymentInfo");

            qrPaymentInfo.addField("transactionId", String.class);
            qrPaymentInfo.addField("externalOperationId", String.class);
            qrPaymentInfo.addField("authCode", String.class);
            qrPaymentInfo.addField("acquiringType", String.class);
            qrPaymentInfo.addRealmObjectField("amount", realmBigDecimal);

            // qrPaymentInfo gets no transform and stays null. The single transform after both adds
            // fills only prepaymentQr.
            schema.get("MsDemand")
                    .addRealmObjectField("qrPaymentInfo", qrPaymentInfo)
                    .addRealmObjectField("prepaymentQr", realmBigDecimal)
                    .transform((obj) -> obj.setObject("prepaymentQr", createDynamicZero(realm)));

            // Удаляем эту таблицу
            schema.remove("Operation");

            // Operation and its rows are gone after this point. A later block that calls
            // schema.get for Operation gets null.
            oldVersion++;
        }

        // Version 56 to 57. Adds isVatEnabled to Position and sets it to true, so existing
        // positions keep VAT enabled.
        if (oldVersion == 56 && newVersion > oldVersion) {
            RealmObjectSchema positionSchema = schema.get("Position");
            positionSchema.addField("isVatEnabled", boolean.class)
                    .transform(obj -> obj.setBoolean("isVatEnabled", true));

            oldVersion++;
        }

        // Version 57 to 58. Adds cashierUid with no transform, so existing PersistAction rows hold
        // null.
        if (oldVersion == 57 && newVersion > oldVersion) {
            schema.get("PersistAction").addField("cashierUid", String.class);

            oldVersion++;
        }

        // Version 58 to 59. Lets sales returns carry a QrPaymentInfo, null on existing rows.
        if (oldVersion == 58 && newVersion > oldVersion) {
            schema.get("MsSalesReturn")
                    .addRealmObjectField("qrPaymentInfo", schema.get("QrPaymentInfo"))
                    .transform(obj -> obj.setNull("qrPaymentInfo"));

            oldVersion++;
        }

        // Version 59 to 60. Adds the bonusProgramm link only if Counterparty does not already have
        // it, so a schema that already holds the field passes through without an error.
        if (oldVersion == 59 && newVersion > oldVersion) {
            final RealmObjectSchema counterpartySchema = schema.get("Counterparty");

            if (!counterpartySchema.hasField("bonusProgramm")) {
                counterpartySchema.addRealmObjectField(
                        "bonusProgramm",
                        schema.get("BaseId")
                ).transform(it -> it.setNull("bonusProgramm"));
            }

            oldVersion++;
        }

        // Version 60 to 61. Adds the same six nullable strings to Counterparty and
        // OrderCounterparty, so the copy class from block 22 keeps the same fields as its source.
        if (oldVersion == 60 && newVersion > oldVersion) {
            final RealmObjectSchema counterpartySchema = schema.get("Counterparty");

            if (counterpartySchema != null) {
                counterpartySchema.addField("birthDate", String.class);
                counterpartySchema.addField("sex", String.class);
                counterpartySchema.addField("legalFirstName", String.class);
                counterpartySchema.addField("legalMiddleName", String.class);
                counterpartySchema.addField("legalLastName", String.class);
                counterpartySchema.addField("description", String.class);
            }

            final RealmObjectSchema orderCounterpartySchema = schema.get("OrderCounterparty");

            if (orderCounterpartySchema != null) {
                orderCounterpartySchema.addField("birthDate", String.class);
                orderCounterpartySchema.addField("sex", String.class);
                orderCounterpartySchema.addField("legalFirstName", String.class);
                orderCounterpartySchema.addField("legalMiddleName", String.class);
                orderCounterpartySchema.addField("legalLastName", String.class);
                orderCounterpartySchema.addField("description", String.class);
            }

            oldVersion++;
        }

        // Version 61 to 62. Adds six requirement flags for creating a counterparty, all off on
        // existing Settings, so no new field becomes mandatory.
        if (oldVersion == 61 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("doRequireFioToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequireFioToCreateCounterparty", false));

            settingsSchema.addField("doRequirePhoneToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequirePhoneToCreateCounterparty", false));

            settingsSchema.addField("doRequireEmailToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequireEmailToCreateCounterparty", false));

            settingsSchema.addField("doRequireBirthDateToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequireBirthDateToCreateCounterparty", false));

            settingsSchema.addField("doRequireSexToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequireSexToCreateCounterparty", false));

            settingsSchema.addField("doRequireDiscountCardNumberToCreateCounterparty", boolean.class)
                    .transform(it -> it.setBoolean("doRequireDiscountCardNumberToCreateCounterparty", false));

            oldVersion++;
        }

        // Version 62 to 63. Adds a marks-sending switch and a remote validation mode. The second
        // lookup returns the same Settings schema as the first.
        if (oldVersion == 62 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("sendMarksToChestnyZnak", boolean.class)
                    .transform(it -> it.setBoolean("sendMarksToChestnyZnak", false));

            final RealmObjectSchema settingsRealmObjectSchema =
                    schema.get("Settings");
            if (settingsRealmObjectSchema != null) {
                settingsRealmObjectSchema.addField("remoteCodeValidationModeImpl", String.class)
                        .transform(obj -> obj.setString("remoteCodeValidationModeImpl", null));
            }

            oldVersion++;
        }

        // Version 63 to 64. Creates a log class for failed offline code checks, keyed by a string
        // index, with an index on moment. Block 91 removes it.
        if (oldVersion == 63 && newVersion > oldVersion) {
            final RealmObjectSchema offlineValidationFailureSchema = schema.create("OfflineTrackingCodeValidationFail");

            offlineValidationFailureSchema.addRealmObjectField(
                    "code", schema.get("TrackingCodeRealm")
            );
            offlineValidationFailureSchema.addField("moment", Long.class);
            offlineValidationFailureSchema.addField("fiscalDriveNumber", String.class);
            offlineValidationFailureSchema.addField("index", String.class).addPrimaryKey("index");

            offlineValidationFailureSchema.addIndex("moment");

            oldVersion++;
        }

        // Version 64 to 65. Adds a list of Integer values, not links, plus a scanned string that
        // is empty on existing tracking codes.
        if (oldVersion == 64 && newVersion > oldVersion) {
            final RealmObjectSchema trackingCodeSchema = schema.get("TrackingCodeRealm");

            trackingCodeSchema.addRealmListField("markingCodeFormats", Integer.class)
                    .transform(it -> it.set("markingCodeFormats", new RealmList<Integer>()))
                    .addField("scannedMrp", String.class)
                    .transform(it -> it.set("scannedMrp", ""));

            oldVersion++;
        }

        // Version 65 to 66. Adds a nullable tobaccoMrcControlTypeImpl string to Settings, null on
        // existing rows.
        if (oldVersion == 65 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("tobaccoMrcControlTypeImpl", String.class)
                    .transform(it -> it.setString("tobaccoMrcControlTypeImpl", null));

            oldVersion++;
        }

        // Version 66 to 67. Creates RealmEmc and RealmLegalInformation and inserts exactly one row
        // of each. The legal information row links to an emc whose current and old values are zero
        // and whose moment is null.
        if (oldVersion == 66 && newVersion > oldVersion) {
            final RealmObjectSchema emcSchema = schema.create("RealmEmc");

            emcSchema.addRealmObjectField("currentEmc", schema.get("RealmBigDecimal"));
            emcSchema.addRealmObjectField("oldEmc", schema.get("RealmBigDecimal"));
            emcSchema.addField("moment", Date.class);

            final RealmObjectSchema legalInformation = schema.create("RealmLegalInformation");
            legalInformation.addRealmObjectField("emc", schema.get("RealmEmc"));

            // сразу добавляем запись, чтобы был ноль
            final DynamicRealmObject emc = realm.createObject(emcSchema.getClassName());
            // The two zero values are separate RealmBigDecimal rows, so changing currentEmc later
            // leaves oldEmc unchanged.
            emc.setObject("currentEmc", createDynamicZero(realm));
            emc.set("oldEmc", createDynamicZero(realm));
            emc.setNull("moment");

            // This is the only RealmLegalInformation row this block makes. Later blocks add fields
            // to that class and read it as a single record.
            realm.createObject(legalInformation.getClassName()).setObject("emc", emc);

            oldVersion++;
        }

        if (oldVersion == 67 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("sendMarksToChestnyZnakOnCloud", boolean.class)
                    .transform(it -> it.set("sendMarksToChestnyZnakOnCloud", false));

            oldVersion++;
        }

        // Version 67 to 68. Creates the tracking rule classes and one
        // RealmChesniiZnakTrackingRules row with an empty typeRules list, then links it from the
        // legal information.
        if (oldVersion == 68 && newVersion > oldVersion) {
            final RealmObjectSchema enablingRuleSchema = schema.create("RealmChesniiZnakEnablingRule");

            enablingRuleSchema.addField("trackingTypeOrdinal", Integer.class);
            // packagingTypeOrdinals is a list of Integer values, so it needs no separate row
            // class.
            enablingRuleSchema.addRealmListField("packagingTypeOrdinals", Integer.class);

            final RealmObjectSchema realmChesniiZnakTrackingRules = schema.create("RealmChesniiZnakTrackingRules");
            realmChesniiZnakTrackingRules.addRealmListField("typeRules", enablingRuleSchema);

            // сразу добавляем запись, чтобы был список
            final DynamicRealmObject trackingRules = realm.createObject(realmChesniiZnakTrackingRules.getClassName());
            trackingRules.setList("typeRules", new RealmList<>());

            // Every RealmLegalInformation row is linked to the same trackingRules object. When
            // migrating from 66, that is the single row created in that block.
            schema.get("RealmLegalInformation").addRealmObjectField("chesniiZnakTrackingRules", realmChesniiZnakTrackingRules)
                    .transform(it -> it.setObject("chesniiZnakTrackingRules", trackingRules));

            oldVersion++;
        }

        // Version 68 to 69. Creates one default AdvancePaymentSettingsRealm object, with advance
        // payment disabled and vat and vatEnabled null, and links it to Settings.
        if (oldVersion == 69 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            final RealmObjectSchema advancePaymentSettings = schema.create("AdvancePaymentSettingsRealm");

            advancePaymentSettings.addField("isAdvancePaymentEnabled", boolean.class);
            advancePaymentSettings.addRealmObjectField("vat", schema.get("RealmBigDecimal"));
            advancePaymentSettings.addField("vatEnabled", Boolean.class);

            // сразу добавляем запись с настройками по умолчанию
            final DynamicRealmObject settings = realm.createObject(advancePaymentSettings.getClassName());
            settings.setBoolean("isAdvancePaymentEnabled", false);
            settings.setNull("vat");
            settings.setNull("vatEnabled");

            // All Settings rows point at that one object, so a change through any of them is seen
            // by all.
            settingsSchema.addRealmObjectField("advancePaymentSettings", advancePaymentSettings)
                    .transform(it -> it.setObject("advancePaymentSettings", settings));

            oldVersion++;
        }

        // Version 69 to 70. Adds the MsAdvanceRealm document class for advance payments. Its index
        // transform runs over zero rows, and existing MsOperation rows get a null advance.
        if (oldVersion == 70 && newVersion > oldVersion) {
            final RealmObjectSchema msAdvanceSchema = schema.create("MsAdvanceRealm");

            msAdvanceSchema.addRealmObjectField(
                    "id", schema.get("BaseId")
            );
            msAdvanceSchema.addField("index", String.class)
                    .transform(it -> it.setString("index", ""));
            msAdvanceSchema.addField("moment", Date.class);
            msAdvanceSchema.addField("name", String.class);
            msAdvanceSchema.addField("description", String.class);
            msAdvanceSchema.addRealmObjectField(
                    "counterpartyId", schema.get("BaseId")
            );
            msAdvanceSchema.addField("counterpartyName", String.class);
            msAdvanceSchema.addRealmObjectField(
                    "cardPaymentInfo", schema.get("CardPaymentInfo")
            );
            msAdvanceSchema.addRealmObjectField(
                    "qrPaymentInfo", schema.get("QrPaymentInfo")
            );
            msAdvanceSchema.addRealmObjectField(
                    "amount", schema.get("RealmBigDecimal")
            );
            msAdvanceSchema.addField("phone", String.class);
            msAdvanceSchema.addField("email", String.class);

            schema.get("MsOperation").addRealmObjectField(
                    "advance", msAdvanceSchema
            ).transform(it -> it.setNull("advance"));

            oldVersion++;
        }

        // Version 70 to 71. Adds the last number and date of an advance document to Settings, null
        // on existing rows.
        if (oldVersion == 71 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("retailAdvanceLastDate", Date.class)
                    .transform(it -> it.setNull("retailAdvanceLastDate"));
            settingsSchema.addField("retailAdvanceLastNum", String.class)
                    .transform(it -> it.setNull("retailAdvanceLastNum"));

            oldVersion++;
        }

        // Version 71 to 72. Adds the AuditEventRealm class, which links each event to a Cashier.
        // No rows are created.
        if (oldVersion == 72 && newVersion > oldVersion) {
            final RealmObjectSchema auditEventSchema = schema.create("AuditEventRealm");

            auditEventSchema.addField("syncId", String.class);
            auditEventSchema.addField("typeApiValue", String.class);
            auditEventSchema.addField("moment", Date.class);
            auditEventSchema.addRealmObjectField(
                    "cashier", schema.get("Cashier")
            );

            oldVersion++;
        }

        // Version 72 to 73. Removes the vat fields that block 69 set to null, and adds
        // advancePaymentVat to Organisation, null on existing rows.
        if (oldVersion == 73 && newVersion > oldVersion) {
            schema.get("AdvancePaymentSettingsRealm").removeField("vat")
                    .removeField("vatEnabled");

            schema.get("Organisation").addRealmObjectField("advancePaymentVat", schema.get("RealmBigDecimal"));

            oldVersion++;
        }

        // Version 73 to 74. Adds the ProductFolderRealm class, whose own id and parent folder id
        // are BaseId links. No rows are created.
        if (oldVersion == 74 && newVersion > oldVersion) {
            RealmObjectSchema productFolderSchema = schema.create("ProductFolderRealm");

            productFolderSchema.addField("name", String.class);
            productFolderSchema.addField("namePath", String.class);
            productFolderSchema.addField("path", String.class);
            productFolderSchema.addRealmObjectField(
                    "id", schema.get("BaseId")
            );
            productFolderSchema.addRealmObjectField(
                    "parentProductFolderId", schema.get("BaseId")
            );

            oldVersion++;
        }

        // Version 74 to 75. Creates ConfigurationRealm using the field types that its model's
        // companion object exposes, so the schema matches the typed class. It then inserts one row
        // with primary key 1 and sets isMarkingRuActive to true.
        if (oldVersion == 75 && newVersion > oldVersion) {
            RealmObjectSchema configurationRealm = schema.create("ConfigurationRealm");

            configurationRealm.addField("id", ConfigurationRealm.Companion.getFIELD_ID_TYPE()).addPrimaryKey("id")
                    .addField("isMarkingRuActive", ConfigurationRealm.Companion.getFIELD_IS_MARKING_ACTIVE_TYPE())
                    .addField("lastUpdated", ConfigurationRealm.Companion.getFIELD_LAST_UPDATED_TYPE());

            // Creating the row with an explicit key is required, because id is the primary key.
            // lastUpdated keeps its default value.
            DynamicRealmObject doConfiguration = realm.createObject(configurationRealm.getClassName(), 1);
            doConfiguration.setBoolean("isMarkingRuActive", true);

            oldVersion++;
        }

        // Version 75 to 76. Adds byAdvance to Sum with no transform, so existing Sum rows hold
        // null until block 77 fills them.
        if (oldVersion == 76 && newVersion > oldVersion) {
            final RealmObjectSchema sumSchema = schema.get("Sum");

            sumSchema.addRealmObjectField("byAdvance", schema.get("RealmBigDecimal"));
            oldVersion++;
        }

        // Version 76 to 77. A file stored at 76 enters the chain here and gets its null byAdvance
        // values filled, even though the field was added in an earlier run.
        if (oldVersion == 77 && newVersion > oldVersion) {
            final RealmObjectSchema sumSchema = schema.get("Sum");

            // Gives every Sum row without a byAdvance value its own zero RealmBigDecimal. Rows that
            // already hold a value keep it.
            sumSchema.transform(dynamicRealmObject -> {
                if (dynamicRealmObject.getObject("byAdvance") == null) {
                    dynamicRealmObject.setObject(
                            "byAdvance",
                            createDynamicZero(realm)
                    );
                }
            });

            oldVersion++;
        }

        // Version 77 to 78. Adds the last number and date of an advance return to Settings, null
        // on existing rows.
        if (oldVersion == 78 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("retailAdvanceReturnNum", String.class)
                    .transform(it -> it.setNull("retailAdvanceReturnNum"));
            settingsSchema.addField("retailAdvanceReturnDate", Date.class)
                    .transform(it -> it.setNull("retailAdvanceReturnDate"));

            oldVersion++;
        }

        // Version 78 to 79. Adds MsAdvanceReturnRealm, which points back to its advance through
        // advanceId and can carry a cheque and either a card or a QR payment.
        if (oldVersion == 79 && newVersion > oldVersion) {
            final RealmObjectSchema msAdvanceReturnRealm = schema.create("MsAdvanceReturnRealm");

            msAdvanceReturnRealm.addRealmObjectField(
                    "id", schema.get("BaseId")
            );
            msAdvanceReturnRealm.addField("index", String.class)
                    .transform(it -> it.setString("index", ""));
            msAdvanceReturnRealm.addField("moment", Date.class);
            msAdvanceReturnRealm.addField("name", String.class);
            msAdvanceReturnRealm.addField("description", String.class);
            msAdvanceReturnRealm.addRealmObjectField(
                    "counterpartyId",
                    schema.get("BaseId")
            );
            msAdvanceReturnRealm.addField("counterpartyName", String.class);
            msAdvanceReturnRealm.addRealmObjectField(
                    "amount",
                    schema.get("RealmBigDecimal")
            );
            msAdvanceReturnRealm.addRealmObjectField(
                    "advanceId",
                    schema.get("BaseId")
            );
            msAdvanceReturnRealm.addRealmObjectField(
                    "cheque",
                    schema.get("Cheque")
            );
            msAdvanceReturnRealm.addRealmObjectField(
                    "qrPaymentInfo",
                    schema.get("QrPaymentInfo")
            );
            msAdvanceReturnRealm.addRealmObjectField(
                    "cardPaymentInfo",
                    schema.get("CardPaymentInfo")
            );

            // Each existing MsOperation gets its own empty list of advance refunds.
            schema.get("MsOperation")
                    .addRealmListField("advanceRefunds", msAdvanceReturnRealm)
                    .transform(it -> it.set("advanceRefunds", new RealmList<>()));

            oldVersion++;
        }

        // Version 79 to 80. Adds three strings to Settings and one to Organisation with no
        // transforms, so existing rows hold null.
        if (oldVersion == 80 && newVersion > oldVersion) {
            final RealmObjectSchema settingsSchema = schema.get("Settings");

            settingsSchema.addField("chestnyAuth", String.class);
            settingsSchema.addField("chestnyUrl", String.class);
            settingsSchema.addField("chestnyValidationModeImpl", String.class);

            final RealmObjectSchema organisationSchema = schema.get("Organisation");

            organisationSchema.addField("kktToken", String.class);

            oldVersion++;
        }

        // Version 80 to 81. Adds a nullable email to Cashier, null on existing rows.
        if (oldVersion == 81 && newVersion > oldVersion) {
            schema.get("Cashier").addField("email", String.class);

            oldVersion++;
        }

        // Version 81 to 82. Adds a nullable Boolean to the legal information, so its value is null
        // until set.
        if (oldVersion == 82 && newVersion > oldVersion) {
            schema.get("RealmLegalInformation")
                    .addField("isOfflineSaleModeEnabled", Boolean.class);

            oldVersion++;
        }

        // Version 82 to 83. Adds a vat amount and a nullable VAT flag to both advance document
        // classes, null on existing rows.
        if (oldVersion == 83 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema msAdvanceRealm = schema.get("MsAdvanceRealm");
            msAdvanceRealm.addRealmObjectField("vat", realmBigDecimal);
            msAdvanceRealm.addField("isVatEnabled", Boolean.class);

            final RealmObjectSchema msAdvanceReturnRealm = schema.get("MsAdvanceReturnRealm");
            msAdvanceReturnRealm.addRealmObjectField("vat", realmBigDecimal);
            msAdvanceReturnRealm.addField("isVatEnabled", Boolean.class);

            oldVersion++;
        }

        // Version 83 to 84. Existing advances and advance returns get taxSystemImpl set to
        // FROM_KKM. Advance returns also gain a null cashierId.
        if (oldVersion == 84 && newVersion > oldVersion) {
            final RealmObjectSchema msAdvanceReturnRealm = schema.get("MsAdvanceReturnRealm");

            msAdvanceReturnRealm.addRealmObjectField(
                    "cashierId",
                    schema.get("BaseId")
            );
            msAdvanceReturnRealm.addField("taxSystemImpl", String.class)
                    .transform(it -> it.setString("taxSystemImpl", "FROM_KKM"));

            final RealmObjectSchema msAdvanceRealm = schema.get("MsAdvanceRealm");
            msAdvanceRealm.addField("taxSystemImpl", String.class)
                    .transform(it -> it.setString("taxSystemImpl", "FROM_KKM"));

            oldVersion++;
        }

        // Version 84 to 85. Each existing Order gets its own zero paidByAdvance amount.
        if (oldVersion == 85 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema orderSchema = schema.get("Order");

            orderSchema.addRealmObjectField("paidByAdvance", realmBigDecimal)
                    .transform(it -> it.setObject("paidByAdvance", createDynamicZero(realm)));

            oldVersion++;
        }

        // Version 85 to 86. Advance returns gain a totalSum link to Sum, null on existing rows.
        if (oldVersion == 86 && newVersion > oldVersion) {
            final RealmObjectSchema msAdvanceReturnRealm = schema.get("MsAdvanceReturnRealm");
            msAdvanceReturnRealm.addRealmObjectField("totalSum", schema.get("Sum"));

            oldVersion++;
        }

        // Version 86 to 87. Adds GiftCardPaymentRealm and gives each MsDemand an empty list of
        // gift card payments.
        if (oldVersion == 87 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema giftCardRealm = schema.create("GiftCardPaymentRealm")
                    .addRealmObjectField("id", schema.get("BaseId"))
                    .addField("number", String.class)
                    .addRealmObjectField("paymentSum", realmBigDecimal);

            schema.get("MsDemand").addRealmListField("giftCardPayments", giftCardRealm)
                    .transform(msDemand -> msDemand.set("giftCardPayments", new RealmList<>()));

            oldVersion++;
        }

        // Version 87 to 88. Each Sum row gets its own zero byGiftCard value, so every payment-kind
        // field on Sum is non-null on migrated rows.
        if (oldVersion == 88 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema sumSchema = schema.get("Sum");

            sumSchema.addRealmObjectField("byGiftCard", realmBigDecimal).transform(
                    transform -> transform.setObject("byGiftCard", createDynamicZero(realm))
            );

            oldVersion++;
        }

        // Version 88 to 89. Each Order gets its own zero paidByGiftCards amount.
        if (oldVersion == 89 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema orderSchema = schema.get("Order");

            orderSchema.addRealmObjectField("paidByGiftCards", realmBigDecimal).transform(
                    transform -> transform.setObject("paidByGiftCards", createDynamicZero(realm))
            );

            oldVersion++;
        }

        // Version 89 to 90. Sales returns can now carry a CardPaymentInfo, null on existing rows.
        if (oldVersion == 90 && newVersion > oldVersion) {
            schema.get("MsSalesReturn").addRealmObjectField(
                    "cardPaymentInfo", schema.get("CardPaymentInfo")
            );
            oldVersion++;
        }

        // Version 90 to 91. Drops the offline validation failure class from block 63, together
        // with all its rows.
        if (oldVersion == 91 && newVersion > oldVersion) {
            schema.remove("OfflineTrackingCodeValidationFail");

            oldVersion++;
        }

        // Version 91 to 92. Adds debtAmount to Counterparty and leaves it null on existing rows,
        // so an unknown debt stays apart from a debt of zero.
        if (oldVersion == 92 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema counterpartySchema = schema.get("Counterparty");

            counterpartySchema.addRealmObjectField("debtAmount", realmBigDecimal)
                    .transform(transform -> transform.set("debtAmount", null));

            oldVersion++;
        }

        // Version 92 to 93. Unlike debtAmount, byDebt on each existing Sum row becomes a real
        // zero, matching the other Sum amounts.
        if (oldVersion == 93 && newVersion > oldVersion) {
            final RealmObjectSchema realmBigDecimal = schema.get("RealmBigDecimal");

            final RealmObjectSchema sum = schema.get("Sum");

            sum.addRealmObjectField("byDebt", realmBigDecimal)
                    .transform(transform -> transform.set("byDebt", createDynamicZero(realm)));

            oldVersion++;
        }

        // Version 93 to 94. Cash operations gain an environment link, null on existing rows.
        if (oldVersion == 94 && newVersion > oldVersion) {
            final RealmObjectSchema environmentSchema = schema.get("Environment");

            schema.get("MsCashOperation").addRealmObjectField(
                    "environment", environmentSchema
            );

            oldVersion++;
        }

        // Version 94 to 95. Adds the MsDebtRepayment document with a plain RealmBigDecimal amount,
        // and adds a null debtRepayment link to MsOperation.
        if (oldVersion == 95 && newVersion > oldVersion) {
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema cardPaymentInfoSchema = schema.get("CardPaymentInfo");
            final RealmObjectSchema realmBigDecimalSchema = schema.get("RealmBigDecimal");

            final RealmObjectSchema msDebtRepaymentSchema =
                    schema.create("MsDebtRepayment");
            msDebtRepaymentSchema.addField("index", String.class);
            msDebtRepaymentSchema.addField("moment", Date.class);
            msDebtRepaymentSchema.addField("name", String.class);
            msDebtRepaymentSchema.addField("description", String.class);
            msDebtRepaymentSchema.addField("counterpartyName", String.class);
            msDebtRepaymentSchema.addRealmObjectField("amount", realmBigDecimalSchema);
            msDebtRepaymentSchema.addRealmObjectField("id", baseIdSchema);
            msDebtRepaymentSchema.addRealmObjectField("counterpartyId", baseIdSchema);
            msDebtRepaymentSchema.addRealmObjectField("cardPaymentInfo", cardPaymentInfoSchema);

            final RealmObjectSchema msOperationSchema = schema.get("MsOperation");
            msOperationSchema.addRealmObjectField("debtRepayment", msDebtRepaymentSchema);

            oldVersion++;
        }

        // Version 95 to 96. Changes the debt repayment amount from a RealmBigDecimal to a full Sum
        // breakdown, adds cashier and shift ids, and makes name, counterpartyName and moment
        // required. This is the last block, and oldVersion is not advanced after it.
        if (oldVersion == 96 && newVersion > oldVersion) {
            final RealmObjectSchema msDebtRepaymentSchema =
                    schema.get("MsDebtRepayment");
            final RealmObjectSchema baseIdSchema = schema.get("BaseId");
            final RealmObjectSchema sumSchema = schema.get("Sum");

            // Removing the field and then adding it again with the new type drops every stored
            // amount. The transform below gives each row a zero Sum in its place.
            msDebtRepaymentSchema.removeField("amount");
            msDebtRepaymentSchema.addRealmObjectField("amount", sumSchema);
            msDebtRepaymentSchema.addRealmObjectField("cashierId", baseIdSchema);
            msDebtRepaymentSchema.addRealmObjectField("shiftId", baseIdSchema);
            msDebtRepaymentSchema.setRequired("name", true);
            msDebtRepaymentSchema.setRequired("counterpartyName", true);
            msDebtRepaymentSchema.setRequired("moment", true);

            // Fills the gaps left on each row. A null moment becomes the current time, null names
            // become empty strings, and a missing id or counterpartyId gets a fresh empty BaseId.
            msDebtRepaymentSchema.transform(it -> {
                if (it.get("moment") == null) {
                    it.setDate("moment", new Date());
                }
                if (it.get("name") == null) {
                    it.setString("name", "");
                }
                if (it.get("counterpartyName") == null) {
                    it.setString("counterpartyName", "");
                }
                if (it.get("id") == null) {
                    it.setObject("id", getEmptyBaseIdRealm(realm));
                }
                if (it.get("counterpartyId") == null) {
                    it.setObject("counterpartyId", getEmptyBaseIdRealm(realm));
                }

                // shiftId and cashierId are new, so they are always set, each to its own empty
                // BaseId.
                it.setObject("shiftId", getEmptyShiftId(realm));
                it.setObject("cashierId", getEmptyCashierId(realm));

                // Builds a Sum with all six amount fields at zero, one new RealmBigDecimal each.
                // Each repayment row therefore gains one Sum and six zero rows.
                DynamicRealmObject sumDynamicRealmObject =
                        realm.createObject("Sum");

                sumDynamicRealmObject.setObject("cash", createDynamicZero(realm));
                sumDynamicRealmObject.setObject("nonCash", createDynamicZero(realm));
                sumDynamicRealmObject.setObject("qr", createDynamicZero(realm));
                sumDynamicRealmObject.setObject("byAdvance", createDynamicZero(realm));
                sumDynamicRealmObject.setObject("byGiftCard", createDynamicZero(realm));
                sumDynamicRealmObject.setObject("byDebt", createDynamicZero(realm));

                it.setObject("amount", sumDynamicRealmObject);
            });
        }
    }

    /**
     * Returns a new BaseId row with an empty msId and type and a null syncId. Each call makes a
     * separate row, so callers never share one.
     */
    private DynamicRealmObject getEmptyCashierId(DynamicRealm realm) {
        DynamicRealmObject cashierBaseId = realm.createObject("BaseId");
        cashierBaseId.setString("msId", "");
        cashierBaseId.setNull("syncId");
        cashierBaseId.setString("type", "");

        return cashierBaseId;
    }

    /**
     * Builds a new empty BaseId row with exactly the same values as getEmptyCashierId, used for a
     * shift id.
     */
    private DynamicRealmObject getEmptyShiftId(DynamicRealm realm) {
        DynamicRealmObject shiftBaseId = realm.createObject("BaseId");
        shiftBaseId.setString("msId", "");
        shiftBaseId.setNull("syncId");
        shiftBaseId.setString("type", "");

        return shiftBaseId;
    }

    /**
     * Builds the same empty BaseId shape: msId and type empty, syncId null. Block 96 calls it once
     * for each missing id and counterpartyId.
     */
    private DynamicRealmObject getEmptyBaseIdRealm(DynamicRealm realm) {
        DynamicRealmObject operationToCheckBaseId = realm.createObject("BaseId");
        operationToCheckBaseId.setString("msId", "");
        operationToCheckBaseId.setNull("syncId");
        operationToCheckBaseId.setString("type", "");

        return operationToCheckBaseId;
    }

    /**
     * Deep-copies a Counterparty into a new OrderCounterparty. The id, each tag, each discount
     * info and the sales amount are copied into newly created rows, so later edits to either
     * object never reach the other.
     */
    private DynamicRealmObject mapCounterpartyToOrderCounterparty(DynamicRealm realm, DynamicRealmObject counterparty) {
        DynamicRealmObject counterpartyBaseId = counterparty.getObject("id");
        RealmList<DynamicRealmObject> discountInfos = counterparty.getList("discountInfos");
        RealmList<DynamicRealmObject> orderDiscountInfos = new RealmList<>();
        // For each discount info, copies its BaseId and its three RealmBigDecimal amounts into new
        // rows, and builds a new DiscountInfo that links to those copies.
        for (DynamicRealmObject discountInfo : discountInfos) {
            DynamicRealmObject discountId = discountInfo.getObject("discountId");
            DynamicRealmObject discountBaseId = realm.createObject("BaseId");
            discountBaseId.set("msId", discountId.getString("msId"));
            discountBaseId.set("syncId", discountId.getString("syncId"));
            discountBaseId.set("type", discountId.getString("type"));

            DynamicRealmObject salesAmountCorrection = discountInfo.getObject("salesAmountCorrection");
            DynamicRealmObject realmSalesAmountCorrection = realm.createObject("RealmBigDecimal");
            // Copies the dbValue text directly, so the copy holds exactly the same decimal. For
            // example, "12.50" stays "12.50" with no parsing or rounding.
            realmSalesAmountCorrection.set("dbValue", salesAmountCorrection.getString("dbValue"));

            DynamicRealmObject discount = discountInfo.getObject("discount");
            DynamicRealmObject realmDiscount = realm.createObject("RealmBigDecimal");
            realmDiscount.set("dbValue", discount.getString("dbValue"));

            DynamicRealmObject demandSum = discountInfo.getObject("demandSum");
            DynamicRealmObject realmDemandSum = realm.createObject("RealmBigDecimal");
            realmDemandSum.set("dbValue", demandSum.getString("dbValue"));

            DynamicRealmObject discountInfoDynamicObject = realm.createObject("DiscountInfo");
            discountInfoDynamicObject.set("discountId", discountBaseId);
            discountInfoDynamicObject.set("salesAmountCorrection", realmSalesAmountCorrection);
            discountInfoDynamicObject.set("discount", realmDiscount);
            discountInfoDynamicObject.set("demandSum", realmDemandSum);

            orderDiscountInfos.add(discountInfoDynamicObject);
        }

        RealmList<DynamicRealmObject> tags = counterparty.getList("tags");
        RealmList<DynamicRealmObject> orderTags = new RealmList<>();
        // Each tag becomes a new RealmString holding the same value, and the copies keep their
        // original order in the list.
        for (DynamicRealmObject tag : tags) {
            DynamicRealmObject realmString = realm.createObject("RealmString");
            realmString.set("value", tag.getString("value"));
            orderTags.add(realmString);
        }

        // Creates the row with the counterparty's index as its primary key. A second call with the
        // same index would clash, which is why block 22 caches the copies by index.
        DynamicRealmObject orderCounterparty = realm.createObject("OrderCounterparty", counterparty.getString("index"));

        DynamicRealmObject orderCounterpartyBaseId = realm.createObject("BaseId");
        orderCounterpartyBaseId.set("msId", counterpartyBaseId.getString("msId"));
        orderCounterpartyBaseId.set("syncId", counterpartyBaseId.getString("syncId"));
        orderCounterpartyBaseId.set("type", counterpartyBaseId.getString("type"));

        DynamicRealmObject currentDebt = counterparty.getObject("salesAmount");
        DynamicRealmObject realmSalesAmount = realm.createObject("RealmBigDecimal");
        // A counterparty with no salesAmount gets a copy of "0" instead of null, so every
        // OrderCounterparty made here has a sales amount.
        realmSalesAmount.set("dbValue", currentDebt != null ? currentDebt.getString("dbValue") : "0");

        orderCounterparty.set("id", orderCounterpartyBaseId);
        orderCounterparty.set("name", counterparty.getString("name"));
        orderCounterparty.set("tags", orderTags);
        orderCounterparty.set("phone", counterparty.getString("phone"));
        orderCounterparty.set("discountCardNumber", counterparty.getString("discountCardNumber"));
        orderCounterparty.set("discountInfos", orderDiscountInfos);
        orderCounterparty.set("salesAmount", realmSalesAmount);
        orderCounterparty.set("email", counterparty.getString("email"));
        orderCounterparty.set("searchString", counterparty.getString("searchString"));

        return orderCounterparty;
    }

    /**
     * Wraps the payload in a Gson JsonReader in lenient mode, which accepts relaxed JSON syntax
     * that strict parsing rejects. Block 11 uses it for PersistAction payloads.
     */
    private JsonReader lanientReader(String payload) {
        JsonReader reader = new JsonReader(new StringReader(payload));
        reader.setLenient(true);
        return reader;
    }

    /**
     * Creates and returns a new RealmBigDecimal row whose dbValue is "0", the string form of
     * BigDecimal.ZERO. Each call makes a new row, so every field filled with it owns its own zero.
     */
    private DynamicRealmObject createDynamicZero(DynamicRealm realm) {
        final DynamicRealmObject sum = realm.createObject(RealmBigDecimal.class.getSimpleName());
        sum.set("dbValue", BigDecimal.ZERO.toString());
        return sum;
    }

    /**
     * Treats any two RealmMigrationStrategy instances as equal, because the class has no state to
     * compare.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RealmMigrationStrategy;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps hashCode consistent with
        // equals, since all instances are equal.
        return 37;
    }
}
