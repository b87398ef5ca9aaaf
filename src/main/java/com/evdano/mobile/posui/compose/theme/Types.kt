/*
 * Builds the phone and tablet typography sets for the POS Compose theme as PosTypes values, with
 * every style using FormularFont. Both builders take a PosColors and read only its textPrimary and
 * textSecondary, so the resulting styles hold the colors passed in at call time, and a different
 * PosColors needs a fresh call to show up in text. tabletPosTypes first calls phonePosTypes and
 * then replaces ten of its fourteen styles through copy. That makes the phone builder the single
 * source for the four styles the tablet leaves alone.
 */
package com.evdano.mobile.posui.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evdano.mobile.posui.R

/**
 * Only the Normal and Bold faces are bundled, and every style in this file asks for one of those
 * two weights. h3 asks for Bold too, so it renders the same as other bold text.
 */
val FormularFont = FontFamily(
    Font(R.font.formular_regular, FontWeight.Normal),
    Font(R.font.formular_bold, FontWeight.Bold),
)

/**
 * Fills all fourteen styles passed to PosTypes, and the styles differ only in weight, size, line
 * height and color, so some of them coincide. title and h1 are both Bold 24sp/32sp in textPrimary
 * and render alike, while infoText matches them except for its Normal weight. In the same way
 * buttonTextXL and h2 share 18sp/24sp and differ only in weight, as do h3 and inputText at
 * 16sp/20sp. Edits here to bodyTextPrimary, h1, h2 or infoText also change tablet text, because
 * tabletPosTypes does not override those four. Edits to the other ten fields affect phones only.
 */
fun phonePosTypes(posColors: PosColors): PosTypes {
    // Only bodyTextSecondary and smallText take textSecondary; every other style uses
    // textPrimary. Line height always stays at or above font size, for example title at 24sp on
    // 32sp.
    return PosTypes(
        buttonText = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 22.sp
        ),
        title = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            lineHeight = 32.sp
        ),
        buttonTextXL = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),
        h3 = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        inputText = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        bodyTextSecondary = TextStyle(
            color = posColors.textSecondary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),
        bodyTextRegular = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),
        bodySecondaryStrong = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),
        bodyTextPrimary = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        smallText = TextStyle(
            color = posColors.textSecondary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 16.sp
        ),
        infoText = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp
        ),
        h1 = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            lineHeight = 32.sp
        ),
        h2 = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),
        inputLabel = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    )
}

/**
 * The tablet set starts from the phone set, so any PosTypes field not overridden here inherits the
 * phone value. The tablet values run larger, for example title goes from 24sp/32sp to
 * 32sp/40sp. buttonText repeats the phone's 18sp/22sp unchanged. The tablet inputLabel, at
 * 16sp/20sp, matches bodyTextRegular and is larger than smallText at 14sp/18sp.
 */
fun tabletPosTypes(posColors: PosColors): PosTypes {
    // Tablet keeps the phone's bodyTextPrimary, h1, h2 and infoText styles
    return phonePosTypes(posColors).copy(
        buttonText = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 22.sp
        ),
        title = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 32.sp,
            lineHeight = 40.sp
        ),
        buttonTextXL = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            lineHeight = 28.sp
        ),
        h3 = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),
        inputText = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),
        bodyTextSecondary = TextStyle(
            color = posColors.textSecondary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        bodyTextRegular = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        bodySecondaryStrong = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        smallText = TextStyle(
            color = posColors.textSecondary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        inputLabel = TextStyle(
            color = posColors.textPrimary,
            fontFamily = FormularFont,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
    )
}
