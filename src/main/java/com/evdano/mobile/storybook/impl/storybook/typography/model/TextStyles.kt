/*
 * Lists the text styles that a typography sample can refer to; each StyleExample carries exactly
 * one of them.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.model

enum class TextStyles {
    H1,
    H2,
    H3,
    Title,
    InputText,
    BodyTextRegular,
    BodySecondaryStrong,
    BodyTextSecondary,
    BodyTextPrimary,
    SmallText,
    InputLabel,
    InfoText,
    ButtonText,
    ButtonTextXl,
}
