package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * The "companyInfo" block of a product operation; the app sends none.
 */
internal class CompanyInfoTO
