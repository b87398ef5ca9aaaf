package com.evdano.mobile.pos.model

import com.evdano.mobile.region.Region
import java.util.Locale

/**
 * The country an account is registered from, by its ISO code, and the backend region that serves it:
 * a country with a region of its own is served there, every other one by the international region.
 */
enum class CountryRegion {
    AD, AE, AF, AG, AI, AL, AM, AO, AQ, AR, AS, AT, AU, AW, AX, AZ,
    BA, BB, BD, BE, BF, BG, BH, BI, BJ, BL, BM, BN, BO, BQ, BR, BS,
    BT, BV, BW, BY, BZ, CA, CC, CD, CF, CG, CH, CI, CK, CL, CM, CN,
    CO, CR, CU, CV, CW, CX, CY, CZ, DE, DJ, DK, DM, DO, DZ, EC, EE,
    EG, EH, ER, ES, ET, FI, FJ, FK, FM, FO, FR, GA, GB, GD, GE, GF,
    GG, GH, GI, GL, GM, GN, GP, GQ, GR, GS, GT, GU, GW, GY, HK, HM,
    HN, HR, HT, HU, ID, IE, IL, IM, IN, IO, IQ, IR, IS, IT, JE, JM,
    JO, JP, KE, KG, KH, KI, KM, KN, KP, KR, KW, KY, KZ, LA, LB, LC,
    LI, LK, LR, LS, LT, LU, LV, LY, MA, MC, MD, ME, MF, MG, MH, MK,
    ML, MM, MN, MO, MP, MQ, MR, MS, MT, MU, MV, MW, MX, MY, MZ, NA,
    NC, NE, NF, NG, NI, NL, NO, NP, NR, NU, NZ, OM, PA, PE, PF, PG,
    PH, PK, PL, PM, PN, PR, PS, PT, PW, PY, QA, RE, RO, RS, RU, RW,
    SA, SB, SC, SD, SE, SG, SH, SI, SJ, SK, SL, SM, SN, SO, SR, SS,
    ST, SV, SX, SY, SZ, TC, TD, TF, TG, TH, TJ, TK, TL, TM, TN, TO,
    TR, TT, TV, TW, TZ, UA, UG, UM, US, UY, UZ, VA, VC, VE, VG, VI,
    VN, VU, WF, WS, YE, YT, ZA, ZM, ZW;

    val msRegion: Region
        get() = Region.fromString(name) ?: Region.INTERNATIONAL

    /** The country's name in the device's language; the country search matches it. */
    val localizedName: String
        get() = Locale("", name).getDisplayCountry(Locale.getDefault())

    /** The name with the country's flag before it, as the lists and the registration form show it. */
    val displayedName: String
        get() = name.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("") + " " + localizedName

    companion object {
        /** An unknown or missing code gives Russia. */
        fun safeValueOf(code: String?): CountryRegion = entries.find { it.name == code } ?: RU

        /** The country of the device's locale. */
        fun current(): CountryRegion = safeValueOf(Locale.getDefault().country)
    }
}

/** The countries with a region of their own come first in the country list. */
val POPULAR_COUNTRIES: List<CountryRegion> = CountryRegion.entries.filter { it.msRegion != Region.INTERNATIONAL }

private const val LEGAL_BASE_URL = "https://support.evdano.com/pos/legal"

/** Registration from Russia needs the owner to tick the offer, the privacy policy and the data sharing terms. */
fun CountryRegion.requiresExplicitOfferConsent(): Boolean = this == CountryRegion.RU

fun CountryRegion.offerURL(): String = "$LEGAL_BASE_URL/${msRegion.name.lowercase()}/offer"

fun CountryRegion.personalDataConsentURL(): String = "$LEGAL_BASE_URL/${msRegion.name.lowercase()}/personal-data"

fun CountryRegion.thirdPartyDataSharingConsentURL(): String = "$LEGAL_BASE_URL/${msRegion.name.lowercase()}/data-sharing"
