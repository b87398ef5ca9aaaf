/*
 * Carries four values to the mixed-payment screen: a contact, an income amount, a return key
 * string and an operation type. toBundle and toSavedStateHandle store each value under a key equal
 * to its property name. fromBundle and fromSavedStateHandle read those same keys back and rebuild
 * the object. Both readers require all four keys to be present with non-null values and throw
 * IllegalArgumentException otherwise, so whatever fills the container must set every key before
 * the screen reads it.
 */
package com.evdano.mobile.pos.view.payment.mixed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import java.io.Serializable
import java.math.BigDecimal

data class MixedPaymentFragmentArgs(
  val contact: Contact,
  val income: BigDecimal,
  val returnKey: String,
  val operationType: OperationType
) : NavArgs {
  /**
   * Builds the argument Bundle. Each non-string value is stored as Parcelable if its declared
   * class implements Parcelable, otherwise as Serializable, and the method throws
   * UnsupportedOperationException if it is neither.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the Contact class, not at this particular instance, so every call takes
    // the same branch and the cast that follows cannot fail for any Contact value.
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putParcelable("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.putSerializable("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // BigDecimal implements Serializable but not Parcelable, so income always goes through
    // putSerializable and never reaches the exception branch.
    if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.putParcelable("income", this.income as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.putSerializable("income", this.income as Serializable)
    } else {
      throw UnsupportedOperationException(BigDecimal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // returnKey is a String, so it needs no type test and is stored directly with putString.
    result.putString("returnKey", this.returnKey)
    if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.putParcelable("operationType", this.operationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.putSerializable("operationType", this.operationType as Serializable)
    } else {
      throw UnsupportedOperationException(OperationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a SavedStateHandle. The keys and the
   * Parcelable-then-Serializable choice are identical, so fromSavedStateHandle can read back
   * exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
      result.set("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(Contact::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.set("income", this.income as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
      result.set("income", this.income as Serializable)
    } else {
      throw UnsupportedOperationException(BigDecimal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("returnKey", this.returnKey)
    if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.set("operationType", this.operationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
      result.set("operationType", this.operationType as Serializable)
    } else {
      throw UnsupportedOperationException(OperationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MixedPaymentFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read, so
      // that app classes stored in the bundle, such as Contact, can be resolved when they are
      // unmarshalled.
      bundle.setClassLoader(MixedPaymentFragmentArgs::class.java.getClassLoader());
      val __contact : Contact?
      if (bundle.containsKey("contact")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          // bundle.get returns the raw stored object, so the cast to Contact? throws
          // ClassCastException if the key holds a value of some other type.
          __contact = bundle.get("contact") as Contact?
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      val __income : BigDecimal?
      if (bundle.containsKey("income")) {
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
            Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          // Reads the Serializable value that toBundle stored. For example, an income of 150.00
          // comes back as an equal BigDecimal that keeps its scale of 2.
          __income = bundle.get("income") as BigDecimal?
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__income == null) {
          throw IllegalArgumentException("Argument \"income\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"income\" is missing and does not have an android:defaultValue")
      }
      val __returnKey : String?
      if (bundle.containsKey("returnKey")) {
        // getString returns null both when the key maps to null and when it maps to a non-String
        // value, so either case ends in the "null value" exception below.
        __returnKey = bundle.getString("returnKey")
        if (__returnKey == null) {
          throw IllegalArgumentException("Argument \"returnKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"returnKey\" is missing and does not have an android:defaultValue")
      }
      val __operationType : OperationType?
      if (bundle.containsKey("operationType")) {
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
            Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
          __operationType = bundle.get("operationType") as OperationType?
        } else {
          throw UnsupportedOperationException(OperationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationType == null) {
          throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
      }
      // All four locals are smart-cast to non-null here, because every null or missing case has
      // already thrown above.
      return MixedPaymentFragmentArgs(__contact, __income, __returnKey, __operationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MixedPaymentFragmentArgs {
      val __contact : Contact?
      if (savedStateHandle.contains("contact")) {
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
            Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          __contact = savedStateHandle.get<Contact?>("contact")
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      val __income : BigDecimal?
      if (savedStateHandle.contains("income")) {
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
            Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          __income = savedStateHandle.get<BigDecimal?>("income")
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__income == null) {
          throw IllegalArgumentException("Argument \"income\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"income\" is missing and does not have an android:defaultValue")
      }
      val __returnKey : String?
      if (savedStateHandle.contains("returnKey")) {
        // returnKey is read with no type test; an absent key or a stored null throws before the
        // object is built.
        __returnKey = savedStateHandle.get<String?>("returnKey")
        if (__returnKey == null) {
          throw IllegalArgumentException("Argument \"returnKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"returnKey\" is missing and does not have an android:defaultValue")
      }
      val __operationType : OperationType?
      if (savedStateHandle.contains("operationType")) {
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
            Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
          __operationType = savedStateHandle.get<OperationType?>("operationType")
        } else {
          throw UnsupportedOperationException(OperationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operationType == null) {
          throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
      }
      // Like fromBundle, this constructs the object only after all four values have passed their
      // checks.
      return MixedPaymentFragmentArgs(__contact, __income, __returnKey, __operationType)
    }
  }
}
