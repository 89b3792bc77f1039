// Stands in for material-ripple's DefaultTweenSpec (private there): the state layer's default fade.
package app.flow

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

val defaultLayerTween = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)
