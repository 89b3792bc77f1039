// Stands in for Compose foundation's BringIntoViewResponderNode under the name the Kotlin file uses: it is app.bringintoview.BringIntoViewResponderNode.
package bringintoview

typealias ResponderNode = app.bringintoview.BringIntoViewResponderNode
