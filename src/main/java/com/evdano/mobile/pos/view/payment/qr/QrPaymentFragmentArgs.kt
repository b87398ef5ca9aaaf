/*
 * Carries the three navigation arguments of the QR payment screen: a BigInteger amount, a UUID
 * operation id and a String result key. It converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each value under the keys "amount",
 * "operationId" and "resultKey", and fromBundle and fromSavedStateHandle read those same keys back
 * to rebuild the data class. Both read paths reject a missing key or a null value with
 * IllegalArgumentException, so every argument is required. The key strings are repeated in all
 * four methods, so renaming one means changing it in each of them and wherever the navigation
 * graph declares it.
 */
package com.evdano.mobile.pos.view.payment.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigInteger
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances with the same amount, operationId and resultKey are equal. For
 * example, an instance with amount 1500 passed through toBundle and then fromBundle comes back
 * equal to the original.
 */
data class QrPaymentFragmentArgs(
  val amount: BigInteger,
  val operationId: UUID,
  val resultKey: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call. BigInteger and UUID both implement Serializable and not
   * Parcelable, so the putSerializable branch is the one taken for amount and for operationId.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java)) {
      result.putParcelable("amount", this.amount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
      result.putSerializable("amount", this.amount as Serializable)
    } else {
      throw UnsupportedOperationException(BigInteger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putParcelable("operationId", this.operationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.putSerializable("operationId", this.operationId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("resultKey", this.resultKey)
    return result
  }

  /**
   * Writes the same three keys into a fresh SavedStateHandle, choosing the storage branch by the
   * same run-time class check as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java)) {
      result.set("amount", this.amount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
      result.set("amount", this.amount as Serializable)
    } else {
      throw UnsupportedOperationException(BigInteger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("operationId", this.operationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
      result.set("operationId", this.operationId as Serializable)
    } else {
      throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("resultKey", this.resultKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrPaymentFragmentArgs {
      // Sets the class loader before any read, so that Serializable or Parcelable values are
      // resolved with this app's class loader when the Bundle is unparceled.
      bundle.classLoader = QrPaymentFragmentArgs::class.java.classLoader
      val __amount : BigInteger?
      if (bundle.containsKey("amount")) {
        if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java) ||
            Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
          // If the value stored under "amount" is not a BigInteger, this cast throws
          // ClassCastException rather than the IllegalArgumentException used for missing or null
          // values.
          __amount = bundle.get("amount") as BigInteger?
        } else {
          throw UnsupportedOperationException(BigInteger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is reported apart from a missing key: both throw
        // IllegalArgumentException, but with different messages.
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __operationId : UUID?
      if (bundle.containsKey("operationId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __operationId = bundle.get("operationId") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationId == null) {
          throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      val __resultKey : String?
      if (bundle.containsKey("resultKey")) {
        // Bundle.getString also returns null when the stored value is not a String, so a wrongly
        // typed "resultKey" is reported as a null argument.
        __resultKey = bundle.getString("resultKey")
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return QrPaymentFragmentArgs(__amount, __operationId, __resultKey)
    }

    /**
     * Applies the same missing-key and null-value checks as fromBundle, in the same order: amount,
     * then operationId, then resultKey.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QrPaymentFragmentArgs {
      val __amount : BigInteger?
      if (savedStateHandle.contains("amount")) {
        if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java) ||
            Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
          // The indexed get takes its type from the declared variable, here BigInteger?, so no
          // explicit cast is written.
          __amount = savedStateHandle["amount"]
        } else {
          throw UnsupportedOperationException(BigInteger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __operationId : UUID?
      if (savedStateHandle.contains("operationId")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __operationId = savedStateHandle["operationId"]
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationId == null) {
          throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      val __resultKey : String?
      if (savedStateHandle.contains("resultKey")) {
        __resultKey = savedStateHandle["resultKey"]
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return QrPaymentFragmentArgs(__amount, __operationId, __resultKey)
    }
  }
}
