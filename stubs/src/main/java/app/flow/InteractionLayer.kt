// Stands in for material-ripple's StateLayer (internal there): the hover/focus/drag highlight's state.
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction

class InteractionLayer {
    var bounded = false
    lateinit var rippleAlpha: IndicationNode.AlphaSource
    lateinit var animatedAlpha: Animatable<Float, AnimationVector1D>

    /** The start events still in progress, in arrival order. */
    lateinit var interactions: MutableList<Interaction>

    /** The interaction the highlight was last animated for. */
    var currentInteraction: Interaction? = null
}
