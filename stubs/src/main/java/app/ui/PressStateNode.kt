// Stands in for material3's ThumbNode (package-private there): a layout node sized by its pressed state.
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class PressStateNode(val size: Int, val pressedSize: Int) : Modifier.Node(), LayoutModifierNode {
    var isPressed = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val side = if (isPressed) pressedSize else size
        val placeable = measurable.measure(Constraints.fixed(side, side))
        return layout(side, side) { placeable.place(0, 0) }
    }
}
