// Stands in for material-ripple's RippleNode (private constructor and members there): press queue, ripples, state layer.
package app.flow

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.IntSize

open class IndicationNode(val bounded: Boolean, val rippleAlpha: AlphaSource) :
    Modifier.Node(), DrawModifierNode, LayoutAwareModifierNode {

    /** Gives the ripple's alpha values (the library's `rippleAlpha: () -> RippleAlpha`). */
    fun interface AlphaSource {
        fun resolve(): Any?
    }

    /** Presses that arrived before the node had a size; handled once it has one. */
    val pendingInteractions = mutableListOf<PressInteraction>()

    /** The presses whose ripples are showing, oldest first. */
    val ripples = mutableListOf<PressInteraction.Press>()

    var stateLayer: InteractionLayer? = null

    var hasValidSize = false
        private set

    override fun onRemeasured(size: IntSize) {
        hasValidSize = true
        pendingInteractions.forEach { handlePressInteraction(it) }
        pendingInteractions.clear()
    }

    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
