/*
 * Backs the create-product screen: it keeps the draft product's name, barcode, quantity, cost and
 * image path, checks them and saves the product. View events arrive through the protocol callbacks
 * and update these fields, and each change refreshes the total and the enabled state of the plus
 * and minus buttons. On add, a validated Assortment is built, saved, and then added to the current
 * operation on an IO thread, with the result handled on the main thread. Image handling picks a
 * gallery, photo picker or camera source, and turns a camera photo upright when its EXIF tag says
 * it is rotated 90 degrees.
 */
package com.evdano.mobile.pos.view.creation.product;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.evdano.mobile.api.IRequestSyncUC;
import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.AssortmentSuggestion;
import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.Image;
import com.evdano.mobile.domain.LimitReachedType;
import com.evdano.mobile.domain.PaymentItemTypes;
import com.evdano.mobile.domain.SalesPrice;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.FileUtils;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.common.helpers.limittypereached.LimitReachedTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.utils.Error;
import com.evdano.mobile.pos.utils.ErrorHandler;
import com.evdano.mobile.pos.view.creation.FieldType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CreateProductPresenter extends BasePresenter implements CreateProductFragmentProtocol.CreationPresenter {

    private static final String TAG = "CreateProductPresenter";

    /**
     * Both are set in onCreate, so onCreate must run before subscribe or any input callback.
     */
    private BigDecimal mQuantity;
    private BigDecimal mCost;

    /**
     * Built with BigDecimal.valueOf, which uses the double's shortest decimal text, so 1000.0
     * becomes 1000.0 and not a long binary expansion.
     */
    private final BigDecimal mMaxQuantity;
    private String mName;
    private String mBarcode;
    private String mImagePath;
    private CreateProductFragmentProtocol.CreationView mView;
    private final Context mContext;
    private final IAssortmentInteractor mInteractor;
    private final IAddAssortmentInteractor mAddAssortmentInteractor;
    private final IRequestSyncUC requestSyncUC;
    private final ISettingsRepository settingsRepository;
    private final IWriteLogUC writeLogUC;

    /**
     * Blocks a second add while one is still running; validation failure, a false save result and
     * handleError clear it, but success does not, because the screen closes.
     */
    private Boolean mInOperation = false;

    CreateProductPresenter(
            final double maxQuantity,
            final Context context,
            final String barcode,
            final IAssortmentInteractor interactor,
            final IAddAssortmentInteractor addAssortmentInteractor,
            final IRequestSyncUC requestSyncUC,
            final ISettingsRepository settingsRepository,
            final IWriteLogUC writeLogUC
    ) {
        super(null);
        mMaxQuantity = BigDecimal.valueOf(maxQuantity);
        mContext = context;
        mBarcode = barcode;
        mInteractor = interactor;
        mAddAssortmentInteractor = addAssortmentInteractor;
        this.requestSyncUC = requestSyncUC;
        this.settingsRepository = settingsRepository;
        this.writeLogUC = writeLogUC;
    }

    /**
     * With a barcode, the suggestion lookup's callback sets up the buttons and quantity once it
     * returns; without one, they are set up here at once.
     */
    @Override
    public void subscribe() {
        super.subscribe();

        suggestByBarcode();

        if (TextUtils.isEmpty(mBarcode)) {
            updateButtonsState();
            mView.setQuantity(mQuantity.toString());
        } else mView.setBarcode(mBarcode);
    }

    @Override
    public void onCreate(final BaseView view) {
        super.onCreate(view);
        mView = (CreateProductFragmentProtocol.CreationView) view;
        mQuantity = BigDecimal.ONE;
        mCost = BigDecimal.ZERO;
    }

    /**
     * Fills in only the name, taken from the first suggestion; an empty list leaves the name field
     * as it is.
     */
    private Consumer<List<AssortmentSuggestion>> onSuggestionResult() {
        return assortmentSuggestions -> {
            updateButtonsState();
            mView.setQuantity(mQuantity.toString());
            if (assortmentSuggestions.size() > 0) {
                mView.setName(assortmentSuggestions.get(0).getName());
            }
        };
    }

    @Override
    public void onAddProductClicked() {
        writeLogUC.execute(LogLevel.INFO, TAG + " onAddProductClicked");
        if (Boolean.FALSE.equals(mInOperation)) {
            mInOperation = true;
            if (validate()) insertAssortment(createAssortment());
            else mInOperation = false;
        }
    }

    private void suggestByBarcode() {
        if (!TextUtils.isEmpty(mBarcode))
            mSubscription.add(mInteractor.getAssortmentSuggestionByBarcode(mBarcode).subscribe(
                    onSuggestionResult(),
                    handleObservableError()
            ));
    }

    /**
     * The quantity check does not return early, so a zero quantity and an empty name can both show
     * their errors at once.
     */
    private boolean validate() {
        boolean ok = true;
        if (mQuantity.compareTo(BigDecimal.ZERO) <= 0) {
            mView.showError(FieldType.QUANTITY, mContext.getString(R.string.error_count_must_be_greater_than_zero));
            ok = false;
        }

        if (TextUtils.isEmpty(mName)) {
            mView.showError(FieldType.NAME, mContext.getString(R.string.create_product_empty_name_error));
            return false;
        }

        return ok;
    }

    /**
     * The price is stored in hundredths of the cost, e.g. a cost of 12.50 becomes 1250.00; when no
     * price type is found, a fixed default name is used.
     */
    private Assortment createAssortment() {
        String uuid = UUID.randomUUID().toString();
        BaseId id = new BaseId("", uuid, EntityType.PRODUCT.toString());
        List<SalesPrice> prices = new ArrayList<>();
        String idx = id.generateIndex();
        String priceType = (settingsRepository.getSettings()!=null && settingsRepository.getDbSettings().getPriceType() != null) ? settingsRepository.getDbSettings().getPriceType() : "Цена продажи";
        prices.add(new SalesPrice(mCost.multiply(new BigDecimal(100)), priceType));

        List<String> barcodes = new ArrayList<>();
        // With no barcode, the product gets an empty barcode list rather than a list holding an
        // empty entry.
        if (!TextUtils.isEmpty(mBarcode)) {
            barcodes.add(mBarcode);
        }

        Image cover = null;
        // The same path is used for all three Image fields; with no image set, the cover stays
        // null.
        if (!TextUtils.isEmpty(mImagePath)) {
            cover = new Image(mImagePath, mImagePath, mImagePath);
        }

        return new Assortment(
                idx, id, mName, null, null, null, prices, barcodes, null, null,
                false, new ArrayList<>(), mQuantity, BigDecimal.ZERO, null, false, false, new ArrayList<>(),
                null, false, PaymentItemTypes.GOOD.getApiValue(), cover, null, null, null, false, new ArrayList<>()
        );
    }

    @Override
    public void imageAdded(final String absolutePath) {
        mImagePath = absolutePath;
    }

    @Override
    public void onBackClicked() {
        writeLogUC.execute(LogLevel.INFO, TAG + " onBackClicked");
    }

    /**
     * The total is quantity times cost, in hundredths, e.g. 3 × 2.50 gives 750 for the formatter.
     */
    private void recalculate() {
        BigDecimal balance = mQuantity.multiply(mCost).multiply(new BigDecimal(100));
        mView.showTotal(PriceFormatterExtKt.priceFormat(balance));
    }

    /**
     * Caps the quantity at 0.001 below the maximum, e.g. with a maximum of 1000, 999.5 + 1 =
     * 1000.5 is clamped to 999.999.
     */
    @Override
    public void onIncPressed() {
        BigDecimal maxQuantityAdjusted = mMaxQuantity.subtract(BigDecimal.valueOf(0.001));
        BigDecimal newQuantity = mQuantity.add(BigDecimal.ONE);
        if (newQuantity.compareTo(maxQuantityAdjusted) >= 0) {
            mQuantity = maxQuantityAdjusted;
        } else {
            mQuantity = mQuantity.add(BigDecimal.ONE);
        }
        mView.setQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));
        recalculate();
        updateButtonsState();
    }

    @Override
    public void onDecPressed() {
        // Refuses any step that would reach zero or less: 1 stays 1, but 1.5 goes to 0.5.
        BigDecimal newQuantity = mQuantity.subtract(BigDecimal.ONE);
        if (newQuantity.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        mQuantity = mQuantity.subtract(BigDecimal.ONE);
        mView.setQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));
        recalculate();
        updateButtonsState();
    }

    /**
     * Minus is enabled only while quantity exceeds 1, and plus only while it is below the maximum
     * minus 0.001, matching the limits in onIncPressed and onDecPressed.
     */
    private void updateButtonsState() {
        BigDecimal newQuantity = mQuantity.subtract(BigDecimal.ONE);
        if (newQuantity.compareTo(BigDecimal.ZERO) <= 0) {
            mView.enableDecrementButton(false);
        } else {
            mView.enableDecrementButton(true);
        }

        BigDecimal maxQuantityAdjusted = mMaxQuantity.subtract(BigDecimal.valueOf(0.001));
        if (mQuantity.compareTo(maxQuantityAdjusted) >= 0) {
            mView.enableIncrementButton(false);
        } else {
            mView.enableIncrementButton(true);
        }
    }

    @Override
    public void onTextChanged(final FieldType fieldType, final String text) {
        switch (fieldType) {
            case NAME:
                // Trimming makes a name of only spaces count as empty in validate.
                mName = text.trim();
                break;
            case QUANTITY:
                BigDecimal newQuantity = PriceFormatterExtKt.createBigDecimal(text);
                // Typed values above the maximum are clamped and written back to the field, e.g.
                // 1500 with a maximum of 1000 becomes 999.999.
                if (newQuantity.compareTo(mMaxQuantity) > 0) {
                    newQuantity = mMaxQuantity.subtract(BigDecimal.valueOf(0.001));
                    mView.enableIncrementButton(false);
                    mView.setQuantity(QuantityFormatter.quantityNumberFormat(newQuantity));
                }
                mQuantity = newQuantity;
                updateButtonsState();
                break;
            case COST:
                mCost = PriceFormatterExtKt.createBigDecimal(text);
                break;
            case BARCODE:
                mBarcode = text;
                break;
        }
        // Runs for every field type, so the total follows quantity and cost edits right away.
        recalculate();
    }

    /**
     * The second step gets the current mQuantity, not a copy taken when add was pressed; the
     * Boolean it emits goes to onAddButtonClicked.
     */
    private void insertAssortment(final Assortment assortment) {
        mSubscription.add(
                mInteractor.addAssortment(assortment).switchMap(
                        aBoolean -> mAddAssortmentInteractor.addAssortmentToOperation(assortment, mQuantity)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onAddButtonClicked(),
                        handleObservableError()
                )
        );
    }

    @Override
    public void handleError(final Throwable throwable) {
        // Re-enables the add action so the user can retry after the error is shown.
        mInOperation = false;

        final Error error = ErrorHandler.parseConnectionError(throwable);
        // A limit error shows a product-specific limit message; other BaseErrors show their own
        // message, and any other error type shows nothing.
        if (error instanceof Error.LimitReachedError) {
            mView.showError(mContext.getString(R.string.cloud_limit_reached_text_error, LimitReachedTypeHelper.toString(
                    LimitReachedType.PRODUCT,
                    mContext
            )));
        } else if (error instanceof Error.BaseError) {
            mView.showError(((Error.BaseError) error).getMessage());
        }
    }

    private Consumer<Boolean> onAddButtonClicked() {
        return aBoolean -> {
            if (aBoolean) {
                writeLogUC.execute(
                        LogLevel.INFO,
                        TAG + " product created: name=" + mName + ", quantity=" + mQuantity + ", cost=" + mCost + ", barcode=" + mBarcode
                );
                Analytics.getInstance().sendSimpleEvent(EventType.CREATE_PRODUCT);
                mView.showMessage(mContext.getString(R.string.create_product_created));
                mView.closeScreen();
                // A sync is requested only after a successful save and after the screen is told to
                // close.
                requestSyncUC.execute();
            } else {
                writeLogUC.execute(
                        LogLevel.INFO,
                        TAG + " product not created"
                );
                mView.showMessage(mContext.getString(R.string.create_product_not_created));
                mInOperation = false;
            }
        };
    }

    @Override
    public void onButtonClicked(final FieldType fieldType) {
        switch (fieldType) {
            case ADD_IMAGE:
                addImageClicked();
                break;
            case DELETE_IMAGE:
                deleteImageClicked();
                break;
            case CHANGE_IMAGE:
                changeImageClicked();
                break;
            case SCAN:
                scanButtonClicked();
                break;
            case SEARCH_BY_BARCODE:
                suggestByBarcode();
                break;
        }
    }

    @Override
    public void onChooseDialogClick(final int which) {
        // Option 0 picks an existing image, using the file chooser below Android 13 and the photo
        // picker from Android 13 on; option 1 takes a photo.
        switch (which) {
            case 0:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    mView.openFileChooser();
                } else {
                    mView.openPhotoPicker();
                }
                break;
            case 1:
                // Without the camera permission, choosing the camera does nothing here.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED) {
                    File outputFile = null;
                    try {
                        outputFile = FileUtils.createCacheFile(
                                mContext.getCacheDir(),
                                "/Moysklad/"
                        );
                    } catch (IOException ignored) { }
                    if (outputFile != null) mView.openPhotoScreen(outputFile);
                    else mView.showError(mContext.getString(R.string.take_image_error));
                }
                break;
        }
    }

    @Override
    public void onActionImageCapture(final int resultCode, final String absolutePath) {
        // On success the image is handed to the media scanner, possibly rotated first; on cancel
        // or failure the file at absolutePath is deleted.
        if (resultCode == Activity.RESULT_OK) {
            galleryAddPic();
        } else {
            try {
                FileUtils.deleteFile(absolutePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works from mImagePath rather than a parameter, so the captured path must already be stored
     * through imageAdded.
     */
    private void galleryAddPic() {
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        try {
            final File imageFile = getImageFile();
            final Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a 90-degree orientation tag causes rotation; any other value, or a missing tag (read as
     * 0), returns the file unchanged.
     */
    private File getImageFile() throws IOException {
        final ExifInterface exif = new ExifInterface(mImagePath);
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return getRotatedImage();
        } else {
            return new File(mImagePath);
        }
    }

    private File getRotatedImage() throws IOException {
        final Matrix matrix = new Matrix();
        matrix.setRotate(90);

        // Builds the name from the text before the file name's last dot and the extension after
        // it, for example "/c/img.jpg" becomes "/c/img_rotated.jpg".
        final int dot = mImagePath.lastIndexOf('.');
        final String imagePathRotated = dot > mImagePath.lastIndexOf(File.separatorChar)
                ? mImagePath.substring(0, dot) + "_rotated" + mImagePath.substring(dot)
                : mImagePath + "_rotated";
        final File imageFileRotated = new File(imagePathRotated);

        FileOutputStream fileOutputStream = null;
        final BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4, halving the decoded bitmap's memory, though
        // it drops alpha.
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            fileOutputStream = new FileOutputStream(imageFileRotated);
            final Bitmap bitmap = BitmapFactory.decodeFile(mImagePath, bmOptions);
            if (bitmap != null) {
                final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // JPEG quality 70 keeps the rotated copy smaller than a near-lossless save would.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                rotatedBitmap.recycle();
                bitmap.recycle();
            }
            fileOutputStream.flush();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            mView.showError(mContext.getString(R.string.create_product_image_memory_error));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the file handle even when decoding throws OutOfMemoryError.
            if (fileOutputStream != null) fileOutputStream.close();
        }

        // The pixels are already rotated, so the orientation tag is reset
        final ExifInterface oldExif = new ExifInterface(imagePathRotated);
        oldExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        oldExif.saveAttributes();
        // The unrotated original is deleted and the draft now points at the rotated copy, so
        // createAssortment uses the upright image.
        FileUtils.deleteFile(mImagePath);
        mImagePath = imagePathRotated;

        return imageFileRotated;
    }

    /**
     * Devices without a camera go straight to the file chooser, skipping the source dialog.
     */
    private void addImageClicked() {
        final PackageManager packageManager = mContext.getPackageManager();

        final boolean hasCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (!hasCamera) {
            mView.openFileChooser();
        } else {
            mView.showChooseDialog();
        }
    }

    private void deleteImageClicked() {
        // With the path cleared, createAssortment saves the product with no cover image.
        mImagePath = null;
        mView.removeImage();
    }

    private void changeImageClicked() {
        mView.showChooseDialog();
    }

    private void scanButtonClicked() {
        mView.openScanScreen();
    }
}
