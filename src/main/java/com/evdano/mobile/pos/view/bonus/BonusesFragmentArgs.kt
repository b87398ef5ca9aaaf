/*
 * Carries the arguments of a bonuses screen between navigation destinations and converts them to
 * and from a Bundle or a SavedStateHandle. The writers, toBundle and toSavedStateHandle, store
 * each property under a key equal to its name. The readers, fromBundle and fromSavedStateHandle,
 * look up those same keys, so renaming a key in one method and not in its counterpart breaks the
 * round trip. The first seven keys are required, and a missing one makes a reader throw
 * IllegalArgumentException. The last two keys are optional and fall back to false and null, the
 * same defaults the constructor uses.
 */
package com.evdano.mobile.pos.view.bonus

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.domain.BonusesData
import java.io.Serializable
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Only representationType, isUpIconCross and resultKey are non-null. The readers reject a null
 * stored for these, while every other property may legitimately arrive as null.
 */
data class BonusesFragmentArgs(
    val totalAmount: BigDecimal?,
    val bonusBalance: BigDecimal?,       // Доступный бонусный баланс
    val representation: BonusRepresentation?,
    val representationType: TransactionType,
    val counterparty: Counterparty?,
    val isUpIconCross: Boolean,          // true - иконка крестика вместо стрелки назад
    val resultKey: String,               // Ключ, по которому будет возвращен результат работы фрагмента
    val isDemandWasStoppedByBonusesRecalcError: Boolean = false, // Флаг означающий, что продажа была остановлена из-за ошибки
                                                                 // на этапе расчета бонусов
    val preDemandRecalculatedBonusesData: BonusesData? = null
) : NavArgs {
    /**
     * Each object-typed property goes through the same runtime check. If its class implements
     * Parcelable it is written with putParcelable, otherwise if it implements Serializable it is
     * written with putSerializable, otherwise the method throws UnsupportedOperationException.
     * BigDecimal implements Serializable but not Parcelable, so totalAmount and bonusBalance take
     * the putSerializable branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            // A null value is still written under its key. That keeps the key present, so
            // fromBundle's containsKey check passes and it reads back null instead of reporting a
            // missing argument. For example, totalAmount = null round-trips as null, while a
            // Bundle with no "totalAmount" key at all makes fromBundle throw.
            result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putSerializable("totalAmount", this.totalAmount as Serializable?)
        } else {
            throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
        } else {
            throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
            result.putParcelable("representation", this.representation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
            result.putSerializable("representation", this.representation as Serializable?)
        } else {
            throw UnsupportedOperationException("${BonusRepresentation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            // The cast has no question mark because representationType is non-null, so a null can
            // never be written here.
            result.putParcelable("representationType", this.representationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable("representationType", this.representationType as Serializable)
        } else {
            throw UnsupportedOperationException("${TransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
            result.putParcelable("counterparty", this.counterparty as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
            result.putSerializable("counterparty", this.counterparty as Serializable?)
        } else {
            throw UnsupportedOperationException("${Counterparty::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive and String properties need no type check and are written directly.
        result.putBoolean("isUpIconCross", this.isUpIconCross)
        result.putString("resultKey", this.resultKey)
        result.putBoolean(
            "isDemandWasStoppedByBonusesRecalcError",
            this.isDemandWasStoppedByBonusesRecalcError
        )
        // This optional property has no throwing else branch. If BonusesData implements neither
        // interface, the key is simply not written, and both readers then produce null for it.
        if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
            result.putParcelable(
                "preDemandRecalculatedBonusesData",
                this.preDemandRecalculatedBonusesData as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
            result.putSerializable(
                "preDemandRecalculatedBonusesData",
                this.preDemandRecalculatedBonusesData as Serializable?
            )
        }
        return result
    }

    /**
     * Writes the same keys and values as toBundle, but into a SavedStateHandle. That lets
     * fromSavedStateHandle read them back, for example when the arguments are handed to a
     * ViewModel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("totalAmount", this.totalAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("totalAmount", this.totalAmount as Serializable?)
        } else {
            throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("bonusBalance", this.bonusBalance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("bonusBalance", this.bonusBalance as Serializable?)
        } else {
            throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
            result.set("representation", this.representation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
            result.set("representation", this.representation as Serializable?)
        } else {
            throw UnsupportedOperationException("${BonusRepresentation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("representationType", this.representationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("representationType", this.representationType as Serializable)
        } else {
            throw UnsupportedOperationException("${TransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
            result.set("counterparty", this.counterparty as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
            result.set("counterparty", this.counterparty as Serializable?)
        } else {
            throw UnsupportedOperationException("${Counterparty::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans are stored boxed in the handle. fromSavedStateHandle therefore has to handle a
        // possible null, which fromBundle does not.
        result.set("isUpIconCross", this.isUpIconCross)
        result.set("resultKey", this.resultKey)
        result.set(
            "isDemandWasStoppedByBonusesRecalcError",
            this.isDemandWasStoppedByBonusesRecalcError
        )
        if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
            result.set("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
            result.set("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusesFragmentArgs {
            // Set before any value is read, so that unmarshalling Parcelable or Serializable
            // entries uses the class loader that loaded this class, which can resolve the app's
            // own model classes.
            bundle.classLoader = BonusesFragmentArgs::class.java.classLoader
            val totalAmount: BigDecimal?
            if (bundle.containsKey("totalAmount")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // bundle.get returns an untyped value. The cast accepts null but fails with
                    // ClassCastException if the key holds an object of another type.
                    totalAmount = bundle.get("totalAmount") as BigDecimal?
                } else {
                    throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue")
            }
            val bonusBalance: BigDecimal?
            if (bundle.containsKey("bonusBalance")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    bonusBalance = bundle.get("bonusBalance") as BigDecimal?
                } else {
                    throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bonusBalance\" is missing and does not have an android:defaultValue")
            }
            val representation: BonusRepresentation?
            if (bundle.containsKey("representation")) {
                if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
                    representation = bundle.get("representation") as BonusRepresentation?
                } else {
                    throw UnsupportedOperationException("${BonusRepresentation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
            }
            val representationType: TransactionType
            if (bundle.containsKey("representationType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // The key exists but holds null. The elvis operator rejects this because
                    // representationType cannot be null, and the message differs from the
                    // missing-key one below.
                    representationType =
                        bundle.get("representationType") as TransactionType? ?:
                        throw IllegalArgumentException("Argument \"representationType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${TransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representationType\" is missing and does not have an android:defaultValue")
            }
            val counterparty: Counterparty?
            if (bundle.containsKey("counterparty")) {
                if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
                    counterparty = bundle.get("counterparty") as Counterparty?
                } else {
                    throw UnsupportedOperationException("${Counterparty::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counterparty\" is missing and does not have an android:defaultValue")
            }
            val isUpIconCross: Boolean
            if (bundle.containsKey("isUpIconCross")) {
                // getBoolean returns false for an absent key, so the containsKey check above is
                // what makes this argument required instead of silently false.
                isUpIconCross = bundle.getBoolean("isUpIconCross")
            } else {
                throw IllegalArgumentException("Required argument \"isUpIconCross\" is missing and does not have an android:defaultValue")
            }
            // Two separate failures are reported: an absent key gives the "missing" message, and a
            // key mapped to null gives the "non-null" message.
            val resultKey =
                if (bundle.containsKey("resultKey")) bundle.getString("resultKey") ?:
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.") else
                    throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            // Optional. An absent key yields false, matching the constructor default, so Bundles
            // built without this key still parse.
            val isDemandWasStoppedByBonusesRecalcError =
                if (bundle.containsKey("isDemandWasStoppedByBonusesRecalcError"))
                    bundle.getBoolean("isDemandWasStoppedByBonusesRecalcError")
                else false
            // Optional like the flag above. An absent key yields null instead of an error, which
            // matches the default and the case where toBundle skipped the key.
            val preDemandRecalculatedBonusesData: BonusesData?
            if (bundle.containsKey("preDemandRecalculatedBonusesData")) {
                if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
                    preDemandRecalculatedBonusesData =
                        bundle.get("preDemandRecalculatedBonusesData") as BonusesData?
                } else {
                    throw UnsupportedOperationException("${BonusesData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                preDemandRecalculatedBonusesData = null
            }
            // Arguments are passed positionally, so their order must stay in step with the
            // constructor's parameter list.
            return BonusesFragmentArgs(
                totalAmount,
                bonusBalance,
                representation,
                representationType,
                counterparty,
                isUpIconCross,
                resultKey,
                isDemandWasStoppedByBonusesRecalcError,
                preDemandRecalculatedBonusesData
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BonusesFragmentArgs {
            val totalAmount: BigDecimal?
            if (savedStateHandle.contains("totalAmount")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // A key present with a null value gives a null totalAmount, just as in
                    // fromBundle.
                    totalAmount = savedStateHandle.get<BigDecimal>("totalAmount")
                } else {
                    throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue")
            }
            val bonusBalance: BigDecimal?
            if (savedStateHandle.contains("bonusBalance")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    bonusBalance = savedStateHandle.get<BigDecimal>("bonusBalance")
                } else {
                    throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bonusBalance\" is missing and does not have an android:defaultValue")
            }
            val representation: BonusRepresentation?
            if (savedStateHandle.contains("representation")) {
                if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java) ||
                    Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
                    representation =
                        savedStateHandle.get<BonusRepresentation>("representation")
                } else {
                    throw UnsupportedOperationException("${BonusRepresentation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
            }
            val representationType: TransactionType
            if (savedStateHandle.contains("representationType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    // A stored null is rejected, so a handle built by toSavedStateHandle always
                    // yields a non-null type, since the writer cannot store null for it.
                    representationType =
                        savedStateHandle.get<TransactionType>("representationType") ?:
                        throw IllegalArgumentException("Argument \"representationType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException("${TransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representationType\" is missing and does not have an android:defaultValue")
            }
            val counterparty: Counterparty?
            if (savedStateHandle.contains("counterparty")) {
                if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
                    // The nullable type argument allows a stored null to pass through as a null
                    // counterparty.
                    counterparty = savedStateHandle.get<Counterparty?>("counterparty")
                } else {
                    throw UnsupportedOperationException(
                        "${Counterparty::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"counterparty\" is missing and does not have an android:defaultValue")
            }
            val isUpIconCross: Boolean
            if (savedStateHandle.contains("isUpIconCross")) {
                // Unlike fromBundle, a present key mapped to null throws here. For example,
                // "isUpIconCross" mapped to null gives false from fromBundle, because getBoolean
                // falls back to its default for a null value, but gives IllegalArgumentException
                // from this method.
                isUpIconCross = savedStateHandle.get<Boolean>("isUpIconCross") ?:
                    throw IllegalArgumentException("Argument \"isUpIconCross\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isUpIconCross\" is missing and does not have an android:defaultValue")
            }
            val resultKey =
                if (savedStateHandle.contains("resultKey")) savedStateHandle.get<String>("resultKey") ?:
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value") else
                    throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            // An absent key still gives the default false. A present key holding null is treated
            // as an error, unlike in fromBundle.
            val isDemandWasStoppedByBonusesRecalcError =
                if (savedStateHandle.contains("isDemandWasStoppedByBonusesRecalcError"))
                    savedStateHandle.get<Boolean>("isDemandWasStoppedByBonusesRecalcError") ?:
                    throw IllegalArgumentException("Argument \"isDemandWasStoppedByBonusesRecalcError\" of type boolean does not support null values")
                else false
            val preDemandRecalculatedBonusesData: BonusesData?
            if (savedStateHandle.contains("preDemandRecalculatedBonusesData")) {
                if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
                    preDemandRecalculatedBonusesData =
                        savedStateHandle.get<BonusesData?>("preDemandRecalculatedBonusesData")
                } else {
                    throw UnsupportedOperationException(
                        "${BonusesData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key gives null, matching the constructor default and the case where
                // toSavedStateHandle skipped the key.
                preDemandRecalculatedBonusesData = null
            }
            // Same positional order as in fromBundle. Adding a constructor parameter means
            // updating both readers and both writers together.
            return BonusesFragmentArgs(
                totalAmount,
                bonusBalance,
                representation,
                representationType,
                counterparty,
                isUpIconCross,
                resultKey,
                isDemandWasStoppedByBonusesRecalcError,
                preDemandRecalculatedBonusesData
            )
        }
    }
}
