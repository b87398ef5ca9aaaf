/*
 * Drives a storybook screen that shows the app's text styles. The injected constructor seeds the
 * MVI feature with a Ready state that holds a fixed list of typography items. The base view model
 * builds the feature from the factory lambda and exposes its state. viewState then passes each
 * state through the mapper, so the UI observes ViewState rather than the feature's own State.
 */
package com.evdano.mobile.storybook.impl.storybook.typography

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.storybook.impl.storybook.typography.model.StoryBookTypographyItem
import com.evdano.mobile.storybook.impl.storybook.typography.model.TextStyles
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.Effect
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.State
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.StoryBookTypographyActor
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.StoryBookTypographyFeature
import com.evdano.mobile.storybook.impl.storybook.typography.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The primary constructor is private so that only the injected constructor can create the view
 * model. The lambda passed to the base class builds the feature from a scope the base class
 * supplies, using the initial state and actor captured here.
 */
class StoryBookTypographyViewModel private constructor(
    private val viewStateMapper: StoryBookTypographyViewStateMapper,
    private val actor: StoryBookTypographyActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        StoryBookTypographyFeature(initialState, actor, scope)
    }
) {

    // Each feature state is mapped with viewStateMapper.map, and the result is kept as a
    // StateFlow, so a current ViewState is always available to read.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    // The injected constructor starts the screen directly in State.Ready with the fixed list, so
    // the feature does not begin in State.Init when built this way.
    @AssistedInject
    constructor(
        viewStateMapper: StoryBookTypographyViewStateMapper,
        actor: StoryBookTypographyActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Ready(typographyItems))

    // Dagger generates this factory, which passes in the SavedStateHandle when the view model is
    // created.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StoryBookTypographyViewModel>

    private companion object {

        // Order matters: each StyleName label is followed by the StyleExample it describes, and
        // the screen receives the items in this sequence. The labels are literal strings and are
        // not derived from TextStyles, so changing a style means editing its label by hand. Only
        // the InputLabel example sets isCapitalOnly to true.
        val typographyItems = listOf(
            StoryBookTypographyItem.StyleName("H1 - 24/32/Bold"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.H1),
            StoryBookTypographyItem.StyleName("H2 - 18/24/Bold"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.H2),
            StoryBookTypographyItem.StyleName("H3 - 16/20/Bold"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.H3),
            StoryBookTypographyItem.StyleName("Title - 18/22/Bold"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.Title),
            StoryBookTypographyItem.StyleName("Body Text - 16/20/Regular"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.BodyTextRegular
            ),
            StoryBookTypographyItem.StyleName("Body Secondary Strong - 14/20/Bold"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.BodySecondaryStrong
            ),
            StoryBookTypographyItem.StyleName("Body Text Secondary - 14/20/Regular"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.BodyTextSecondary
            ),
            StoryBookTypographyItem.StyleName("Body Text Primary - 14/20/Regular"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.BodyTextPrimary
            ),
            StoryBookTypographyItem.StyleName("Small Text - 14/18/Regular"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.SmallText),
            StoryBookTypographyItem.StyleName("Input Text - 24/32/Regular"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.InputText),
            StoryBookTypographyItem.StyleName("Input Label - 14/16/Regular/Capital"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.InputLabel,
                isCapitalOnly = true
            ),
            StoryBookTypographyItem.StyleName("Info text - 12/16/Regular"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.InfoText),
            StoryBookTypographyItem.StyleName("Button Text - 18/24/Regular"),
            StoryBookTypographyItem.StyleExample(TEXT_EXAMPLE, style = TextStyles.ButtonText),
            StoryBookTypographyItem.StyleName("Button Text Xl - 24/32/Bold"),
            StoryBookTypographyItem.StyleExample(
                TEXT_EXAMPLE,
                style = TextStyles.ButtonTextXl
            )
        )

        // Every example renders this same sentence so the styles can be compared side by side.
        // Because the constant is marked @Deprecated, each use in the list above raises a
        // deprecation warning.
        @Deprecated(message = "!!DEBUG!!")
        const val TEXT_EXAMPLE = "Проверьте, что в тарифе включена опция маркировки"
    }
}
